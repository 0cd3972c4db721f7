/*
 * Holds the views of one channel row, found by id once per holder, along with the adapter and an
 * EpgCallback built for this holder. setEpgHidden switches the program name and the time-line
 * progress bar between hidden and shown, and ChannelAdapter calls it on every bind.
 */
package app.channels;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;

import com.velbevel.cineplay.R;
import com.google.android.material.internal.k_2;

import app.callbacks.EpgCallback;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {

    /**
     * Matches RecyclerView's default view type 0, which ChannelAdapter keeps because it does not
     * override getItemViewType.
     */
    public static final int ITEM_TYPE = 0;

    public final ChannelAdapter adapter;
    public final TextView channelNumberView;
    public final TextView programNameView;
    public final TextView channelNameView;
    public final ImageView playIcon;
    public final ImageView favoriteIcon;
    public final ImageView logoView;
    public final ConstraintLayout outerLayout;
    public final ConstraintLayout mainLayout;
    public final ProgressBar progressBar;
    public final EpgCallback epgCallback;

    /**
     * Any id missing from the inflated layout leaves its field null, so callers check each view
     * before using it.
     */
    public ChannelViewHolder(final ChannelAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        channelNumberView = (TextView) itemView.findViewById(R.id.tvChannelNumber);
        programNameView = (TextView) itemView.findViewById(R.id.textViewCurrentProgramName);
        channelNameView = (TextView) itemView.findViewById(R.id.tvChannelName);
        playIcon = (ImageView) itemView.findViewById(R.id.ivPlay);
        favoriteIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
        View logo = itemView.findViewById(R.id.ivChannelLogo);
        logoView = (ImageView) logo;
        outerLayout = (ConstraintLayout) itemView.findViewById(R.id.ll_outer);
        mainLayout = (ConstraintLayout) itemView.findViewById(R.id.main);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressTimeLine);
        // Created once per holder and passed as the EPG load target on every bind.
        epgCallback = new EpgCallback(this, 1);
    }

    public final void setEpgHidden(boolean hidden) {
        TextView programName = programNameView;
        View progress = progressBar;
        // Hiding passes true for both views to k_2.U, the same call the adapter makes for hidden
        // EPG views.
        if (hidden) {
            if (progress != null) {
                k_2.U(progress, true);
            }
            if (programName != null) {
                k_2.U(programName, true);
            }
        } else {
            if (progress != null) {
                SharedPreferences prefs = AppPreferences.prefs;
                // 0 and 8 are View.VISIBLE and View.GONE. A true or absent hideEpgProgressbar, or
                // missing prefs, shows the bar; false removes it.
                progress.setVisibility(
                        (prefs != null ? prefs.getBoolean("hideEpgProgressbar", true) : true) ? 0 : 8);
            }
            if (programName != null) {
                k_2.w0(programName, true);
            }
        }
    }
}
