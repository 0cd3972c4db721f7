/*
 * Contract for a section reader: one method consumes bytes from a ByteReader, and the other
 * receives the output setup.
 */
package app.transport;

/** Reads the program table's sections (media3 SectionPayloadReader's role). */
public interface DialogDismissListener {
    void parseTsPackets(app.util.ByteReader reader);

    void noOp(app.util.ActivityInjector adjuster, app.output.FrameHolder output, SectionDataHandler idGenerator);
}
