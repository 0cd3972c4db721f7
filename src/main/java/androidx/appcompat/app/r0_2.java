/*
 * Posted tasks that each carry two values, with types fixed by the selector. run casts first and
 * second to match and hands them to one of four jobs: a dashboard auto-play start, an import
 * progress label, the speed test job, or a category filter. Any other selector throws, so a
 * mismatch shows up at once.
 */
package androidx.appcompat.app;

import android.content.Context;

import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.velbevel.devplayer.models.StreamDataModel;

import java.text.DecimalFormat;

import app.adapters.CategoryAdapter;
import app.media.Logger;
import app.streams.StreamCategoryFragment;
import speedtest.SpeedTestJob;

/**
 * The app's Runnables that carry two values, one per selector: 26 plays the last live channel
 * once the dashboard has opened its live tab with auto-play on, 27 shows the playlist import's
 * current step, 28 runs the speed test's
 * measuring off the main thread, 29 runs the stream categories' search for the text typed two
 * seconds before.
 */
public final class r0_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int selector;

    public r0_2(Object first, Object second, int selector) {
        this.first = first;
        this.second = second;
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 26: {
                // first: the DashboardActivity; second: the newest recent live channel. The
                // progress shown before the delay goes, and the live player opens on the channel.
                Context activity = (Context) this.first;
                StreamDataModel channel = (StreamDataModel) this.second;
                // The progress is hidden first so it is gone by the time the player opens.
                Logger.hide();
                // The channel's own category and the list type "live" are passed along with it.
                com.bumptech.glide.c_2.S0(activity, null, channel, channel.getCategoryId(), "live");
                return;
            }
            case 27:
                // first: the ImportM3uActivity; second: the import's current step ("Loading:
                // n/total", then saving), shown as the screen's loading text.
                ((app.ui.binding.ImportStatusBinding) ((com.velbevel.devplayer.activities.ImportM3uActivity) this.first).getBinding())
                        .loadingText.setText((String) this.second);
                return;
            case 28:
                // first: the SpeedTestActivity; second: the format of its figures ("#.##").
                SpeedTestJob.run((SpeedTestActivity) this.first, (DecimalFormat) this.second);
                return;
            case 29: {
                // first: the search text; second: the StreamCategoryFragment. The queued search
                // is done; the categories list keeps those whose name holds the text.
                String text = (String) this.first;
                StreamCategoryFragment fragment = (StreamCategoryFragment) this.second;
                // The fragment's queued-task field is cleared only when it still holds this task,
                // so a newer search queued after this one stays recorded.
                if (fragment.sortDialog == this) {
                    fragment.sortDialog = null;
                }
                CategoryAdapter adapter = fragment.categoryAdapter;
                // Before the fragment has built its adapter there is nothing to filter, and the
                // text is dropped.
                if (adapter != null) {
                    adapter.getFilter().filter(text);
                }
                return;
            }
            default:
                // An unknown selector is a programming error, so the run fails loudly instead of
                // doing nothing.
                throw new IllegalStateException("r0_2 selector " + this.selector);
        }
    }
}
