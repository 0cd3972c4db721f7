package app.streams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.cineplay.R;

import app.ui.binding.StreamCategoryBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Function3 (LayoutInflater, parent, attach) that inflates R.layout.fragment_home into a
 * StreamCategoryBinding (StreamCategoryFragment2): the backdrop pager and its dots, the
 * playlist, favourite movie and series, and recent movie and series lists. fragment_home has no
 * app bar, so toolbar is null. StreamCategoryFragment3 reads a LiveSearchBinding and has its own
 * inflater, LiveSearchBindingInflater.
 */
public final class StreamCategoryBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final StreamCategoryBindingInflater INSTANCE = new StreamCategoryBindingInflater();

    public StreamCategoryBindingInflater() {
        super(3, StreamCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attach = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View view = layoutInflater.inflate(R.layout.fragment_home, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return new StreamCategoryBinding(view, null,
                (NestedScrollView) view.findViewById(R.id.outerNestedScrollView),
                (ViewPager) view.findViewById(R.id.viewPager),
                (ScrollingPagerIndicator) view.findViewById(R.id.indicator),
                (RecyclerView) view.findViewById(R.id.recyclerViewPlaylist),
                (RecyclerView) view.findViewById(R.id.recyclerViewMoviefav),
                (RecyclerView) view.findViewById(R.id.recyclerViewSeriesfav),
                (RecyclerView) view.findViewById(R.id.recyclerViewRecentMovie),
                (RecyclerView) view.findViewById(R.id.recyclerViewRecentSeries));
    }
}
