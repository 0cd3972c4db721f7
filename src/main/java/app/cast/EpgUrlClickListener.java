/*
 * Handles the confirm button of an EPG URL dialog. Text that is blank after trimming gets an error
 * on the field. Otherwise the handler closes the dialog, stores the text under the "epg_url"
 * preference and opens ImportEPGActivity from the given context.
 */
package app.cast;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.ImportEPGActivity;

import app.prefs.AppPreferences;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class EpgUrlClickListener implements View.OnClickListener {
    public final EditText etEpgURL;
    public final Dialog dialog;
    /**
     * The only constructor sets this to false, so an accepted URL always leads to
     * ImportEPGActivity being started.
     */
    public final boolean skipImport;
    public final Context context;

    public EpgUrlClickListener(EditText etEpgURL, Dialog dialog, ViewComponentManager.FragmentContextWrapper context) {
        this.etEpgURL = etEpgURL;
        this.dialog = dialog;
        this.skipImport = false;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        Context context = this.context;
        EditText etEpgURL = this.etEpgURL;
        String string = etEpgURL.getText().toString();
        // Only a URL that is not blank after trimming is accepted; the untrimmed text is saved
        if (string.trim().length() > 0) {
            dialog.dismiss();
            SharedPreferences.Editor editor = AppPreferences.editor;
            // With a null shared editor the URL is not saved, but the dialog still closes and the
            // import activity still starts.
            if (editor != null) {
                editor.putString("epg_url", string);
                editor.apply();
            }
            if (!skipImport) {
                context.startActivity(new Intent(context, ImportEPGActivity.class));
            }
            return;
        } else {
            // The error text is built from R.string.required.
            etEpgURL.setError(com.bumptech.glide.c_2.o0(R.string.required));
            return;
        }
    }
}
