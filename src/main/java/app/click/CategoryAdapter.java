/*
 * Drives one RecyclerView adapter in three modes, chosen by the constructor: track settings rows
 * with a label, an optional description and an icon; catch-up category titles; and installed apps
 * for picking an external player. The four Object fields mean something different in each mode and
 * are cast back at each use. Every method switches on mode and must stay in step with the
 * constructor that set it. In settings mode, rows whose player feature is unavailable stay in the
 * list but shrink to zero size, and descriptions arrive later through setItem.
 */
package app.click;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AppViewHolder2;
import app.adapters.ItemClickListener;
import app.adapters.TitleHolder;
import app.format.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Player;
import kotlin.text.StringsKt;
import app.ui.CatchUpTypeListener;
import app.ui.ViewClickListener;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    // 0: track settings list, 1: catch-up categories, 2: external player apps
    public final int mode;
    /**
     * Mode 0: labels array; mode 1: category list, which may be null; mode 2: the activity, used
     * as the Context.
     */
    public final Object source;
    /**
     * Mode 0: descriptions array; mode 1: the catch-up activity, used as the Context for
     * inflation; mode 2: the ApplicationInfo list.
     */
    public final Object items;
    /**
     * Mode 0: icons array; mode 1: the string an item is matched against to enlarge its title;
     * mode 2: the click listener activity.
     */
    public final Object listener;
    /**
     * Mode 0: the owning TrackSelectorFragment; mode 1: the catch-up type listener; mode 2: the
     * PackageManager used to load labels and icons.
     */
    public final Object host;

    /**
     * Mode 1 constructor; it does no null checks, and getItemCount and onBindViewHolder both
     * tolerate a null list.
     */
    public CategoryAdapter(ArrayList<String> channelContinueWatchingModelList, CatchUpActivity catchUpActivity, String picUrl, CatchUpTypeListener catchUpTypeListener) {
        super();
        this.mode = 1;
        this.source = channelContinueWatchingModelList;
        this.items = catchUpActivity;
        this.listener = picUrl;
        this.host = catchUpTypeListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup2, int i) {
        // Each branch inflates its mode's layout, taking the Context from a different field.
        switch (mode) {
            case 0: {
                final TrackSelectorFragment trackSelectorFragment = (TrackSelectorFragment) this.host;
                return new TrackOptionHolder(trackSelectorFragment, LayoutInflater.from(trackSelectorFragment.getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup2, false));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup2, "viewGroup");
                Context context = (Context) this.items;

                View itemView = LayoutInflater.from(context)
                        .inflate(R.layout.custom_seasoncat, viewGroup2, false);

                Intrinsics.checkNotNullExpressionValue(itemView, "from(context).inflate(R.…soncat, viewGroup, false)");

                return new TitleHolder(itemView);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup2, "parent");
                Context context = (Context) this.source;
                View view = LayoutInflater.from(context).inflate(R.layout.custom_externalplayer_layout, viewGroup2, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new AppViewHolder2(this, view);
            }
        }
    }

    public CategoryAdapter(ShowExternalPlayerListActivity showExternalPlayerListActivity, List list, ShowExternalPlayerListActivity showExternalPlayerListActivity2) {
        super();
        this.mode = 2;
        Intrinsics.checkNotNullParameter(showExternalPlayerListActivity, "context");
        Intrinsics.checkNotNullParameter(list, "appInfoList");
        Intrinsics.checkNotNullParameter(showExternalPlayerListActivity2, "mClickListener");

        this.source = showExternalPlayerListActivity;
        this.items = list;
        this.listener = showExternalPlayerListActivity2;

        // Cached once, so binding each app row can load its label and icon through the adapter
        // without looking the manager up again.
        PackageManager packageManager = showExternalPlayerListActivity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        this.host = packageManager;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((String[]) this.source).length;
            case 1: {
                ArrayList<String> list = (ArrayList) this.source;
                // A null list gives an empty view rather than an exception.
                return list != null ? list.size() : 0;
            }
            default:
                return ((List<ApplicationInfo>) this.items).size();
        }

    }

    @Override
    public long getItemId(int i) {
        switch (mode) {
            case 0:  return (long) i;
            // -1 is RecyclerView.NO_ID; only settings rows report their position as an id.
            default: return -1L;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {


        switch (this.mode) {
            case 0: {
                final TrackOptionHolder holder = (TrackOptionHolder) viewHolder;
                // Unsupported rows are kept but given zero width and height, so positions still
                // line up with the label array; supported rows get full width and wrapped height.
                if (isFeatureSupported(i)) {
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                } else {
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }

                String label = ((String[]) source)[i];
                holder.label.setText(label);

                String desc = ((String[]) items)[i];
                // A description stays null until setItem fills it, and a null description hides
                // the text view.
                if (desc == null) {
                    holder.description.setVisibility(View.GONE);
                } else {
                    holder.description.setText(desc);
                }

                Drawable icon = ((Drawable[]) this.listener)[i];
                if (icon == null) {
                    holder.icon.setVisibility(View.GONE);
                } else {
                    holder.icon.setImageDrawable(icon);
                }
                break;
            }
            case 1:
                TitleHolder titleHolder =(TitleHolder) viewHolder;
                ArrayList<String> list = (ArrayList<String>) this.source;
                // With a null list the item stays null and the title shows the formatted empty
                // string.
                String item = list != null ? list.get(i) : null;

                String displayTitle = TextFormatter.toDisplayText(item != null ? item : "");
                titleHolder.title.setText(displayTitle);

                // The outer layout and the title both get a listener for the same item; only the
                // last argument differs, 0 versus 1.
                titleHolder.outerLayout.setOnClickListener(new ItemClickListener(this, item, 0));
                titleHolder.title.setOnClickListener(new ItemClickListener(this, item, 1));

                // Case-insensitive match with the stored string: an item "Movies" against a stored
                // "movies" gives 22sp, while any other or empty item gives 16sp.
                boolean isMatch = item != null && item.length() != 0 && StringsKt.equals(item, (String) this.listener, true);
                float textSizeSp = isMatch ? 22.0f : 16.0f;
                titleHolder.title.setTextSize(textSizeSp);
                break;
            default:
                AppViewHolder2 appViewHolder2 =(AppViewHolder2) viewHolder ;
                ApplicationInfo appInfo = ((List<ApplicationInfo>) this.items).get(i);

                Intrinsics.checkNotNullParameter(appInfo, "model");

                TextView textView = appViewHolder2.label;
                if (textView != null) {
                    // The label is loaded through the PackageManager this adapter cached in host.
                    textView.setText(appInfo.loadLabel((PackageManager) appViewHolder2.adapter.host));
                }

                TextView textView2 = appViewHolder2.packageName;
                if (textView2 != null) {
                    textView2.setText(appInfo.packageName);
                }

                Drawable icon2 = appInfo.loadIcon((PackageManager) appViewHolder2.adapter.host);
                appViewHolder2.icon.setImageDrawable(icon2);

                ViewClickListener viewClickListener = new ViewClickListener(appViewHolder2.adapter, appInfo, 6);
                appViewHolder2.itemView.setOnClickListener(viewClickListener);
                break;
        }
    }

    /**
     * Stores the description for settings row i. This works only in mode 0, because in other modes
     * items is not a String[] and the cast throws. i must be below the label count.
     */
    public void setItem(int i, String str) {
        ((String[]) items)[i] = str;
    }

    /**
     * Used only in settings mode, because host is cast to TrackSelectorFragment. Without a player,
     * every row counts as unsupported and collapses. Row 0 needs command 13, row 1 needs both
     * commands 30 and 29, and later rows pass once a player exists.
     */
    public final boolean isFeatureSupported(int i) {
        TrackSelectorFragment trackSelectorFragment = (TrackSelectorFragment) this.host;
        Player player = trackSelectorFragment.player;
        if (player == null) {
            return false;
        }
        if (i == 0) {
            return ((Player) trackSelectorFragment.player).isCommandAvailable(13);

        } if (i == 1) {
            return  (((Player) trackSelectorFragment.player).isCommandAvailable(30) &&
                    ((Player) trackSelectorFragment.player).isCommandAvailable(29));
        } else {
            return true;
        }
    }

    /**
     * Mode 0 constructor. icons needs at least as many entries as labels, because binding indexes
     * it by the same position.
     */
    public CategoryAdapter(TrackSelectorFragment trackSelectorFragment, String[] labels, Drawable[] icons) {
        super();
        this.mode = 0;
        this.host = trackSelectorFragment;
        this.source = labels;
        // Descriptions start empty and are filled in through setItem
        this.items = new String[labels.length];
        this.listener = icons;
    }
}
