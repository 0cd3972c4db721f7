/*
 * Keeps its four values exactly as given, including nulls, in the same order as ElementWriter's
 * constructor takes them. ElementWriter replaces a null indent with "" and a null newline with
 * "\n".
 */
package app.export;

/**
 * How ElementWriter lays out XML: the indent of one level, the line break, an optional default
 * namespace for the root element, and flag, which writes the XML declaration first.
 */
public final class ExportOptions {
    public final String indent;
    public final String newline;
    public final String namespace;
    public final boolean flag;

    public ExportOptions(String indent, String newline, String namespace, boolean flag) {
        this.indent = indent;
        this.newline = newline;
        this.namespace = namespace;
        this.flag = flag;
    }
}
