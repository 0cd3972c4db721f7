package app.adapters;

/**
 * Marks the parental-control category screen as the receiver of its list's lock toggles.
 */
public interface ParentalCategoryListener {
}
