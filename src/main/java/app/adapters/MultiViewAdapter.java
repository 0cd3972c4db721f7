/*
 * Drives RecyclerView rows from one adapter class: external player apps, ProfileFragmentModel
 * entries in three layouts, saved MultiUserDBModel logins, CategoryModel entries in two layouts,
 * StaticItemModel options and TMDB cast members. The constructor that is called fixes viewType.
 * onCreateViewHolder and onBindViewHolder both switch on that same value, so every holder in one
 * instance has one class and every element of items is cast to one model type. The listener field
 * keeps the constructor's callback as a plain Object. The click listeners made while binding
 * receive the adapter, through the holder or directly, together with the row's model.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.models.ProfileFragmentModel;
import com.velbevel.devplayer.models.StaticItemModel;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;

import app.listeners.ActionCallback;
import app.callbacks.CallbackListener;
import app.cast.DialogCallback;
import app.cast.FocusListener;
import app.channels.CategoryViewHolder;
import app.click.ItemClickListener;
import androidx.core.content.ContextCompat;
import app.dialogs.CategoryDialogCallback;
import app.player.OptionCallback;
import app.prefs.AppPreferences;
import app.streams.ParentalCategoryFragment;
import text.StringUtils;
import app.tmdb.CastViewHolder;
import app.ui.CapturedDialogListener;
import app.ui.ModelClickListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * Set once by each constructor to a value from 0 to 8. The value 8 has no case of its own and
     * falls to the default branches, which build and bind TMDB cast rows.
     */
    public final int viewType;

    /**
     * Used for inflating and for resources. Kind 3 casts it to Activity, and only the
     * MultiUserActivity constructor sets kind 3.
     */
    public final Context context;

    /**
     * The caller's list is held directly, not copied. Its elements must match the kind, for
     * example MultiUserDBModel for kind 3, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public final ArrayList<?> items;

    /**
     * Its real type depends on the constructor that set it, for example an ActionCallback for kind
     * 6, so any reader must cast to the matching type.
     */
    public final Object listener;

    @Override
    public int getItemCount() {
        // Every branch returns items.size(), so the row count is the list size for each kind, and
        // an empty list gives no rows.
        switch (viewType) {
            case 0: return items.size();
            case 1: return items.size();
            case 2: return items.size();
            case 3: return items.size();
            case 4: return items.size();
            case 5: return items.size();
            case 6: return items.size();
            case 7: return items.size();
            default: return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i2) {
        // Each case casts the holder to the class that onCreateViewHolder created for the same
        // viewType; since viewType is final, these casts match within one adapter.
        switch (viewType) {
            case 0: {
                AppViewHolder externalPlayerViewHolder = (AppViewHolder) holder;
                Object obj = this.items.get(i2);

                Intrinsics.checkNotNullExpressionValue(obj, "appInfoList[position]");
                ExternalPlayerModelClass externalPlayerModelClass = (ExternalPlayerModelClass) obj;
                MultiViewAdapter multiViewAdapter = externalPlayerViewHolder.adapter;

                String appName = externalPlayerModelClass.getAppName();
                externalPlayerViewHolder.tvAppName.setText(appName);
                externalPlayerViewHolder.tvPackageName.setText(externalPlayerModelClass.getPackageName());

                try {
                    // If the package is not installed, or the lookup fails in any other way, the
                    // error is printed and binding goes on, so the name, package and click
                    // listeners are still set.
                    Drawable applicationIcon = multiViewAdapter.context.getPackageManager().getApplicationIcon(externalPlayerModelClass.getPackageName());
                    Intrinsics.checkNotNullExpressionValue(applicationIcon, "context.packageManager.g\u2026onIcon(model.packageName)");

                    externalPlayerViewHolder.ivAppLogo.setImageDrawable(applicationIcon);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }


                // A tap goes to SwitchClickListener kind 0 and a long press to LongClickListener;
                // both get the holder as well as the model.
                externalPlayerViewHolder.itemView.setOnClickListener(new SwitchClickListener(multiViewAdapter, externalPlayerModelClass, externalPlayerViewHolder,0));
                externalPlayerViewHolder.itemView.setOnLongClickListener(new LongClickListener(multiViewAdapter, externalPlayerModelClass, externalPlayerViewHolder));
                return;
            }

            case 1: {
                PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
                Object obj = items.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "list[i]");

                ProfileFragmentModel profileFragmentModel = (ProfileFragmentModel) obj;
                String name = profileFragmentModel.getName();
                TextView tvTitle = playlistViewHolder.titleView;
                tvTitle.setText(name);
                // The colour is resolved through the adapter's context, which the kind 1
                // constructor sets to the fragment context wrapper.
                tvTitle.setTextColor(ContextCompat.getColor(playlistViewHolder.adapter.context, R.color.colorBlack));
                playlistViewHolder.itemView.setOnClickListener(new ModelClickListener(playlistViewHolder.adapter, profileFragmentModel,3));
                return;
            }

            case 2: {
                DeleteViewHolder deleteViewHolder = (DeleteViewHolder) holder;
                Object obj = items.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "list[i]");

                ProfileFragmentModel profileFragmentModel = (ProfileFragmentModel) obj;
                String name = profileFragmentModel.getName();
                deleteViewHolder.deleteTextView.setText(name);
                Button deleteButton = deleteViewHolder.deleteButton;
                MultiViewAdapter multiViewAdapter = deleteViewHolder.adapter;
                // The delete button can be absent from the holder, in which case the row shows
                // only the name and gets no click or focus handling.
                if (deleteButton != null) {
                    deleteButton.setOnClickListener(new ModelClickListener(multiViewAdapter, profileFragmentModel, 4));
                }
                if (deleteButton != null) {
                    // FocusListener gets the button, the context and the flag false, and reacts to
                    // focus changes on the button.
                    deleteButton.setOnFocusChangeListener(new FocusListener(deleteButton, multiViewAdapter.context, false));
                }
                return;
            }

            case 3: {
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                Object obj = items.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "list[i]");
                MultiUserDBModel multiUserDBModel = (MultiUserDBModel) obj;
                String name = multiUserDBModel.getName();
                // An empty display name falls back to p1, so an entry with name "" and p1 "user1"
                // shows "user1" in the name line.
                if (name.length() == 0) {
                    name = multiUserDBModel.getP1();
                }
                TextView textView = userViewHolder.nameView;
                MultiViewAdapter multiViewAdapter = userViewHolder.adapter;
                if (textView != null) {
                    textView.setText(com.bumptech.glide.c_2.t0(((Activity) multiViewAdapter.context).getString(R.string.name) + ": " + name));
                }
                // Playlist entries of type "xtream code m3u" show their p3 value as the URL line;
                // every other type shows p1 as the username line.
                if (Intrinsics.areEqual(multiUserDBModel.getType(), "xtream code m3u")) {
                    TextView textView2 = userViewHolder.detailView;
                    if (textView2 != null) {
                        textView2.setText(com.bumptech.glide.c_2.t0(((Activity) multiViewAdapter.context).getString(R.string.url) + ": " + multiUserDBModel.getP3()));
                    }
                } else {
                    TextView textView3 = userViewHolder.detailView;
                    if (textView3 != null) {
                        textView3.setText(com.bumptech.glide.c_2.t0(((Activity) multiViewAdapter.context).getString(R.string.username) + ": " + multiUserDBModel.getP1()));
                    }
                }

                ImageView imageView = userViewHolder.iconView;
                if (imageView != null) {
                    Activity activity = (Activity) multiViewAdapter.context;
                    SharedPreferences sharedPreferences = com.google.android.material.internal.k_2.k;
                    // A missing preferences object or a missing key gives "", so a saved login
                    // that is absent only matches entries whose fields are empty.
                    String string = sharedPreferences != null ? sharedPreferences.getString("username", "") : null;
                    if (string == null) {
                        string = "";
                    }
                    // the saved login must match this entry's username, password and name
                    boolean isCurrentUser = Intrinsics.areEqual(string, multiUserDBModel.getP1());
                    if (isCurrentUser) {
                        SharedPreferences sharedPreferences2 = com.google.android.material.internal.k_2.k;
                        String password = sharedPreferences2 != null ? sharedPreferences2.getString("password", "") : null;
                        isCurrentUser = Intrinsics.areEqual(password == null ? "" : password, multiUserDBModel.getP2());
                    }
                    if (isCurrentUser) {
                        SharedPreferences sharedPreferences3 = com.google.android.material.internal.k_2.k;
                        String savedName = sharedPreferences3 != null ? sharedPreferences3.getString("name", "") : null;
                        isCurrentUser = Intrinsics.areEqual(savedName != null ? savedName : "", multiUserDBModel.getName());
                    }
                    // loginType is read only for the current user and defaults to "xtream code
                    // api" when AppPreferences or its key is missing.
                    String loginType = null;
                    if (isCurrentUser) {
                        loginType = "xtream code api";
                        SharedPreferences appPreferences = AppPreferences.preferences;
                        if (appPreferences != null) {
                            String savedLoginType = appPreferences.getString("login_type", "xtream code api");
                            if (savedLoginType != null) {
                                loginType = savedLoginType;
                            }
                        }
                    }
                    // The white icon marks the current user only when the saved login type also
                    // equals the entry's type. For example, a matching login saved as "xtream code
                    // api" on an "xtream code m3u" entry still gets ic_playlist_black.
                    int i3 = (isCurrentUser && Intrinsics.areEqual(loginType, multiUserDBModel.getType()))
                            ? (Intrinsics.areEqual(multiUserDBModel.getType(), "xtream code m3u")
                            ? R.drawable.ic_playlist_white
                            : R.drawable.ic_profile_eyes_white)

                            : (Intrinsics.areEqual(multiUserDBModel.getType(), "xtream code m3u")
                            ? R.drawable.ic_playlist_black
                            : R.drawable.ic_profile_eyes);

                    imageView.setImageDrawable(ContextCompat.getDrawable(activity, i3));
                }

                View view = userViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                // A tap goes to ItemClickListener kind 3 and a long press to ItemLongClickListener
                // kind 2, both with this entry's model.
                view.setOnClickListener(new ItemClickListener(multiViewAdapter, multiUserDBModel, 3));
                view.setOnLongClickListener(new ItemLongClickListener(multiViewAdapter, multiUserDBModel, 2));
                TextView textView2 = userViewHolder.detailView;
                if (textView2 != null) {
                    // Both text views are marked selected, which a TextView needs before it can
                    // run a marquee, if its layout sets one.
                    textView2.setSelected(true);
                }
                TextView textView4 = userViewHolder.nameView;
                if (textView4 != null) {
                    textView4.setSelected(true);
                }
                return;
            }

            case 4: {
                ParentalCategoryViewHolder parentalCategoryViewHolder = (ParentalCategoryViewHolder) holder;
                Object obj = this.items.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "categoriesList[position]");
                CategoryModel categoryModel = (CategoryModel) obj;
                TextView textView2 = parentalCategoryViewHolder.titleView;
                if (textView2 != null) {
                    String categoryName = categoryModel.getCategoryName();
                    // A null category name is shown as an empty title rather than the text "null".
                    textView2.setText(categoryName != null ? categoryName : "");
                }

                MultiViewAdapter multiViewAdapter = parentalCategoryViewHolder.adapter;
                ImageView imageView = parentalCategoryViewHolder.lockIcon;
                if (imageView != null) {
                    // Locked categories show ic_password and unlocked ones ic_unlock, so rebinding
                    // after a lock change updates the icon.
                    imageView.setImageDrawable(categoryModel.getLocked() ?
                            ContextCompat.getDrawable(multiViewAdapter.context, R.drawable.ic_password) :
                            ContextCompat.getDrawable(multiViewAdapter.context, R.drawable.ic_unlock));
                }
                // SwitchClickListener kind 3 receives the holder as well, along with the category.
                parentalCategoryViewHolder.itemView.setOnClickListener(new SwitchClickListener(multiViewAdapter, categoryModel, parentalCategoryViewHolder,3));
                return;
            }

            case 5: {
                PlaylistCategoryViewHolder playlistCategoryViewHolder = (PlaylistCategoryViewHolder) holder;
                Object obj = this.items.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "playlistcat[i]");
                CategoryModel categoryModel = (CategoryModel) obj;
                // This reads the same element a second time, so it is the same category as
                // categoryModel.
                String categoryName = ((CategoryModel) items.get(i2)).getCategoryName();
                TextView textView2 = playlistCategoryViewHolder.titleView;
                textView2.setText(categoryName);
                // The title and the action view get separate PlaylistClickListener kinds, 0 and 1.
                // Both take this adapter, because PlaylistCategoryViewHolder holds no adapter
                // reference.
                textView2.setOnClickListener(new PlaylistClickListener(this, categoryModel,0));
                playlistCategoryViewHolder.actionView.setOnClickListener(new PlaylistClickListener(this, categoryModel,1));
                return;
            }

            case 6: {
                ProfileViewHolder profileViewHolder = (ProfileViewHolder) holder;
                Object obj = this.items.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "list[i]");

                ProfileFragmentModel profileFragmentModel = (ProfileFragmentModel) obj;
                profileViewHolder.titleView.setText(profileFragmentModel.getName());
                Drawable icon = profileFragmentModel.getIcon();
                // Without an icon the image view keeps whatever it already shows.
                if (icon != null) {
                    profileViewHolder.iconView.setImageDrawable(icon);
                }

                MultiViewAdapter multiViewAdapter = profileViewHolder.adapter;
                // The outer view and the card have separate listeners, ProfileClickListener kinds
                // 0 and 1.
                profileViewHolder.outerView.setOnClickListener(new ProfileClickListener(multiViewAdapter, profileFragmentModel,0));
                profileViewHolder.cardView.setOnClickListener(new ProfileClickListener(multiViewAdapter, profileFragmentModel,1));
                return;
            }

            case 7: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                Object obj = this.items.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "list[i]");

                StaticItemModel staticItemModel = (StaticItemModel) obj;
                TextView textView3 = categoryViewHolder.titleView;
                if (textView3 != null) {
                    // getTitle and getIcon return resource ids, which are resolved here through
                    // the adapter's context.
                    textView3.setText(categoryViewHolder.adapter.context.getString(staticItemModel.getTitle()));
                }


                ImageView imageView = categoryViewHolder.iconView;
                if (imageView != null) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(categoryViewHolder.adapter.context, staticItemModel.getIcon()));
                }

                View view = categoryViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                // ItemClickListener kind 4 carries the static option that was tapped.
                view.setOnClickListener(new ItemClickListener(categoryViewHolder.adapter, staticItemModel, 4));
                return;
            }

            default: {
                CastViewHolder castViewHolder = (CastViewHolder) holder;
                Object obj = this.items.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj, "list[i]");
                TMDBCastModel tMDBCastModel = (TMDBCastModel) obj;

                TextView textView5 = castViewHolder.nameView;
                if (textView5 != null) {
                    textView5.setText(tMDBCastModel.getName());
                }

                View view = castViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                view.setOnClickListener(new ItemClickListener(castViewHolder.adapter, tMDBCastModel,6));

                boolean z2 = true;
                // A null or empty profile_path ends the bind before any image is requested,
                // leaving the image view as it was.
                boolean z3 = tMDBCastModel.getProfile_path() == null || tMDBCastModel.getProfile_path().length() == 0;
                if (!z3) {
                    z2 = false;
                }
                if (z2) {
                    return;
                }

                // The path is appended to the w200 TMDB image base (the tmdb_image_url setting) to
                // build the poster URL.
                String buildImageUrl = StringUtils.concat(app.database2.TmdbImagesRequest.imageBase("w200"), tMDBCastModel.getProfile_path());
                // The built URL and the holder's image view are passed to k_2.T together with the
                // adapter's context.
                com.google.android.material.internal.k_2.T(castViewHolder.adapter.context, buildImageUrl, castViewHolder.imageView);

                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        // The view-type argument i2 is ignored; the final viewType field alone picks the layout,
        // so every row in one adapter uses the same layout.
        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Kinds 0, 4 and 8 inflate with the parent's context; the other kinds use the
                // adapter's stored context.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_externalplayer_layout, parent, false);

                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new AppViewHolder(this, view);
            }

            case 1: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, parent, false);

                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026m_view, viewGroup, false)");
                return new PlaylistViewHolder(this, view);
            }

            case 2: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View view = LayoutInflater.from(context).inflate(R.layout.delete_adapter_item, parent, false);

                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026r_item, viewGroup, false)");
                return new DeleteViewHolder(this, view);
            }

            case 3: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                // The Activity cast assumes the MultiUserActivity constructor set the context, as
                // it does for kind 3.
                View view = LayoutInflater.from((Activity) context).inflate(R.layout.user_adapter_layout, parent, false);

                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026layout, viewGroup, false)");
                return new UserViewHolder(this, view);
            }

            case 4: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parental_category_adapter, parent, false);

                Intrinsics.checkNotNullExpressionValue(view, "from(viewGroup.context)\n\u2026dapter, viewGroup, false)");
                return new ParentalCategoryViewHolder(this, view);
            }

            case 5: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                // Inflating with a null root means the layout root's layout_ attributes do not
                // become layout params tied to the parent. Kind 5 also reuses the kind 1 layout.
                View view = LayoutInflater.from(context).inflate(R.layout.playlist_custom_view, null);

                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026aylist_custom_view, null)");
                return new PlaylistCategoryViewHolder(view);
            }

            case 6: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                // Uses the same profile_fragment_adapter layout that CategoryAdapter inflates for
                // its cards.
                View view = LayoutInflater.from(context).inflate(R.layout.profile_fragment_adapter, parent, false);

                Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          \u2026dapter, viewGroup, false)");
                return new ProfileViewHolder(this, view);
            }

            case 7: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View view = LayoutInflater.from(context).inflate(R.layout.player_option_adapter, parent, false);

                Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026dapter, viewGroup, false)");
                return new CategoryViewHolder(this, view);
            }

            default: {
                // Reached for viewType 8, which both the cast and the CapturedDialogListener
                // constructors set.
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tmdb_cast, parent, false);

                Intrinsics.checkNotNullExpressionValue(view, "from(viewGroup.context).\u2026b_cast, viewGroup, false)");
                return new CastViewHolder(this, view);
            }
        }
    }

    /**
     * Kind 6 holds profile menu entries, with the ActionCallback as listener; only context and
     * list are null-checked.
     */
    public MultiViewAdapter(Context context, ArrayList<?> list, final ActionCallback actionCallback) {
        super();
        this.viewType = 6;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.items = list;
        this.listener = actionCallback;
    }

    /**
     * Kind 2 holds deletable ProfileFragmentModel rows; the list is not null-checked here.
     */
    public MultiViewAdapter(Context context, ArrayList<?> list, final CallbackListener callbackListener) {
        super();
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callbackListener, "callback");
        this.context = context;
        this.items = list;
        this.listener = callbackListener;
    }

    /**
     * Kind 3 uses the first activity as context and the second as listener; both may be the same
     * instance.
     */
    public MultiViewAdapter(MultiUserActivity multiUserActivity, MultiUserActivity multiUserActivity2, ArrayList<?> list) {
        super();
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = multiUserActivity;
        this.listener = multiUserActivity2;
        this.items = list;
    }

    /**
     * Kind 4 holds parental-control categories; this constructor does no null checks.
     */
    public MultiViewAdapter(ArrayList<?> list, Context context, ParentalCategoryFragment parentalCategoryFragment) {
        super();
        this.viewType = 4;
        this.items = list;
        this.context = context;
        this.listener = parentalCategoryFragment;
    }

    /**
     * Kind 5 holds CategoryModel rows whose clicks go through PlaylistClickListener.
     */
    public MultiViewAdapter(Context context, ArrayList<?> list, final CategoryDialogCallback categoryDialogCallback) {
        super();
        this.viewType = 5;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "playlistcat");
        this.context = context;
        this.items = list;
        this.listener = categoryDialogCallback;
    }

    /**
     * Kind 1 keeps the Hilt fragment context wrapper as its context.
     */
    public MultiViewAdapter(dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper, ArrayList<?> list, DialogCallback dialogCallback) {
        super();
        this.viewType = 1;
        this.context = contextWrapper;
        this.items = list;
        this.listener = dialogCallback;
    }

    /**
     * The TMDB cast row of the movie detail screen (MovieDetailLambda kind 0): item_tmdb_cast rows
     * (the default case); a row click opens the person screen (ItemClickListener kind 6).
     */
    public MultiViewAdapter(Context context, ArrayList<?> list, final app.ui.MovieDetailActionLambda castClickListener) {
        super();
        this.viewType = 8;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = list;
        this.listener = castClickListener;
    }

    /**
     * Kind 7 holds StaticItemModel options with an OptionCallback as listener.
     */
    public MultiViewAdapter(Context context, ArrayList<?> list, final OptionCallback optionCallback) {
        super();
        this.viewType = 7;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = list;
        this.listener = optionCallback;
    }

    /**
     * Kind 0 holds installed external players; the activity is both the context and the callback.
     */
    public MultiViewAdapter(AddedExternalPlayerActivity addedExternalPlayerActivity, ArrayList<?> list, final AddedExternalPlayerActivity addedExternalPlayerActivity2) {
        super();
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(addedExternalPlayerActivity, "context");
        Intrinsics.checkNotNullParameter(list, "appInfoList");
        Intrinsics.checkNotNullParameter(addedExternalPlayerActivity2, "callBack");
        this.context = addedExternalPlayerActivity;
        this.items = list;
        this.listener = addedExternalPlayerActivity2;
    }

    public MultiViewAdapter(androidx.appcompat.app.AppCompatActivity activity, ArrayList<?> list, CapturedDialogListener capturedDialogListener) {
        super();
        // Shares kind 8 with the cast constructor, so its list is bound as TMDBCastModel rows in
        // the default branch.
        this.viewType = 8;
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = activity;
        this.items = list;
        this.listener = capturedDialogListener;
    }
}
