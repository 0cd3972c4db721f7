/*
 * Single-method contract for narrowing a displayed list by a search string.
 */
package app.search;

/**
 * A list filter that keeps the items matching the given text (empty text shows all).
 */
public interface ListFilter {
    void applyFilter(String text);
}
