/*
 * A mutable pair of holder and position; bind replaces both, and they are null and 0 until the
 * first call.
 */
package app.holders;

/** A view holder that takes its data from a ProfileViewHolder, at a position. */
public class CategoryViewHolder {
    public ProfileViewHolder source;
    public int position;

    public void bind(ProfileViewHolder holder, int position) {
        this.source = holder;
        this.position = position;
    }
}
