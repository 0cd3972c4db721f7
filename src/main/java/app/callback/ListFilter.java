package app.callback;

/**
 * Gets the progress text of a long parse ("Loading: line/total").
 */
public interface ListFilter {
    void report(String message);
}
