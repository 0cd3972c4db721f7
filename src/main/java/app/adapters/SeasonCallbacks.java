/*
 * Callback set for an index, a reset and a text value.
 */
package app.adapters;

public interface SeasonCallbacks {
    void onIndex(int index);

    void onReset();

    void onText(String text);
}
