package app.output;

/** The extractor output a section reader is set up with (media3 ExtractorOutput role). */
public interface FrameHolder {
}
