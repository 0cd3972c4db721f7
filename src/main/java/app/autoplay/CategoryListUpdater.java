/*
 * Takes a list delivered by an observer, stores it in a static list on BasePlayerActivity2 and
 * then rebuilds part of the owning StreamCatDialogFragment. With kind 0 the list becomes
 * audioTracks, which the fragment reads as its categories, and selectCategory runs next. With any
 * other kind it becomes subtitleTracks, which the fragment reads as its channels, and
 * setupStreamList runs next. A null list is replaced by a new empty list, and the loading
 * container is hidden in both cases.
 */
package app.autoplay;

import android.widget.LinearLayout;

import app.player.BasePlayerActivity2;
import bindings.LiveCatBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CategoryListUpdater extends Lambda implements Function1 {
    /**
     * Picks the branch in applyList: 0 for the category list, any other value for the stream list.
     */
    public final int listKind;
    public final StreamCatDialogFragment fragment;

    public CategoryListUpdater(StreamCatDialogFragment streamCatDialogFragment, int i) {
        super(1);
        this.listKind = i;
        this.fragment = streamCatDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unchecked cast: a null value passes and is handled in applyList, while a value of
        // another type throws ClassCastException here.
        ArrayList arrayList = (ArrayList) obj;
        Unit unit = Unit.INSTANCE;
        // Both cases do the same thing; the real choice between kinds is made inside applyList.
        switch (this.listKind) {
            case 0:
                applyList(arrayList);
                return unit;
            default:
                applyList(arrayList);
                return unit;
        }
    }

    public final void applyList(ArrayList arrayList) {
        // Unit serves as a flag: it is set to null only when the list is null, so the next check
        // installs an empty list, e.g. null makes audioTracks a new empty list rather than leaving
        // the old one.
        Unit unit = Unit.INSTANCE;
        int i = this.listKind;
        StreamCatDialogFragment streamCatDialogFragment = this.fragment;
        switch (i) {
            case 0:
                if (arrayList != null) {
                    BasePlayerActivity2.audioTracks = arrayList;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    BasePlayerActivity2.audioTracks = new ArrayList();
                }
                int i2 = StreamCatDialogFragment.DEFAULT_POSITION;
                // Runs before the loading container is hidden; selectCategory reads the
                // audioTracks just stored, and its size() calls need the non-null list set above.
                streamCatDialogFragment.selectCategory();
                ViewBinding activityBinding = streamCatDialogFragment.binding;
                // Throws if the view binding is already gone, for example after the view was
                // destroyed; 8 below is View.GONE.
                Intrinsics.checkNotNull(activityBinding);
                ((LinearLayout) ((LiveCatBinding) activityBinding).containerBinding.secondContainer).setVisibility(8);
                break;
            default:
                if (arrayList != null) {
                    BasePlayerActivity2.subtitleTracks = arrayList;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    BasePlayerActivity2.subtitleTracks = new ArrayList();
                }
                ViewBinding activityBinding2 = streamCatDialogFragment.binding;
                Intrinsics.checkNotNull(activityBinding2);
                ((LinearLayout) ((LiveCatBinding) activityBinding2).containerBinding.secondContainer).setVisibility(8);
                int i3 = StreamCatDialogFragment.DEFAULT_POSITION;
                // Builds the channel list from the subtitleTracks stored above, after the loading
                // container has been hidden.
                streamCatDialogFragment.setupStreamList();
                break;
        }
    }
}
