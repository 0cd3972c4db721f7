package app.player;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.media.session.AccessibilityTimeouts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.ExoPlayerBinding;

import com.velbevel.cineplay.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import media.TrackSelectionSettings;

import kotlin.jvm.internal.Intrinsics;

import selection.PlayerTrackSelector;
import selection.TrackSelectionParameters;
import selection.TrackSelectionParametersBuilder;

import snackbar.SnackbarCallback;
import snackbar.SnackbarQueue;
import snackbar.SnackbarRecord;
import snackbar.SnackbarWidget;

import state.SelectionState;

import tracks.TrackSelectionDialog;

/**
 * Dialog item listener; action decides how the three untyped slots are cast.
 */
public final class DialogSelectListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogSelectListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                ExoPlayerController exoPlayerController = (ExoPlayerController) this.first;
                // audioTrack holds language codes, audioList the display labels; both are indexed
                // by which and must line up.
                ArrayList audioTrack = (ArrayList) this.second;
                ArrayList audioList = (ArrayList) this.third;
                Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
                Intrinsics.checkNotNullParameter(audioTrack, "$audioTrack");
                Intrinsics.checkNotNullParameter(audioList, "$audioList");
                ExoPlayerBinding exoPlayerBinding = exoPlayerController.binding;
                if (exoPlayerBinding != null) {
                    View view = exoPlayerBinding.root;
                    String message = audioList.get(which) + " Selected";
                    int[] styleAttrs = SnackbarWidget.styleAttrs;
                    // Walk up to the nearest CoordinatorLayout or content frame to host the snackbar
                    ViewGroup parentGroup = null;
                    View current = view;
                    do {
                        if (current instanceof CoordinatorLayout) {
                            parentGroup = (ViewGroup) current;
                            break;
                        }
                        // A FrameLayout is kept as a fallback, but the search goes on in case a
                        // CoordinatorLayout or the content frame lies higher.
                        if (current instanceof FrameLayout) {
                            if (current.getId() == android.R.id.content) {
                                parentGroup = (ViewGroup) current;
                                break;
                            }
                            parentGroup = (ViewGroup) current;
                        }
                        if (current != null) {
                            ViewParent parent = current.getParent();
                            current = parent instanceof View ? (View) parent : null;
                        }
                    } while (current != null);
                    // Only thrown when no ancestor is a CoordinatorLayout or FrameLayout.
                    if (parentGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = parentGroup.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    TypedArray attributes = context.obtainStyledAttributes(SnackbarWidget.styleAttrs);
                    int firstStyle = attributes.getResourceId(0, -1);
                    int secondStyle = attributes.getResourceId(1, -1);
                    attributes.recycle();
                    // The Material layout is used only when both style attributes resolve in the
                    // theme.
                    int layoutRes = firstStyle != -1 && secondStyle != -1
                            ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include;
                    SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(layoutRes, parentGroup, false);
                    SnackbarWidget snackbar = new SnackbarWidget(context, parentGroup, contentLayout, contentLayout);
                    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
                    snackbar.duration = 3000;
                    // Queue the snackbar for display, reusing the record if it is already shown or pending
                    SnackbarQueue queue = SnackbarQueue.getInstance();
                    int duration = snackbar.duration;
                    // -2 is kept as is and not passed through the accessibility timeout
                    // adjustment.
                    int timeout = -2;
                    if (duration != -2) {
                        // On API 29 and later the duration may be lengthened to the user's
                        // accessibility timeout.
                        timeout = Build.VERSION.SDK_INT >= 29 ? AccessibilityTimeouts.recommendedTimeout(snackbar.accessibilityManager, duration) : duration;
                    }
                    SnackbarCallback callback = snackbar.managerCallback;
                    synchronized (queue.lock) {
                        // Re-showing the current snackbar only updates its duration and restarts
                        // its timeout.
                        if (queue.isCurrent(callback)) {
                            SnackbarRecord currentRecord = queue.current;
                            currentRecord.duration = timeout;
                            queue.handler.removeCallbacksAndMessages(currentRecord);
                            queue.scheduleTimeout(queue.current);
                        } else {
                            SnackbarRecord nextRecord = queue.next;
                            if (nextRecord != null && callback != null && nextRecord.callback.get() == callback) {
                                queue.next.duration = timeout;
                            } else {
                                queue.next = new SnackbarRecord(timeout, callback);
                            }
                            SnackbarRecord shownRecord = queue.current;
                            // If the shown snackbar cannot be cancelled, or none is shown, the
                            // queued one is shown right away.
                            if (shownRecord == null || !queue.cancelRecord(shownRecord, 4)) {
                                queue.current = null;
                                queue.showNext();
                            }
                        }
                    }
                }
                PlayerTrackSelector trackSelector = exoPlayerController.trackSelector;
                if (trackSelector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                    throw null;
                }
                TrackSelectionParametersBuilder trackSelectionParametersBuilder = trackSelector.buildUponParameters();
                // Track type 1 is re-enabled first, in case an earlier choice of none disabled it.
                trackSelectionParametersBuilder.setTrackTypeDisabled(1, false);
                String language = (String) audioTrack.get(which);
                // A null entry clears the preference rather than passing a null language.
                if (language == null) {
                    trackSelectionParametersBuilder.setPreferredAudioLanguages(new String[0]);
                } else {
                    trackSelectionParametersBuilder.setPreferredAudioLanguages(new String[]{language});
                }
                trackSelector.setParameters(new TrackSelectionParameters(trackSelectionParametersBuilder));
                return;
            default:
                TrackSelectionDialog.applySelection((TrackSelectionSettings) this.first, (TrackSelectionDialog) this.second, (SelectionState) this.third);
                return;
        }
    }
}
