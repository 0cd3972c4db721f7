/*
 * Runs one of several deferred actions chosen by kind, using first and second as that action's two
 * inputs, each cast to the types its case needs. Kind 0 filters a fragment's category adapter by a
 * query, kind 1 tells a JobService its job is finished, and kind 2 writes a three-line format
 * error onto a TextInputLayout. Kinds 3 to 6 and every other value read a YouTubePlayerBridge's
 * callbacks, and kinds 4, 6 and the default forward a video id, a state or an error to each
 * registered listener. Callers must pair each kind with objects of the matching types, or the
 * casts in run throw ClassCastException.
 */
package app.streams;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import app.adapters.CategoryAdapter2;

import kotlin.jvm.internal.Intrinsics;

import com.velbevel.cineplay.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Collection;
import java.util.Date;

/**
 * All three fields are final and set once in the constructor; run only reads them and writes
 * nothing back to this object.
 */
public final class EventRunnable implements Runnable {
    /**
     * Selects the branch of run: 0 to 6 have their own cases, and any other value takes the
     * default, error-dispatch branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public EventRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                StreamCategoryFragment3 fragment = (StreamCategoryFragment3) first;
                CharSequence query = (CharSequence) second;
                // These Kotlin null checks throw before any filtering if either the fragment or
                // the query is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(query, "$s");

                CategoryAdapter2 adapter = fragment.categoryAdapter;
                if (adapter != null) {
                    Collection list = fragment.categories;
                    // Filtering is skipped when there is nothing to filter: a null or empty
                    // categories list leaves the adapter untouched, and so does a null adapter.
                    boolean isEmpty = list == null || list.isEmpty();
                    if (!isEmpty) {
                        // Filter.filter works asynchronously, so the adapter publishes its results
                        // later, not when this call returns.
                        adapter.getFilter().filter(query.toString());
                    }
                }
                return;
            }

            case 1: {
                JobService service = (JobInfoSchedulerService) first;
                JobParameters params = (JobParameters) second;
                // (R8 read a static field a here; the library has none public, and its own callback only calls jobFinished.)
                // false for needsReschedule marks the job as done, so the scheduler will not run
                // it again for these parameters.
                service.jobFinished(params, false);
                return;
            }

            case 2: {
                com.google.android.material.datepicker.g_2 formatWatcher = (com.google.android.material.datepicker.g_2) first;
                String pattern = (String) second;
                TextInputLayout layout = formatWatcher.a;
                Context context = layout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the pattern become non-breaking spaces, so the pattern text is not
                // split across lines in the error message.
                String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                        pattern.replace(' ', '\u00a0'));
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] args = new Object[1];
                // The example is the time from g0_2.h(), rendered with the formatter held in b,
                // with its spaces made non-breaking as in the pattern line.
                Date date = new Date(com.google.android.material.datepicker.g0_2.h().getTimeInMillis());
                args[0] = formatWatcher.b.format(date).replace(' ', '\u00a0');
                // The error has three lines: the invalid-format notice, the pattern to use and the
                // formatted example.
                layout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(exampleFormat, args));
                formatWatcher.a();
                return;
            }

            case 3: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge) first;
                PlayerConstants.PlaybackQuality quality = (PlayerConstants.PlaybackQuality) second;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$playbackQuality");
                // YouTubeBridgeOwner.of gives the callbacks object that holds both the listener
                // collection and the player instance.
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = YouTubeBridgeOwner.of(bridge);
                for (YouTubePlayerListener listener : player.getListeners()) {
                    YouTubePlayer instance = player.getInstance();
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(instance, "youTubePlayer");
                }
                return;
            }

            case 4: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge) first;
                String videoId = (String) second;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = YouTubeBridgeOwner.of(bridge);
                for (YouTubePlayerListener listener : player.getListeners()) {
                    // Every listener gets the same player instance and video id, in the order that
                    // getListeners iterates them.
                    listener.onVideoId(player.getInstance(), videoId);
                }
                return;
            }

            case 5: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge) first;
                PlayerConstants.PlaybackRate rate = (PlayerConstants.PlaybackRate) second;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(rate, "$playbackRate");
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = YouTubeBridgeOwner.of(bridge);
                for (YouTubePlayerListener listener : player.getListeners()) {
                    YouTubePlayer instance = player.getInstance();
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(instance, "youTubePlayer");
                }
                return;
            }

            case 6: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge) first;
                PlayerConstants.PlayerState state = (PlayerConstants.PlayerState) second;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(state, "$playerState");
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = YouTubeBridgeOwner.of(bridge);
                for (YouTubePlayerListener listener : player.getListeners()) {
                    listener.onStateChange(player.getInstance(), state);
                }
                return;
            }

            // Reached for any kind not matched above, such as 7 or a negative value.
            default: {
                YouTubePlayerBridge bridge = (YouTubePlayerBridge) first;
                PlayerConstants.PlayerError error = (PlayerConstants.PlayerError) second;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(error, "$playerError");
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = YouTubeBridgeOwner.of(bridge);
                for (YouTubePlayerListener listener : player.getListeners()) {
                    listener.onError(player.getInstance(), error);
                }
                return;
            }
        }
    }
}
