/*
 * Handles a Boolean result for ImportEPGActivity as a one-argument Kotlin function; the mode given
 * at construction decides what happens. invoke casts the argument and passes it to handleResult.
 * For mode 0, handleResult stores a value under "epgLoadDate" and moves on to the dashboard. For
 * any other mode, it switches the import screen into a "saving" state.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.binding.ImportStatusBinding;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.prefs.AppPreferences;
import kotlin.Unit;

public final class ImportEpgCallback
        extends Lambda
        implements Function1 {

    /**
     * Fixed at construction: 0 selects the save-and-leave path, and every other value selects the
     * saving-status path.
     */
    public final int mode;
    public final ImportEPGActivity activity;

    public ImportEpgCallback(ImportEPGActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The cast makes a non-Boolean argument throw ClassCastException, while null passes through;
     * both switch arms do the same thing and return Unit.
     */
    @Override
    public final Object invoke(Object p1) {
        Unit a = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                handleResult((Boolean) p1);
                return a;
            }
            default: {
                handleResult((Boolean) p1);
                return a;
            }
        }
    }

    /**
     * The Boolean argument is never read, so only mode decides the outcome.
     */
    public final void handleResult(Boolean isSuccess) {
        final int mode = this.mode;
        ImportEPGActivity activity = this.activity;
        switch (mode) {

            case 0: {
                activity.getClass();
                String formattedDate = m4.y_2.y();
                SharedPreferences.Editor editor = AppPreferences.editor;
                // If the shared editor is null the value is not stored, but navigation to the
                // dashboard still happens.
                if (editor != null) {
                    editor.putString("epgLoadDate", formattedDate);
                    editor.apply();
                }
                Intent intent = new Intent(activity, DashboardActivity.class);
                activity.startActivity(intent);
                // Finishing takes the import screen off the back stack, so Back from the dashboard
                // does not return here.
                activity.finish();
                break;
            }
            default: {
                int startMode = ImportEPGActivity.startMode;
                View adsLayoutView = ((ImportStatusBinding) activity.getBinding()).adsLayout;
                if (adsLayoutView != null) {
                    adsLayoutView.setVisibility(View.GONE);
                }
                ImportStatusBinding binding = ((ImportStatusBinding) activity.getBinding());
                String saving = activity.getString(R.string.saving);
                binding.epgStatusText.setText(saving);
                String now = activity.getString(R.string.now);
                String epg = activity.getString(R.string.epg);
                String saving2 = activity.getString(R.string.saving);
                String pleaseWait = activity.getString(R.string.please_wait);
                // Joins the first three strings with spaces and puts the please-wait text on its
                // own second line.
                String message = now + " " + epg + " " + saving2 + " \n" + pleaseWait;
                ((ImportStatusBinding) activity.getBinding()).importingText.setText(message);
                break;
            }
        }
    }


}
