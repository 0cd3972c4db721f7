package app.player.bridge;

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes current and next program name and time into the player view model's live data fields,
 * whatever those fields are named; posted, as the EPG loaders run on the repository's background
 * dispatcher.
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
        this.playerViewModel.progressLiveData.postValue(str);
    }

    public final void setCurrentProgramTime(String str) {
        Intrinsics.checkNotNullParameter(str, "programTime");
        this.playerViewModel.errorLiveData.postValue(str);
    }

    public final void setNextProgramName(String str) {
        Intrinsics.checkNotNullParameter(str, "programName");
        this.playerViewModel.playerLiveData.postValue(str);
    }

    public final void setNextProgramTime(String str) {
        Intrinsics.checkNotNullParameter(str, "programTime");
        this.playerViewModel.speedLiveData.postValue(str);
    }
}
