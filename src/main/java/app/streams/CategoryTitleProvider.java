/*
 * Supplies a localized list title for a stream category fragment, chosen by type: 0 gives the all
 * string, 1 favorites, 2 recent watch, and any other value the uncategories string. Every branch
 * of invoke calls getTitle, so invoke and getTitle return the same text.
 */
package app.streams;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.velbevel.cineplay.R;

public final class CategoryTitleProvider extends Lambda implements Function0 {
    /**
     * Selects the title and is fixed at construction, so a given provider always yields the same
     * string resource.
     */
    public final int type;
    public final StreamCatFragment fragment;

    public CategoryTitleProvider(StreamCatFragment streamCatFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = streamCatFragment;
    }

    @Override
    public final Object invoke() {
        String title;
        switch (this.type) {
            case 0:
                title = getTitle();
                break;
            case 1:
                title = getTitle();
                break;
            case 2:
                title = getTitle();
                break;
            default:
                title = getTitle();
                break;
        }
        return title;
    }

    public final String getTitle() {
        String title;
        int type = this.type;
        // getString needs the fragment attached to a context; if it is called while the fragment
        // is detached, it throws IllegalStateException.
        Fragment owner = this.fragment;
        switch (type) {
            case 0:
                title = owner.getString(R.string.all);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.all)");
                break;
            case 1:
                title = owner.getString(R.string.favorites);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.favorites)");
                break;
            case 2:
                title = owner.getString(R.string.recent_watch);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.recent_watch)");
                break;
            // Covers every type outside 0 to 2, for example 3 or -1.
            default:
                title = owner.getString(R.string.uncategories);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.uncategories)");
                break;
        }
        return title;
    }
}
