/*
 * Inflates the recording screen layout and assembles an ActivityRecordingBinding, as a Kotlin
 * function object with a shared INSTANCE. Required children are checked in a fixed order while i
 * tracks the ID of each, and the first one missing ends in a NullPointerException naming it. Some
 * required views are only checked for presence and not kept in the binding, while the second ad
 * container may be absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

import app.ui.binding.ActivityRecordingBinding;
import app.ui.binding.AppBarSearchBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.NoDataLayoutBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class RecordingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final RecordingInflater INSTANCE = new RecordingInflater();

    public RecordingInflater() {
        super(1, ActivityRecordingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityRecordingBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_recording, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        ViewBindings.findChildViewById(inflate, R.id.appBarTopStatus);
        // i is updated before each required lookup so the final exception reports the view that
        // was actually missing; a new required view needs the same pattern.
        int i = R.id.buttonGrant;
        if ((Button) ViewBindings.findChildViewById(inflate, R.id.buttonGrant) != null) {
            i = R.id.buttonOk;
            if ((Button) ViewBindings.findChildViewById(inflate, R.id.buttonOk) != null) {
                i = R.id.includeAppBar;
                View appBarView = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
                if (appBarView != null) {
                    // The included app bar gets its own binding, so its children are looked up
                    // inside the included view rather than from the root.
                    AppBarSearchBinding appBarBinding = AppBarSearchBinding.bind(appBarView);
                    i = R.id.includeNoDataFoundView;
                    View noDataView = ViewBindings.findChildViewById(inflate, R.id.includeNoDataFoundView);
                    if (noDataView != null) {
                        NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(noDataView);
                        i = R.id.includeProgressBar;
                        View progressView = ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
                        if (progressView != null) {
                            // The progress include's root must itself be a LinearLayout and is
                            // passed as both root and content, with 1 as ContainerBinding's third
                            // argument where EnterInflater passes 0.
                            LinearLayout linearLayout = (LinearLayout) progressView;
                            ContainerBinding containerBinding = new ContainerBinding(linearLayout, linearLayout, 1);
                            i = R.id.llAppBar;
                            // These three layouts must exist but are not stored; removing any of
                            // them from the layout makes every inflation fail.
                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llAppBar) != null) {
                                i = R.id.llPermissionRequired;
                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llPermissionRequired) != null) {
                                    i = R.id.llSettingPermission;
                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSettingPermission) != null) {
                                        i = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            i = R.id.rlAds;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
                                            if (relativeLayout != null) {
                                                // The second ad container is optional and passed as
                                                // found, possibly null.
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                                                return new ActivityRecordingBinding(inflate, appBarBinding, noDataBinding, containerBinding, recyclerView, relativeLayout, relativeLayout2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check; if every view before the list was found, for example,
        // i is R.id.recyclerView here.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
