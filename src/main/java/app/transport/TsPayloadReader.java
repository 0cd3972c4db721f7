/*
 * Wraps one PesReader so it can be stored among the payload readers by PID.
 */
package app.transport;

/** A payload reader wrapping a section reader (media3 SectionReader's role). */
public class TsPayloadReader {
    public final PesReader reader;

    public TsPayloadReader(PesReader reader) {
        this.reader = reader;
    }
}
