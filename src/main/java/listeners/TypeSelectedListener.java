/*
 * A single callback taking the picked entry's key as text.
 */
package listeners;

/**
 * Told the key of the entry picked in a menu or type dialog.
 */
public interface TypeSelectedListener {
    void onTypeSelected(String type);
}
