/*
 * Turns a view click into one ExoPlayerController action, chosen by the kind fixed at
 * construction, so one class can back several buttons. invoke() is the Function1 entry point and
 * hands the view to handleClick(), which does the work; invoke() always yields kotlin.Unit.
 */
package app.player;

import android.view.View;

import callback.PlayerCallback;

public final class ClickDispatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ExoPlayerController owner;

    public ClickDispatcher(ExoPlayerController controller, int i) {
        super(1);
        this.kind = i;
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every kind takes the same path here; the kind only matters inside handleClick(), and a
        // non-View argument fails the cast.
        switch (this.kind) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }

    public final void handleClick(View view) {
        int kind = this.kind;
        ExoPlayerController owner = this.owner;
        // Kinds 0 and 2 both open the more-features screen, and only while the controller has a
        // player callback; kind 1 locks the controls, 3 opens subtitle options, and any other
        // value unlocks the controls.
        switch (kind) {
            case 0:
                {
                    ha.j_2.v(view, "it");
                    PlayerCallback callback = owner.playerCallback;
                    if (callback != null) {
                        ((BasePlayerActivity2) callback).showMoreFeatures();
                    }
                    return;
                }
            case 1:
                ha.j_2.v(view, "it");
                owner.lockControls();
                return;
            case 2:
                {
                    ha.j_2.v(view, "it");
                    PlayerCallback callback = owner.playerCallback;
                    if (callback != null) {
                        ((BasePlayerActivity2) callback).showMoreFeatures();
                    }
                    return;
                }
            case 3:
                ha.j_2.v(view, "it");
                owner.showSubtitleOptions();
                return;
            default:
                ha.j_2.v(view, "it");
                owner.unlockControls();
                return;
        }
    }
}
