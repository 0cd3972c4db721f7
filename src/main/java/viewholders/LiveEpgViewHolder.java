/*
 * Extends the stream row with a programme line fed from the EPG helper, reached through the row's
 * PlayerMenuHelper. The constructor finds the programme view and builds a chain of binder objects
 * that point back at the holder. ProgramBinder.bind then reads the guide for a model and writes a
 * title and a progress value. It falls back to defaults when anything is missing or throws.
 */
package viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;

import app.adapters.SeasonCallbacks;
import app.adapters.StreamAdapter;
import app.epg.EpgHelper;
import app.epg.PlayerMenuHelper;

/**
 * A live channel row with its current programme (stream_adapter_layout_live*_epg): the stream
 * row's views plus the programme name (emptyView, "no program found" until the guide answers) and
 * the time line of the programme running now.
 */
public final class LiveEpgViewHolder extends StreamViewHolder {
    public final TextView emptyView;
    public final EpgBinder epgBinder;

    public LiveEpgViewHolder(Context context, View view, SeasonCallbacks listener, StreamAdapter adapter,
                             PlayerMenuHelper popUpHelper, String categoryId, String streamType) {
        super(context, view, listener, adapter, popUpHelper, categoryId, streamType);
        // Null on a layout without this view; bind checks it before writing.
        this.emptyView = view.findViewById(R.id.textViewCurrentProgramName);
        this.epgBinder = new EpgBinder(new ProgramBinder(this));
    }

    /** Holds the row's programme binder. */
    public static final class EpgBinder {
        public final ProgramBinder helper;

        public EpgBinder(ProgramBinder helper) {
            this.helper = helper;
        }
    }

    /**
     * Writes the programme running now on the channel (the guide's first current entry, as
     * EpgHelper.loadExternalEpg reads it) into the row: its title and the elapsed part of it.
     */
    public static final class ProgramBinder {
        public final LiveEpgViewHolder holder;

        public ProgramBinder(LiveEpgViewHolder holder) {
            this.holder = holder;
        }

        public void bind(StreamDataModel model, ImageView logoView) {
            // Without a menu helper or its playbackHelper, the guide is skipped and the defaults
            // are written.
            PlayerMenuHelper menuHelper = this.holder.popUpHelper;
            EpgHelper epg = menuHelper != null ? menuHelper.playbackHelper : null;
            String title = this.holder.context.getString(R.string.no_program_found);
            int percent = 0;
            if (epg != null) {
                try {
                    ArrayList programs = epg.getProgramsForChannel(1, model);
                    if (programs != null && !programs.isEmpty()) {
                        EpgListing program = (EpgListing) programs.get(0);
                        // A null or empty title keeps the no-program text, while the times are
                        // still used.
                        if (program.getTitle() != null && program.getTitle().length() != 0) {
                            title = program.getTitle();
                        }
                        long start = program.getExternalStartTimeStamp();
                        long stop = program.getExternalStopTimeStamp();
                        // Both stamps must be positive; otherwise the bar stays at 0.
                        if (start > 0L && stop > 0L) {
                            percent = EpgHelper.remainingPercentJoda(start, stop);
                            // Nonzero results are flipped, e.g. 30 becomes 70, while 0 stays 0
                            // rather than becoming 100.
                            if (percent != 0) {
                                percent = 100 - percent;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure reading the guide leaves the defaults in place, or a title already
                    // set before the failure, and these are still written below.
                    e.printStackTrace();
                }
            }
            if (this.holder.emptyView != null) {
                this.holder.emptyView.setText(title);
            }
            if (this.holder.progressView != null) {
                this.holder.progressView.setProgress(percent);
            }
        }
    }
}
