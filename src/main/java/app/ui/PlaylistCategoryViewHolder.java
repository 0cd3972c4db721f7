package app.ui;

/**
 * Marker type that the activity component (SingletonComponent) implements for the playlist category list's injection.
 */
public interface PlaylistCategoryViewHolder {
}
