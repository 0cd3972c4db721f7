package m4;

/** The P3/P4/P5Json workers' log line: logged under the worker's class name (m4.y_2.k). */
public final class AppLog {

    private AppLog() {
    }

    public static void log(Object owner, String message) {
        y_2.k(owner, message);
    }
}
