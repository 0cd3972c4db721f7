/*
 * Supplies a tab title for StreamCategoryFragment3 as a no-argument Kotlin function. The type
 * fixed at construction picks the string resource: 0 gives all, 1 favorites, 2 recent_watch, and
 * any other value uncategories. The fragment must be attached when the function is invoked, since
 * getString resolves through its context.
 */
package app.streams;

import androidx.fragment.app.Fragment;

import com.velbevel.cineplay.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabTitleProvider extends Lambda implements Function0 {
    public final StreamCategoryFragment3 fragment;
    // Selects which tab title is returned.
    public final int type;

    public TabTitleProvider(StreamCategoryFragment3 fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Every branch calls title, which performs the actual switch on type.
        switch (this.type) {
            case 0:
                return title();
            case 1:
                return title();
            case 2:
                return title();
            default:
                return title();
        }
    }

    public final String title() {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                String string = fragment.getString(R.string.all);
                // checkNotNullExpressionValue throws NullPointerException quoting the expression
                // text if getString ever yields null.
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.all)");
                return string;
            case 1:
                String string2 = fragment.getString(R.string.favorites);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.favorites)");
                return string2;
            case 2:
                String string3 = fragment.getString(R.string.recent_watch);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.recent_watch)");
                return string3;
            // Values above 2 and negative values all land here.
            default:
                String string4 = fragment.getString(R.string.uncategories);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.uncategories)");
                return string4;
        }
    }
}
