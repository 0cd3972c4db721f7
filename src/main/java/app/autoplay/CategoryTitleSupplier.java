/*
 * Lazily supplies a localized section title for StreamCatDialogFragment, read from the fragment's
 * resources: kind 0 gives the favorites string and any other kind gives the uncategorized string.
 */
package app.autoplay;

import com.velbevel.cineplay.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CategoryTitleSupplier extends Lambda implements Function0 {
    /**
     * 0 selects the favorites title; every other value selects the uncategorized title.
     */
    public final int titleKind;
    public final StreamCatDialogFragment fragment;

    public CategoryTitleSupplier(StreamCatDialogFragment streamCatDialogFragment, int i) {
        super(0);
        this.titleKind = i;
        this.fragment = streamCatDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Both cases defer to resolveTitle, which makes the actual choice.
        switch (this.titleKind) {
            case 0:
                return resolveTitle();
            default:
                return resolveTitle();
        }
    }

    public final String resolveTitle() {
        int i = this.titleKind;
        StreamCatDialogFragment streamCatDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // Fragment.getString needs the fragment to be attached to a context and throws
                // IllegalStateException otherwise, so this lambda must only run after attach.
                String favoritesTitle = streamCatDialogFragment.getString(R.string.favorites);
                // Throws a NullPointerException carrying this text if the resource lookup returned
                // null.
                Intrinsics.checkNotNullExpressionValue(favoritesTitle, "getString(R.string.favorites)");
                return favoritesTitle;
            default:
                String uncategorizedTitle = streamCatDialogFragment.getString(R.string.uncategories);
                Intrinsics.checkNotNullExpressionValue(uncategorizedTitle, "getString(R.string.uncategories)");
                return uncategorizedTitle;
        }
    }
}
