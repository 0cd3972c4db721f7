package app.player.bridge;

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes current and next program name and time into the player view model's live data fields,
 * whatever those fields are named.
 */
public final class ProgramFieldUpdater {
    public final PlayerViewModel playerViewModel;

    public ProgramFieldUpdater(PlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
    }

    public final void setCurrentProgramName(String str) {
        Intrinsics.checkNotNullParameter(str, "programName");
        // The current program name goes to progressLiveData; the field name does not match what it
        // carries, so keep this mapping when renaming.
        this.playerViewModel.progressLiveData.setValue(str);
    }

    public final void setCurrentProgramTime(String str) {
        Intrinsics.checkNotNullParameter(str, "programTime");
        this.playerViewModel.errorLiveData.setValue(str);
    }

    public final void setNextProgramName(String str) {
        Intrinsics.checkNotNullParameter(str, "programName");
        this.playerViewModel.playerLiveData.setValue(str);
    }

    public final void setNextProgramTime(String str) {
        Intrinsics.checkNotNullParameter(str, "programTime");
        this.playerViewModel.speedLiveData.setValue(str);
    }
}
