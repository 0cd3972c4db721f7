/*
 * Passes the sort order a user picked as a single int code.
 */
package sorting;

/**
 * The receiver of the order picked in a sort dialog (0 default, 1 A to Z, 2 Z to A).
 */
public interface SortingCallback {
    void onSortSelected(int value);
}
