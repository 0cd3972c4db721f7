package app.view;

/** The recent-watch jobs' log: a failure or result under the class name of the database. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void logDatabase(Object owner, String message) {
        m4.y_2.k(owner, message);
    }
}
