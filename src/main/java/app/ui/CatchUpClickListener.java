/*
 * Handles clicks on the catch-up screen, and the action fixed at construction picks what a click
 * does. Action 0 builds and shows a full-screen category picker dialog over the activity's
 * filteredListings. Any other action goes to the activity's back-press dispatcher. The activity's
 * list and selectedDate are read at click time, so the dialog shows whatever they hold when
 * tapped.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.CatchUpActivity;

import app.click.CategoryAdapter;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CatchUpClickListener implements View.OnClickListener {

    public final CatchUpActivity activity;
    public final int action;


    public CatchUpClickListener(CatchUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CatchUpActivity activity = this.activity;
        switch (action) {
            case 0:
                int categoryDefaultId = CatchUpActivity.DEFAULT_ID;
                // Fails fast if the captured activity is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList arrayList = activity.filteredListings;
                // With an empty list the click does nothing, so no dialog opens when there are no
                // categories to pick.
                if (!arrayList.isEmpty()) {
                    final Dialog dialog = new Dialog(activity);
                    // Feature id 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView or the call throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.show_category_dialog);
                    if (dialog.getWindow() != null) {
                        View ivCancel = (ImageView) dialog.findViewById(R.id.ivCancel);
                        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            // Orientation 1 is vertical, and false keeps the normal item order.
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                        }
                        if (recyclerView != null) {
                            // The adapter gets the same list, the activity, its selectedDate and a
                            // CatchUpTypeListener built on this dialog.
                            recyclerView.setAdapter(new CategoryAdapter(arrayList, activity, activity.selectedDate, new CatchUpTypeListener(activity, dialog)));
                        }
                        if (ivCancel != null) {
                            ivCancel.setOnClickListener(new DialogDismissListener(dialog, 0));
                        }
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // -1 is MATCH_PARENT, so the dialog fills the window's width and
                            // height and the overlay colour set below covers the whole screen.
                            window.setLayout(-1, -1);
                        }
                        Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            window2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.colorOverlay)));
                        }
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                int backDefaultId = CatchUpActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every action other than 0 ends here, so the view acts as a back button.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }

    }
}
