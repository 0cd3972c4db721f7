/*
 * Forwards a tap to the owning MultiUserFragment. Kind 0 goes through onPrimaryClick and every
 * other kind goes through onSecondaryClick. Both paths pass the owner to j_2.v and then call
 * submitForm, so any kind has the same visible effect.
 */
package app.streams;

import ha.j_2;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final int kind;

        public final MultiUserFragment owner;



    public BackClickListener(MultiUserFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                onPrimaryClick(owner, view);
                break;
            }
            default: {
                onSecondaryClick(owner, view);
                break;
            }
        }
    }

    private static void onSecondaryClick(MultiUserFragment owner, View view) {
        int index = MultiUserFragment.DEFAULT_INDEX;
        j_2.v(owner, "this$0");
        owner.submitForm();
    }

    private static void onPrimaryClick(MultiUserFragment owner, View view) {
        int index = MultiUserFragment.DEFAULT_INDEX;
        j_2.v(owner, "this$0");
        owner.submitForm();
    }
}
