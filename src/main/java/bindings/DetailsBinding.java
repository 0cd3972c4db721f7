/*
 * Holds the views of the personal details block under a LinearLayout root, and gives five of the
 * text views a second, descriptive name that refers to the same object. Only references are
 * stored; nothing is inflated or looked up here, and getRoot returns the LinearLayout.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Personal details block of the cast person screen.
 */
public final class DetailsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvDateOfBirth;

    public final TextView tvGender;

    public final TextView tvKnownFor;

    public final TextView tvName;

    public final TextView tvNameText;

    public final TextView tvPlaceOfBirth;

    /** Same view as tvDateOfBirth. */
    public final TextView birthdayValue;

    /** Same view as tvKnownFor. */
    public final TextView departmentValue;

    /** Same view as tvName. */
    public final TextView nameValue;

    /** Same view as tvNameText, the label before the name. */
    public final TextView nameLabel;

    /** Same view as tvPlaceOfBirth. */
    public final TextView placeOfBirthValue;

    public DetailsBinding(LinearLayout rootView, TextView tvDateOfBirth, TextView tvGender, TextView tvKnownFor, TextView tvName, TextView tvNameText, TextView tvPlaceOfBirth) {
        this.rootView = rootView;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvGender = tvGender;
        this.tvKnownFor = tvKnownFor;
        this.tvName = tvName;
        this.tvNameText = tvNameText;
        this.tvPlaceOfBirth = tvPlaceOfBirth;
        // Each alias gets the very same reference as its tv-prefixed field, so text set through
        // either name lands on one view. tvGender is the only text view without an alias.
        this.birthdayValue = tvDateOfBirth;
        this.departmentValue = tvKnownFor;
        this.nameValue = tvName;
        this.nameLabel = tvNameText;
        this.placeOfBirthValue = tvPlaceOfBirth;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
