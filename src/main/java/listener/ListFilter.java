/*
 * Adapts the search filter callback to a type choice. applyFilter forwards the text unchanged to
 * onTypeSelected, so implementers only write onTypeSelected.
 */
package listener;

/**
 * Told which catch-up type the user picked. A picked entry of the catch-up list reaches it as a
 * filter text (app.adapters.ItemClickListener casts the adapter's host to app.search.ListFilter),
 * so the text is handed on as the picked type.
 */
public interface ListFilter extends app.search.ListFilter {
    void onTypeSelected(String type);

    @Override
    default void applyFilter(String text) {
        onTypeSelected(text);
    }
}
