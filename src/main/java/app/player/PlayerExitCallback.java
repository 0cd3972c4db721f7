/*
 * Handles two kinds of callback result for a player activity, chosen by mode, and always returns
 * Unit. Mode zero takes a Boolean and, when true, releases the player unless the default player is
 * active, dismisses the shared dialog manager, and finishes with a fade transition. Any other mode
 * takes a string and plays it as media when it is neither null nor blank.
 */
package app.player;

import app.database.ToastMaker;

import com.velbevel.cineplay.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PlayerExitCallback extends Lambda implements Function1 {
    public final int mode;
    public final BasePlayerActivity2 activity;

    public PlayerExitCallback(BasePlayerActivity2 activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BasePlayerActivity2 activity = this.activity;
        switch (this.mode) {
            case 0:
                Boolean exit = (Boolean) obj;
                // A null Boolean throws here; false leaves the activity open and does nothing.
                Intrinsics.checkNotNullExpressionValue(exit, "it");
                if (exit.booleanValue()) {
                    activity.getClass();
                    if (!BasePlayerActivity2.isDefaultPlayer()) {
                        activity.releasePlayer();
                    }
                    ToastMaker toastMaker = BasePlayerActivity2.dialogManagerInstance;
                    toastMaker.dismiss();
                    activity.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                    activity.finish();
                }
                return unit;
            default:
                String str = (String) obj;
                boolean blank = true;
                // A null string counts as blank, so both null and whitespace-only input such as "
                // " skip playback.
                if (str != null && !StringsKt.isBlank(str)) {
                    blank = false;
                }
                if (!blank) {
                    Intrinsics.checkNotNullExpressionValue(str, "it");
                    activity.playMedia(str, 3, null);
                }
                return unit;
        }
    }
}
