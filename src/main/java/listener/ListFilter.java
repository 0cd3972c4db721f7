package listener;

/**
 * Told which catch-up type the user picked.
 */
public interface ListFilter {
    void onTypeSelected(String type);
}
