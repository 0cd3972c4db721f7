package display;

/** The toast style index used when a caller does not choose one. */
public final class ToastConfig {
    public static final int DEFAULT_INDEX = 0;

    private ToastConfig() {
    }
}
