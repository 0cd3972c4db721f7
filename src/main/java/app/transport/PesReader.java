/*
 * Pairs a section reader's PID with the shared reader state that owns it.
 */
package app.transport;

/** The section reader registered for a PID (media3 PmtReader's role). */
public class PesReader {
    public final CategoryDialogCallback owner;
    public final int pid;

    public PesReader(CategoryDialogCallback owner, int pid) {
        this.owner = owner;
        this.pid = pid;
    }
}
