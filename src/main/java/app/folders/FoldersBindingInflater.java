/*
 * Inflates the folders screen layout and binds its required child views into a FoldersBinding. It
 * is a three-argument function reference, so it can be passed wherever an inflate function is
 * expected, and FoldersFragment gives the single shared instance to its base class. Each child is
 * looked up in a fixed order, and the first one not found aborts with an exception naming that
 * view's resource.
 */
package app.folders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velbevel.cineplay.R;

import app.ui.binding.AppBarSearchBinding;
import app.ui.binding.ContainerBinding;
import binding.FoldersBinding;
import app.ui.binding.NoDataLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class FoldersBindingInflater extends FunctionReferenceImpl
    implements Function3 {

  public static final FoldersBindingInflater instance = new FoldersBindingInflater();

  public FoldersBindingInflater() {
    super(3, FoldersBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentFoldersBinding;", 0);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    // The parent must be non-null when attachToParent is true, because the view is inflated
    // detached and then added to it by hand.
    boolean attachToParent = (Boolean) attachArg;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    View view = inflater.inflate(R.layout.fragment_folders, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Holds the id of the first missing child for the error message.
    int missingId = R.id.includeAppBar;
    View appBarView = ViewBindings.findChildViewById(view, R.id.includeAppBar);
    if (appBarView != null) {
      AppBarSearchBinding appBar = AppBarSearchBinding.bind(appBarView);
      // missingId is advanced before each lookup, so the throw below still holds the id that
      // failed. For example, a layout without recyclerView ends with missingId equal to
      // R.id.recyclerView.
      missingId = R.id.includeNoDataFoundView;
      View noDataView = ViewBindings.findChildViewById(view, R.id.includeNoDataFoundView);
      if (noDataView != null) {
        NoDataLayoutBinding noDataLayout = NoDataLayoutBinding.bind(noDataView);
        missingId = R.id.includeProgressBar;
        View progressView = ViewBindings.findChildViewById(view, R.id.includeProgressBar);
        if (progressView != null) {
          // The progress child must itself be a LinearLayout, or the cast throws; it is passed as
          // both views of the ContainerBinding.
          LinearLayout progressLayout = (LinearLayout) progressView;
          ContainerBinding container = new ContainerBinding(progressLayout, progressLayout, 1);
          missingId = R.id.recyclerView;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
          if (recyclerView != null) {
            missingId = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout =
                (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
            if (swipeRefreshLayout != null) {
              // The layout root must be a RelativeLayout for this cast to succeed.
              return new FoldersBinding((RelativeLayout) view, appBar, noDataLayout, container, recyclerView,
                  swipeRefreshLayout);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
