/*
 * Holds the recordings screen's views as they were inflated. The constructor stores each argument
 * and gives the loading binding a second name, includeProgress, so both fields always hold the
 * same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the recordings screen (activity_recording).
 */
public final class ActivityRecordingBinding implements ViewBinding {
    public final View rootView;

    /**
     * Holds an AppBarSearchBinding, the same type the local media folder screen uses for its bar.
     */
    public final AppBarSearchBinding appBar;

    public final NoDataLayoutBinding noData;

    public final ContainerBinding loading;

    public final RecyclerView recyclerView;

    /** Top and bottom ad holders (rlAds, rlAds2), hidden together by the screen. */
    public final RelativeLayout footerView;

    public final RelativeLayout footerLayout;

    /** Same binding as loading. */
    public final ContainerBinding includeProgress;

    /**
     * Arguments are kept as given; footerView comes before footerLayout, the top holder before the
     * bottom one.
     */
    public ActivityRecordingBinding(View rootView, AppBarSearchBinding appBar, NoDataLayoutBinding noData, ContainerBinding loading, RecyclerView recyclerView, RelativeLayout footerView, RelativeLayout footerLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noData = noData;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.footerLayout = footerLayout;
        this.includeProgress = loading;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
