/*
 * Kotlin function object that receives a Boolean for BackUpActivity; type chooses the reaction.
 * Type 0 hides the Logger and, outside backup mode, finishes with a success result when the value
 * is true. Type 1 shows or hides the Logger to follow the value. Any other type runs the
 * activity's selected action.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import app.media.Logger;

import com.velbevel.devplayer.activities.BackUpActivity;

public final class BackUpResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BackUpActivity activity;
    public final int type;

    public BackUpResultCallback(BackUpActivity backUpActivity, int type) {
        super(1);
        this.type = type;
        this.activity = backUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // All three cases call handleResult the same way, so the real branching happens there; the
        // return value is always Unit.
        switch (this.type) {
            case 0:
                handleResult((Boolean) obj);
                return unit;
            case 1:
                handleResult((Boolean) obj);
                return unit;
            default:
                handleResult((Boolean) obj);
                return unit;
        }
    }

    public final void handleResult(Boolean bool) {
        int type = this.type;
        BackUpActivity backUpActivity = this.activity;
        switch (type) {
            case 0:
                Logger.hide();
                // In backup mode the value is ignored; otherwise only true finishes, with result
                // code -1 (RESULT_OK) and an empty intent.
                if (!backUpActivity.isBackUpMode) {
                    ha.j_2.u(bool, "it");
                    if (bool.booleanValue()) {
                        backUpActivity.setResult(-1, new Intent());
                        backUpActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ha.j_2.u(bool, "it");
                if (bool.booleanValue()) {
                    Logger.show(backUpActivity);
                    return;
                }
                Logger.hide();
                return;
            default:
                int defaultId = BackUpActivity.DEFAULT_ID;
                // The Boolean is not read here; any value, including null, triggers
                // runSelectedAction.
                backUpActivity.runSelectedAction();
                return;
        }
    }
}
