/*
 * Reuses the stream layout inflation and repackages its views into a LiveSearchBinding, so both
 * bindings share one root and one set of child views with no second inflation. INSTANCE is the
 * shared function to pass wherever an (inflater, parent, attach) binding factory is expected.
 */
package app.streams;

import app.ui.binding.LiveSearchBinding;
import app.ui.binding.StreamLayoutBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function3 (LayoutInflater, parent, attach) for StreamCategoryFragment3: it inflates
 * R.layout.stream_layout through {@link StreamLayoutInflater} (same required views, same
 * "Missing required view" failure) and hands the same views over as a LiveSearchBinding, the
 * type that fragment reads: etCategorySearch is searchInput, the app bar include is searchAppBar,
 * includeNoDataLayout is filterBar, includeProgressBar is sortBar, recyclerView is resultsList,
 * recyclerViewCategories is suggestionList, rlAds and rlAds2 are emptyState and loadingOverlay,
 * sideCategories is footer.
 */
public final class LiveSearchBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LiveSearchBindingInflater INSTANCE = new LiveSearchBindingInflater();

    public LiveSearchBindingInflater() {
        // These arguments only describe the reference (arity 3, owner, name and signature) for
        // reflection and toString; the inflation itself happens in invoke.
        super(3, LiveSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/StreamLayoutBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        // The cast assumes the stream inflater returns a StreamLayoutBinding; any other result
        // throws ClassCastException before a LiveSearchBinding is built.
        StreamLayoutBinding b = (StreamLayoutBinding) StreamLayoutInflater.instance.invoke(inflater, parent, attach);
        // The argument order must match the LiveSearchBinding constructor; swapping two views of
        // the same type would compile but bind the wrong views.
        return new LiveSearchBinding(b.rootView, b.etCategorySearch, b.appBar, b.noData, b.progress,
                b.recyclerView, b.recyclerViewCategories, b.rlAds, b.rlAds2, b.sideCategories);
    }
}
