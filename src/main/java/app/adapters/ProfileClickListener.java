/*
 * Reports the clicked profile option's item id to the owning MultiViewAdapter's listener, which it
 * casts to TypeSelectedListener. Both type values do the same thing. There is no null check, so a
 * null listener throws NullPointerException and a listener of another type throws
 * ClassCastException.
 */
package app.adapters;

import com.velbevel.devplayer.models.ProfileFragmentModel;

import listeners.TypeSelectedListener;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final MultiViewAdapter owner;
    public final ProfileFragmentModel model;

    public ProfileClickListener(MultiViewAdapter owner, ProfileFragmentModel model, int type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int type = this.type;
        ProfileFragmentModel profileFragmentModel = model;
        MultiViewAdapter multiViewAdapter = owner;
        switch (type) {
            case 0:
                ha.j_2.v(multiViewAdapter, "this$0");
                ha.j_2.v(profileFragmentModel, "$model");
                ((TypeSelectedListener) multiViewAdapter.listener).onTypeSelected(profileFragmentModel.getItemId());
                break;
            default:
                ha.j_2.v(multiViewAdapter, "this$0");
                ha.j_2.v(profileFragmentModel, "$model");
                ((TypeSelectedListener) multiViewAdapter.listener).onTypeSelected(profileFragmentModel.getItemId());
                break;
        }
    }
}
