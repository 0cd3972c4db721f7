package databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the search bar at the top of the dashboard: the search input and its clear button.
 */
public final class DashBoardTopBinding implements ViewBinding {
    public final View rootView;

    public final EditText searchInput;

    public final View clearSearch;

    public DashBoardTopBinding(View rootView, EditText searchInput, View clearSearch) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.clearSearch = clearSearch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
