/*
 * Writes an Element tree to the writer in one recursive pass. The public write puts the optional
 * declaration before the first element. The private write prints the indent, start tag,
 * attributes, text, children one level deeper and the end tag. The started flag is the only state,
 * so the declaration and the root namespace appear once per writer.
 */
package app.export;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import app.xml.Element;

/**
 * Writes Elements as indented XML to writer (see ExportOptions); end() finishes the document
 * with a final line break.
 */
public final class ElementWriter {
    public final Writer writer;
    public final String indent;
    public final String newline;
    public final String namespace;
    public final boolean declaration;
    private boolean started;

    public ElementWriter(Writer writer, String indent, String newline, String namespace, boolean declaration) {
        this.writer = writer;
        this.indent = indent != null ? indent : "";
        this.newline = newline != null ? newline : "\n";
        this.namespace = namespace;
        this.declaration = declaration;
    }

    public void write(Element element) throws IOException {
        // The declaration is written only before the first element; later calls go straight to the
        // element.
        if (!started && declaration) {
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            writer.write(newline);
        }
        // started is set after the write, so only the first call passes root as true and gets the
        // xmlns attribute.
        write(element, 0, !started);
        started = true;
    }

    public void end() throws IOException {
        writer.write(newline);
    }

    private void write(Element element, int depth, boolean root) throws IOException {
        // Indent is repeated once per level, e.g. indent "  " at depth 2 gives four spaces.
        for (int i = 0; i < depth; i++) {
            writer.write(indent);
        }
        writer.write('<');
        writer.write(element.name);
        if (root && namespace != null && namespace.length() != 0) {
            writer.write(" xmlns=\"" + escape(namespace) + "\"");
        }
        for (Map.Entry<String, String> attribute : element.attributes.entrySet()) {
            writer.write(" " + attribute.getKey() + "=\"" + escape(attribute.getValue()) + "\"");
        }
        // Null and empty text both count as none, so such a childless element is written as <a/>.
        if (element.children.isEmpty() && (element.text == null || element.text.length() == 0)) {
            writer.write("/>");
            return;
        }
        writer.write('>');
        // Text follows the start tag directly, before any child line. For example, text x with one
        // child b gives <a>x, a line break, the indented <b/>, a line break and </a>.
        if (element.text != null) {
            writer.write(escape(element.text));
        }
        if (!element.children.isEmpty()) {
            for (Element child : element.children) {
                writer.write(newline);
                write(child, depth + 1, false);
            }
            writer.write(newline);
            for (int i = 0; i < depth; i++) {
                writer.write(indent);
            }
        }
        writer.write("</" + element.name + ">");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
