/*
 * Coroutine body that launches one of two view model tasks for what the player opened. create
 * copies the type, episode, stream and view model into a new instance bound to the given
 * continuation, and invoke runs that copy at once. invokeSuspend takes the episode path for type
 * series or recent_watch_series unless c_2.z0() is true; any other case takes the stream path.
 * Each task runs as its own coroutine in the view model's scope, so this body returns without
 * waiting for it.
 */
package app.player.bridge;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PlayerLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final EpisodeSeasonModel episode;
    public final StreamDataModel stream;
    public final PlayerViewModel viewModel;

    public PlayerLaunchCoroutine(String str, EpisodeSeasonModel episodeSeasonModel, StreamDataModel streamDataModel, PlayerViewModel playerViewModel, Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, continuation);
        this.type = str;
        this.episode = episodeSeasonModel;
        this.stream = streamDataModel;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every call builds a fresh instance, so separate launches share no coroutine state.
        return new PlayerLaunchCoroutine(this.type, this.episode, this.stream, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before any task is launched.
        ResultKt.throwOnFailure(obj);

        // Series entries save the episode position; everything else saves the stream as recently watched
        if (!Intrinsics.areEqual(this.type, "recent_watch_series") && !Intrinsics.areEqual(this.type, "series") || com.bumptech.glide.c_2.z0()) {
            StreamDataModel streamDataModel = this.stream;
            // A null stream here, or a null episode below, means nothing is launched, and the body
            // still completes normally.
            if (streamDataModel != null) {
                String streamId = streamDataModel.getStreamId();
                PlayerViewModel playerViewModel = this.viewModel;
                String str = this.type;
                playerViewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveRecentStream(playerViewModel, streamId, str, (Continuation) null));
            }
        } else {
            EpisodeSeasonModel episodeSeasonModel = this.episode;
            if (episodeSeasonModel != null) {
                Integer id = episodeSeasonModel.getId();
                PlayerViewModel playerViewModel2 = this.viewModel;
                playerViewModel2.getClass();
                // The time passed for this episode id is 0L, alongside the view model and a null
                // continuation.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateEpisodeWatchTime(playerViewModel2, id, 0L, (Continuation) null));
            }
        }
        return Unit.INSTANCE;
    }
}
