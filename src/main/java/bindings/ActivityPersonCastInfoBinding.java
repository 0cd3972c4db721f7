package bindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.AppBarBinding;

/**
 * Views of the cast person screen (activity_person_cast_info).
 */
public final class ActivityPersonCastInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final DetailsBinding details;

    public final AppBarBinding appBar;

    public final ProgressBar progressBar;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final TextView tvDescription;

    public final ImageView tvPoster;

    /** Same view as rootView. */
    public final ConstraintLayout root;

    /** Same view as recyclerView, the person's credits. */
    public final RecyclerView castRecyclerView;

    /** Same view as tvDescription. */
    public final TextView biographyText;

    /** Same binding as appBar; its title shows the person's name. */
    public final AppBarBinding header;

    public ActivityPersonCastInfoBinding(ConstraintLayout rootView, RecyclerView recyclerView, DetailsBinding details, AppBarBinding appBar, ProgressBar progressBar, RelativeLayout rlAds, RelativeLayout rlAds2, TextView tvDescription, ImageView tvPoster) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.details = details;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.tvDescription = tvDescription;
        this.tvPoster = tvPoster;
        this.root = rootView;
        this.castRecyclerView = recyclerView;
        this.biographyText = tvDescription;
        this.header = appBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
