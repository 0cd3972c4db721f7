/*
 * Single-method callback given the id of the checked radio button.
 */
package callbacks;

/**
 * Receives the id of the radio button checked in a group (see ThemeOrCallbackListener, any kind
 * other than 0).
 */
public interface SelectionCallback {
    void onOptionSelected(int checkedId);
}
