/*
 * Observer callback for ImportActivity, with two behaviours chosen by the int fixed at
 * construction. With 0 it receives a Boolean completion flag. When that flag is true it may show a
 * "refreshed" toast, chooses between the EPG import screen and the dashboard from four stored
 * preferences, starts that screen and finishes the import activity. With any other value it
 * receives a String step key and updates the movie, series and live status labels and the progress
 * message to match the step.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.devplayer.viewmodels.ImportViewModel;

import app.database.ToastMaker;
import app.prefs.AppPreferences;
import app.ui.binding.ImportStatusBinding;
import app.widget.ToastStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * 0 means the completion observer; every other value means the step observer.
     */
    public final int $id;
    public final ImportActivity this$0;

    public ImportStatusHandler(ImportActivity importActivity, int i) {
        super(1);
        this.$id = i;
        this.this$0 = importActivity;
    }

    @Override
    public final Unit invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        ImportActivity activity = this.this$0;
        boolean defaultFalse = false;
        boolean defaultTrue = true;
        switch (this.$id) {
            case 0: {
                // The check on the next line throws for a null value, so the completion observer
                // must only ever receive a non-null Boolean.
                Boolean value = (Boolean) p1;
                Intrinsics.checkNotNullExpressionValue(value, "it");
                // A false flag does nothing and the screen stays open.
                if (value.booleanValue()) {
                    int importActivity = ImportActivity.DEFAULT_CODE;
                    // The toast shows only when the view model's totalCount is positive, and the
                    // next line also skips it if the string resource resolves to null or empty.
                    if (((ImportViewModel) activity.viewModel.getValue()).totalCount > 0) {
                        String text = activity.getString(R.string.Refreshed);
                        if (text != null && text.length() != 0) {
                            int toastStyle = ToastStyle.DEFAULT;
                            ToastMaker.make(3000, 1, activity, text).show();
                        }
                    }
                    // The EPG import screen opens only when every preference below allows it.
                    boolean openEpgImport = false;
                    SharedPreferences sharedPreferences2 = AppPreferences.sharedPreferences;
                    // Each test re-reads AppPreferences.sharedPreferences and, when it is null,
                    // uses the same default as the getBoolean call: epg_api_status false,
                    // external_epg true, hideLiveTv false, autoEPGDataUpdateEnable false. Example:
                    // with no preferences loaded the first three tests pass but the last yields
                    // false, so the dashboard opens.
                    if (sharedPreferences2 != null ? !sharedPreferences2.getBoolean("epg_api_status", false) : true) {
                        sharedPreferences2 = AppPreferences.sharedPreferences;
                        if (sharedPreferences2 != null ? sharedPreferences2.getBoolean("external_epg", true) : defaultTrue) {
                            sharedPreferences2 = AppPreferences.sharedPreferences;
                            if (sharedPreferences2 != null ? !sharedPreferences2.getBoolean("hideLiveTv", false) : true) {
                                sharedPreferences2 = AppPreferences.sharedPreferences;
                                openEpgImport = sharedPreferences2 != null ? sharedPreferences2.getBoolean("autoEPGDataUpdateEnable", false) : defaultFalse;
                            }
                        }
                    }
                    if (openEpgImport) {
                        activity.startActivity(new Intent(activity, ImportEPGActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, DashboardActivity.class));
                    }
                    // Finishing after starting the next screen removes the import screen from the
                    // back stack, so back does not return to it.
                    activity.finish();
                }
                return unit;
            }
            default: {
                String value = (String) p1;
                // Null or empty keys are ignored; because defaultFalse is false, the condition is
                // simply "value is non-empty".
                if (value == null || value.length() == 0 ? false : !defaultFalse) {
                    int importActivity = ImportActivity.DEFAULT_CODE;
                    ImportStatusBinding binding = (ImportStatusBinding) activity.getBinding();
                    // Steps 0, 1 and 6 mark movies as updating, steps 2 and 3 mark series, and
                    // steps 4 and 5 mark live. A key that matches none of these leaves every label
                    // unchanged.
                    if (Intrinsics.areEqual(value, activity.stepKey0) || Intrinsics.areEqual(value, activity.stepKey1) || Intrinsics.areEqual(value, activity.stepKey6)) {
                        activity.hideProgressViews();
                        binding.movieStatusText.setText(activity.getString(R.string.updating));
                        binding.seriesStatusText.setText(activity.getString(R.string.waiting));
                        binding.liveStatusText.setText(activity.getString(R.string.waiting));
                        // The message reads as the now_update text, a space, the section name, a
                        // period, a line break, and then the please_wait text.
                        String str = activity.getString(R.string.now_update) + ' ' + activity.getString(R.string.movies) + ". \n" + activity.getString(R.string.please_wait);
                        TextView textView = binding.importingText;
                        textView.setText(str);
                    } else if (Intrinsics.areEqual(value, activity.stepKey2) || Intrinsics.areEqual(value, activity.stepKey3)) {
                        activity.hideProgressViews();
                        binding.movieStatusText.setText(activity.getString(R.string.completed));
                        binding.seriesStatusText.setText(activity.getString(R.string.updating));
                        binding.liveStatusText.setText(activity.getString(R.string.waiting));
                        String str = activity.getString(R.string.now_update) + ' ' + activity.getString(R.string.series) + ". \n" + activity.getString(R.string.please_wait);
                        TextView textView = binding.importingText;
                        textView.setText(str);
                    } else if (Intrinsics.areEqual(value, activity.stepKey4) || Intrinsics.areEqual(value, activity.stepKey5)) {
                        activity.hideProgressViews();
                        binding.movieStatusText.setText(activity.getString(R.string.completed));
                        binding.seriesStatusText.setText(activity.getString(R.string.completed));
                        binding.liveStatusText.setText(activity.getString(R.string.updating));
                        String str = activity.getString(R.string.now_update) + ' ' + activity.getString(R.string.live) + ". \n" + activity.getString(R.string.please_wait);
                        TextView textView = binding.importingText;
                        textView.setText(str);
                    }
                }
                return unit;
            }
        }
    }
}
