/*
 * One long-click listener class that serves five owners, chosen by type: 0 an EPG row of
 * EpisodeListAdapter, 1 an episode row through EpisodeViewHolder, 2 a profile in MultiViewAdapter,
 * 3 a channel row through ChannelViewHolder, and any other value a folder in FolderAdapter. The
 * owner and model are cast to that branch's types, so a mismatched pair throws ClassCastException
 * on the long press. Cases 0 and 1 build a playback options popup, case 2 a profile edit menu,
 * case 3 defers to the channel adapter's menu helper, and the default shows a folder info dialog.
 * Every branch returns true, which consumes the long press.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.ndplayer.models.FolderModel;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;

import app.ui.AnimationHelper;
import app.channels.ChannelActionListener;
import app.channels.ChannelAdapter;
import app.channels.ChannelViewHolder;
import app.cast.SelectionMenuListener;
import app.database.ExternalPlayerDatabase;
import app.epg.MenuClickListener;
import app.epg.PlayerMenuClickListener;
import app.epg.PlayerMenuHelper;
import app.video.list.FolderAdapter;
import app.video.list.FolderViewHolder;
import app.prefs.AppPreferences;
import adapters.EpisodeCallback;
import kotlin.jvm.internal.Ref;
import app.util.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements android.view.View.OnLongClickListener {
    /**
     * Its runtime type must match the branch chosen by type: EpgListing, EpisodeSeasonModel,
     * MultiUserDBModel, StreamDataModel or FolderModel.
     */
    public final Parcelable model;
    public final Object owner;
    public final int type;

    public ItemLongClickListener(Object owner, Parcelable model, int type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(android.view.View view) {
        int type = this.type;
        Parcelable model = this.model;
        Object owner = this.owner;
        switch (type) {
            case 0: {
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) owner;
                EpgListing epgListing = (EpgListing) model;
                ha.j_2.v(episodeListAdapter, "this$0");
                ha.j_2.v(epgListing, "$model");
                PlayerMenuHelper playerMenuHelper = (PlayerMenuHelper) episodeListAdapter.listener;
                ha.j_2.u(view, "it");
                String streamId = (String) episodeListAdapter.streamId;
                // Throws NullPointerException when the adapter was built without a
                // PlayerMenuHelper.
                playerMenuHelper.getClass();
                Context context = episodeListAdapter.context;
                ha.j_2.v(context, "context");
                ha.j_2.v(streamId, "streamId");
                PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.inflate(R.menu.menu_only_vls_mx);
                // Shared with MenuClickListener, so a menu choice can use the cast session found
                // here.
                Ref.ObjectRef fileInfo = new Ref.ObjectRef();
                // the menu is only shown when at least one option applies
                int optionCount = 0;
                try {
                    // If any cast call throws, optionCount stays 0 and the third menu item keeps
                    // its default visibility from the menu resource.
                    fileInfo.element = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                    Session session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                    fileInfo.element = session;
                    optionCount = session != null && session.isConnected() ? 1 : 0;
                    // The third menu item is shown only when a cast session exists and is
                    // connected.
                    popupMenu.getMenu().getItem(2).setVisible(optionCount != 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("df", "" + e);
                }
                // Saved external players each add a menu item and together count as one option.
                // Example: no cast session and two players gives optionCount 1, so the menu shows;
                // with neither, nothing shows, but the press is still consumed.
                ArrayList externalPlayers = new ExternalPlayerDatabase(context).getPlayers();
                if (!externalPlayers.isEmpty()) {
                    optionCount++;
                    PlayerMenuHelper.addExternalPlayerItems(popupMenu, externalPlayers);
                }
                popupMenu.setOnMenuItemClickListener(new MenuClickListener(externalPlayers, context, epgListing, streamId, popupMenu, fileInfo));
                if (optionCount > 0) {
                    popupMenu.show();
                }
                return true;
            }
            case 1: {
                EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) owner;
                EpisodeSeasonModel episodeSeasonModel = (EpisodeSeasonModel) model;
                int viewType = EpisodeViewHolder.viewType;
                ha.j_2.v(episodeViewHolder, "this$0");
                ha.j_2.v(episodeSeasonModel, "$model");
                ha.j_2.u(view, "it");
                EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                // A random placeholder image URL from the episode adapter, or an empty string when
                // there are none; it is passed on to PlayerMenuClickListener.
                Collection placeholders = episodeAdapter.placeholderImages;
                String imageUrl;
                if (placeholders != null && !placeholders.isEmpty()) {
                    ArrayList arrayList = episodeAdapter.placeholderImages;
                    imageUrl = (String) (arrayList != null ? arrayList.get(new Random().nextInt(arrayList.size())) : null);
                } else {
                    imageUrl = "";
                }
                // The menu is only built when c_2.q() returns true and the "isActive" preference
                // is true. Missing preferences count as true.
                if (com.bumptech.glide.c_2.q()) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences != null ? sharedPreferences.getBoolean("isActive", true) : true) {
                        PlayerMenuHelper playerMenuHelper = episodeAdapter.repository;
                        playerMenuHelper.getClass();
                        Context context = episodeAdapter.context;
                        ha.j_2.v(context, "context");
                        EpisodeCallback callback = episodeAdapter.callback;
                        ha.j_2.v(callback, "callBack");
                        PopupMenu popupMenu = new PopupMenu(context, view);
                        popupMenu.inflate(R.menu.menu_only_vls_mx);
                        Ref.ObjectRef fileInfo = new Ref.ObjectRef();
                        int optionCount = 0;
                        try {
                            // Unlike case 0, this menu hides the download item.
                            popupMenu.getMenu().findItem(R.id.download).setVisible(false);
                            CastSession castSession = null;
                            // The no-argument getSharedInstance may return null, so each step of
                            // the chain is null-checked before reading the session.
                            CastContext castContext = CastContext.getSharedInstance();
                            if (castContext != null) {
                                SessionManager sessionManager = castContext.getSessionManager();
                                if (sessionManager != null) {
                                    castSession = sessionManager.getCurrentCastSession();
                                }
                            }
                            fileInfo.element = castSession;
                            optionCount = castSession != null && castSession.isConnected() ? 1 : 0;
                            popupMenu.getMenu().getItem(2).setVisible(optionCount != 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ArrayList externalPlayers = new ExternalPlayerDatabase(context).getPlayers();
                        if (!externalPlayers.isEmpty()) {
                            optionCount++;
                            PlayerMenuHelper.addExternalPlayerItems(popupMenu, externalPlayers);
                        }
                        popupMenu.setOnMenuItemClickListener(new PlayerMenuClickListener(externalPlayers, context, episodeSeasonModel, popupMenu, playerMenuHelper, fileInfo, imageUrl, callback));
                        if (optionCount > 0) {
                            popupMenu.show();
                        }
                    }
                }
                return true;
            }
            case 2: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) owner;
                MultiUserDBModel multiUserDBModel = (MultiUserDBModel) model;
                int viewType = UserViewHolder.viewType;
                ha.j_2.v(multiViewAdapter, "this$0");
                ha.j_2.v(multiUserDBModel, "$model");
                ha.j_2.u(view, "it");
                // The adapter's context must be an Activity here; the edit menu is always shown,
                // and choices go through SelectionListener branch 0.
                Activity activity = (Activity) multiViewAdapter.context;
                SelectionListener selectionListener = new SelectionListener(multiViewAdapter, multiUserDBModel, 0);
                ha.j_2.v(activity, "context");
                PopupMenu popupMenu = new PopupMenu(activity, view);
                popupMenu.inflate(R.menu.menu_profile_edit);
                popupMenu.setOnMenuItemClickListener(new SelectionMenuListener(selectionListener));
                popupMenu.show();
                return true;
            }
            case 3: {
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) owner;
                StreamDataModel streamDataModel = (StreamDataModel) model;
                int viewType = ChannelViewHolder.ITEM_TYPE;
                ha.j_2.v(channelViewHolder, "this$0");
                ha.j_2.v(streamDataModel, "$model");
                ha.j_2.u(view, "view");
                ChannelAdapter channelAdapter = channelViewHolder.adapter;
                CategoryModel categoryModel = channelAdapter.category;
                String categoryId = categoryModel != null ? categoryModel.getCategoryId() : null;
                // The menu kind comes from the category id: "-3" gives "favourite", "-4" gives
                // "recent_watch_movie", and anything else, including a null category, gives
                // "live".
                channelAdapter.menuHelper.showItemMenu(channelAdapter.context, view, streamDataModel, ha.j_2.b(categoryId, "-3") ? "favourite" : ha.j_2.b(categoryId, "-4") ? "recent_watch_movie" : "live", new ChannelActionListener(channelViewHolder, channelAdapter, streamDataModel));
                return true;
            }
            default: {
                FolderAdapter folderAdapter = (FolderAdapter) owner;
                FolderModel folderModel = (FolderModel) model;
                int viewType = FolderViewHolder.DEFAULT_VIEW_TYPE;
                ha.j_2.v(folderAdapter, "this$0");
                ha.j_2.v(folderModel, "$model");
                Context context = folderAdapter.context;
                // Without a context the long press is consumed and nothing is shown.
                if (context != null) {
                    try {
                        Dialog dialog = new Dialog(context);
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                        if (attributes != null) {
                            attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                        }
                        // The no-title feature must be requested before setContentView, or Android
                        // throws.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.folder_info_alert);
                        dialog.setCanceledOnTouchOutside(false);
                        if (dialog.getWindow() != null) {
                            TextView folderNameView = (TextView) dialog.findViewById(R.id.tv_folder_name);
                            TextView pathView = (TextView) dialog.findViewById(R.id.tv_path);
                            TextView sizeView = (TextView) dialog.findViewById(R.id.tv_size);
                            TextView countView = (TextView) dialog.findViewById(R.id.tvCount);
                            TextView timeView = (TextView) dialog.findViewById(R.id.tv_folder_time);
                            Button button = (Button) dialog.findViewById(R.id.buttonOk);
                            // The views are used without null checks; a missing view throws inside
                            // the try, so the dialog is simply not shown.
                            pathView.setText(folderModel.getFolderPath());
                            folderNameView.setText(folderModel.getFolderName());
                            // For example, a total item count of 5 shows "5 Media files".
                            countView.setText(folderModel.getTotalItem() + " Media files");
                            long size = FileSizeFormatter.getFolderSize(new File(folderModel.getFolderPath()));
                            // The folder size appears both formatted and as a raw count, for
                            // example "<formatted> (2048 bytes)" for 2048.
                            sizeView.setText(FileSizeFormatter.formatSize(size) + " (" + size + " bytes)");
                            timeView.setText(FileSizeFormatter.getLastModifiedDate(folderModel.getFolderPath()));
                            button.setOnClickListener(new AnimationHelper(dialog, 24));
                            Window dialogWindow = dialog.getWindow();
                            if (dialogWindow != null) {
                                // A transparent window background lets the layout's own background
                                // define the dialog's look.
                                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        }
    }
}
