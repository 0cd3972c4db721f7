/*
 * Binds a list of EPG programme entries into rows that show a time range, a title and a
 * description. Times come either from external timestamps or from start and end strings that are
 * parsed and reformatted, and for non-external entries the title and description are
 * Base64-decoded as UTF-8 first. Descriptions longer than 350 characters are cut and followed by a
 * coloured, clickable "view more" span built with ExpandToggleSpan. A context check decides which
 * of two helpers receives the description view. Each row uses EpgItemViewHolder, whose views may
 * be null and are checked before use.
 */
package app.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.EpgListing;

import androidx.core.content.ContextCompat;
import app.ui.ExpandToggleSpan;
import text.StringUtils;
import m4.ViewBindings;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class EpgAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final boolean compact;
    /**
     * Raw list of EpgListing objects held by reference; getItemCount and binding read it directly,
     * so the caller's list is the adapter's data.
     */
    public final List epgListings;

    public EpgAdapter(Context context1, ArrayList listings) {
        this.context = context1;
        this.epgListings = listings;
        // compact controls the 12sp text size and 4-pixel padding applied during binding.
        this.compact = false;
    }

    @Override
    public final int getItemCount() {
        return this.epgListings.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpgItemViewHolder itemViewHolder = (EpgItemViewHolder) holder;
        EpgListing model = (EpgListing) this.epgListings.get(position);
        String title = model.getTitle();
        // A null title becomes empty so that the decode and the "-  " prefix below never receive
        // null.
        if (title == null) title = "";
        String start = model.getStart();
        String end = model.getEnd();

        // External entries format both timestamps. Otherwise a missing or empty start or end gives
        // an empty time instead of a half-filled range. Both branches join the two formatted ends
        // with "-".
        String time =  model.isExternalEpg() ?
                StringUtils.join(ViewBindings.formatExternalTime(model.getExternalStartTimeStamp()), "-", ViewBindings.formatExternalTime(model.getExternalStopTimeStamp()))
                : (start == null || start.length() == 0) || (end == null || end.length() == 0) ? "" :
                StringUtils.join(ViewBindings.formatTime(ViewBindings.parseTime(start)), "-", ViewBindings.formatTime(ViewBindings.parseTime(end)));

        if (itemViewHolder.titleView != null) {
            String decodedTitle = title;
            if (!model.isExternalEpg()) {
                // Titles from the provider are Base64 encoded
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input; the catch
                    // then shows an empty title rather than the raw text.
                    decodedTitle = new String(Base64.decode(title, Base64.DEFAULT), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                    decodedTitle = "";
                }
            }
            itemViewHolder.titleView.setText("-  " + decodedTitle);
        }
        if (this.compact) {
            TextView titleView = itemViewHolder.titleView;
            if (titleView != null) titleView.setTextSize(12.0F);
            TextView timeView = itemViewHolder.timeView;
            if (timeView != null) timeView.setTextSize(12.0F);

            // setPadding takes pixels, not dp, so 4 is four device pixels on every screen.
            itemViewHolder.itemView.setPadding(4, 4, 4, 4);
        }
        if (itemViewHolder.timeView != null) itemViewHolder.timeView.setText(time);

        // Hide or show description
        TextView descriptionView = itemViewHolder.descriptionView;
        // The result of this context check picks which helper the description view is passed to;
        // only the second branch decodes and fills in the description.
        if (com.bumptech.glide.c_2.f0(this.context)) {
            com.google.android.material.internal.k_2.U(descriptionView, true);
        } else {
            com.google.android.material.internal.k_2.w0(descriptionView, true);

            String description;
            String rawDescription = model.getDescription();
            if (model.isExternalEpg()) {
                description = String.valueOf(rawDescription);
            } else {
                try {
                    // A null description is decoded as an empty string, and a decode failure also
                    // falls back to empty.
                    description = new String(Base64.decode(rawDescription == null ? "" : rawDescription, Base64.DEFAULT), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                    description = "";
                }
            }

            try {
                // Example: a 500-character description keeps its first 350 characters; "..."
                // brings it to 353 and "view more" adds 9, so the text is 362 long and the spans
                // from 353 to 362 cover exactly "view more".
                if (description.length() > 350) {
                    if (descriptionView != null) descriptionView.setFocusable(true);
                    // create shorten description
                    String shortText = description.substring(0, 350) + "...";

                    // add "view more" to the end of shorten description
                    SpannableString spannableString = new SpannableString(shortText + "view more");
                    // Click "view more" to expand the description
                    spannableString.setSpan(
                            new ExpandToggleSpan(
                                    description,
                                    itemViewHolder.adapter,
                                    itemViewHolder, spannableString,
                                    1
                            ),
                            353,
                            362,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    // change color for "view more"
                    spannableString.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.colorAccent)),
                            353,
                            362,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    // set text and move method
                    if (descriptionView != null) descriptionView.setText(spannableString);
                    // LinkMovementMethod is what passes taps on to the clickable span; without it
                    // the expand span would not respond.
                    if (descriptionView != null) descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                } else if (descriptionView != null) {
                    descriptionView.setText(description);
                }
            } catch (Exception e) {
                // An exception while building the spans is logged, and the view keeps whatever
                // text it already had.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself;
        // viewType is ignored because every row uses the same layout.
        View view = LayoutInflater.from(this.context).inflate(R.layout.epg_dialog_adapter_layout, viewGroup, false);
        return new EpgItemViewHolder(this, view);
    }
}
