package app.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** The output stream of an atomic write (media3 AtomicFile's AtomicFileOutputStream role). */
public class AtomicFile extends FileOutputStream {
    public AtomicFile(File file) throws FileNotFoundException {
        super(file);
    }
}
