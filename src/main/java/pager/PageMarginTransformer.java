package pager;

/** The series screen's name for the backdrop slider's transformer ({@link PageTransformer}). */
public final class PageMarginTransformer extends PageTransformer {
    public PageMarginTransformer(int kind) {
        super(kind);
    }
}
