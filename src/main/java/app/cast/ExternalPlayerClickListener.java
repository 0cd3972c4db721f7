/*
 * A static, mutable mode shared by all callers; the private constructor keeps the class from being
 * instantiated.
 */
package app.cast;

/**
 * The toast mode that the recorder reads before it shows a toast (0: the default style of
 * ToastMaker).
 */
public final class ExternalPlayerClickListener {
    public static int mode;

    private ExternalPlayerClickListener() {
    }
}
