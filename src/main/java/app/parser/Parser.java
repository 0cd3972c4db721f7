/*
 * Adds one method to Pipeline; it reads the stream for a URI into a parsed object and lets read
 * failures surface as IOException.
 */
package app.parser;

import android.net.Uri;

import java.io.IOException;

import app.datasource.SourceStream;
import app.upstream.Pipeline;

/**
 * A playlist or manifest parser (media3 ParsingLoadable.Parser's role): reads what the stream
 * holds for the given URI and returns the parsed object.
 */
public interface Parser extends Pipeline {
    Object loadWithParams(Uri uri, SourceStream stream) throws IOException;
}
