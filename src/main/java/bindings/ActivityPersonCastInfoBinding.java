/*
 * Holds references to the already-inflated views of the cast person screen so that code reaches
 * them as fields. The constructor only stores what it is given and looks nothing up. The details
 * block and the app bar arrive as their own bindings, and getRoot returns the root
 * ConstraintLayout as the ViewBinding contract requires.
 */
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
    public final DetailsBinding details;

    public final AppBarBinding appBar;

    public final ProgressBar progressBar;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final ImageView tvPoster;

    public final ConstraintLayout root;

    /** The person's credits. */
    public final RecyclerView castRecyclerView;

    public final TextView biographyText;

    /**
     * Arguments come in a different order from the fields, and two are renamed: recyclerView
     * becomes castRecyclerView and tvDescription becomes biographyText. Callers must therefore
     * pass them positionally in exactly this order.
     */
    public ActivityPersonCastInfoBinding(ConstraintLayout rootView, RecyclerView recyclerView, DetailsBinding details, AppBarBinding appBar, ProgressBar progressBar, RelativeLayout rlAds, RelativeLayout rlAds2, TextView tvDescription, ImageView tvPoster) {
        this.details = details;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.tvPoster = tvPoster;
        this.root = rootView;
        this.castRecyclerView = recyclerView;
        this.biographyText = tvDescription;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
