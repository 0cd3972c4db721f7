/*
 * A single callback taking the sort value; GroupClickAction sends values 0 to 3.
 */
package listeners;

/**
 * Told the sort order picked in a sort dialog.
 */
public interface SortListener {
    void onSortSelected(int value);
}
