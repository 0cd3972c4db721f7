package sorting;

/**
 * The sort-dialog receiver under the name the shared action callback declares; the picked order
 * is stored and the receiver's list reloaded.
 */
public interface SortCallback extends SortingCallback {
}
