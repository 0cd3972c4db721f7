/*
 * One callback interface serves two kinds of receiver. selectProfile's default body ignores the
 * row, so only implementers that list profiles need to override it.
 */
package l6;

/**
 * Receives a text result: the url of a cast redirect lookup (onResult, "" when the lookup
 * failed), or the item id of the profile-menu row that was clicked (selectProfile, for the
 * settings menu that lists them; other receivers take no profile rows).
 */
public interface ListFilter {
    void onResult(String result);

    default void selectProfile(String itemId) {
    }
}
