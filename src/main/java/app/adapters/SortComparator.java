/*
 * The int kind fixed at construction picks which function invoke runs. Kinds 0 to 14 return a
 * boxed Integer, so FunctionComparator can wrap them. Kinds 15 to 21 fold coroutine contexts or
 * pass values through. Each kind has one shared static instance, and the extra static names point
 * at those same instances rather than new ones. Arguments are cast to the types the kind expects,
 * so a wrong pairing fails with ClassCastException.
 */
package app.adapters;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.utils.ToastHelper;
import com.velbevel.ndplayer.models.FileModel;
import com.velbevel.ndplayer.models.FolderModel;

/**
 * Two-argument function whose work is picked by {@link #kind}: comparisons of categories,
 * episodes, files and folders, and steps used when folding coroutine contexts.
 */
public final class SortComparator extends Lambda implements Function2 {
    public static final SortComparator categoryNameAscending = new SortComparator(0);
    public static final SortComparator categoryNameDescending = new SortComparator(1);
    public static final SortComparator episodeAddedDescending = new SortComparator(2);
    public static final SortComparator episodeNumberAscending = new SortComparator(3);
    public static final SortComparator episodeNumberDescending = new SortComparator(4);
    public static final SortComparator categoryTitleAscending = new SortComparator(5);
    public static final SortComparator categoryTitleDescending = new SortComparator(6);
    /**
     * Kinds 7 and 8 compare category names, as 0 and 1 do; CategoryAdapter2 uses them for sort
     * types "2" and "3".
     */
    public static final SortComparator categoryIdAscending = new SortComparator(7);
    public static final SortComparator categoryIdDescending = new SortComparator(8);
    public static final SortComparator categoryLabelAscending = new SortComparator(9);
    public static final SortComparator categoryLabelDescending = new SortComparator(10);
    public static final SortComparator fileNameAscending = new SortComparator(11);
    public static final SortComparator fileNameDescending = new SortComparator(12);
    public static final SortComparator folderNameAscending = new SortComparator(13);
    public static final SortComparator folderNameDescending = new SortComparator(14);
    /**
     * Kinds 15 to 17 take coroutine contexts and elements, not models.
     */
    public static final SortComparator contextToString = new SortComparator(15);
    public static final SortComparator contextPlus = new SortComparator(16);
    public static final SortComparator contextElementPlus = new SortComparator(17);
    public static final SortComparator keepBoolean = new SortComparator(18);
    public static final SortComparator keepFirst = new SortComparator(19);
    public static final SortComparator undeliveredHandler = new SortComparator(20);
    public static final SortComparator keepState = new SortComparator(21);
    // The names the category and episode adapters use for the same orders: the comparator's kind
    // is the one the adapter's wrapper names beside it.
    public static final SortComparator categoryNameAscendingAlt = categoryTitleAscending;
    public static final SortComparator categoryNameDescendingAlt = categoryTitleDescending;
    public static final SortComparator CATEGORY_SORT_2 = categoryLabelAscending;
    public static final SortComparator CATEGORY_SORT_3 = categoryLabelDescending;
    public static final SortComparator EPISODE_SORT_1 = episodeAddedDescending;
    public static final SortComparator EPISODE_SORT_2 = episodeNumberAscending;
    public static final SortComparator EPISODE_SORT_3 = episodeNumberDescending;

    /**
     * Fixed for each instance. invoke and each compare method switch on it, and a kind without a
     * case of its own falls to that method's default branch.
     */
    public final int kind;

    public SortComparator(int kind) {
        // Declares arity 2 for the Kotlin Lambda base.
        super(2);
        this.kind = kind;
    }

    // Kinds 0, 5, 7 and 9 order by name ascending; all other kinds descending.
    public Integer compareCategories(CategoryModel m1, CategoryModel m2) {
        switch (kind) {
        case 0:
        case 5:
        case 7:
        case 9: {
            // Null names compare as empty strings, so a nameless category sorts before any named
            // one in ascending order.
            String firstName = m1.getCategoryName();
            if (firstName == null)
                firstName = "";
            String secondName = m2.getCategoryName();
            if (secondName == null)
                secondName = "";
            return Integer.valueOf(ComparisonsKt.compareValues(firstName, secondName));
        }
        default: {
            String secondName = m2.getCategoryName();
            if (secondName == null)
                secondName = "";
            String firstName = m1.getCategoryName();
            if (firstName == null)
                firstName = "";
            // Swapping the arguments reverses the order: the names "Action" and "Drama" give a
            // negative result under kind 0 and a positive one here.
            return Integer.valueOf(ComparisonsKt.compareValues(secondName, firstName));
        }
        }
    }

    /**
     * Kind 2 orders by the added value, larger first; kind 3 orders by episode number ascending;
     * any other kind, 4 included, orders by episode number descending.
     */
    public Integer compareEpisodes(EpisodeSeasonModel m1, EpisodeSeasonModel m2) {
        Integer result;
        switch (kind) {
        case 2:
            String secondAdded = m2.getAdded();
            if (secondAdded == null)
                secondAdded = "";
            // Null added strings become empty before c_2.L0 turns each one into a long.
            long secondTime = com.bumptech.glide.c_2.L0(secondAdded);
            String firstAdded = m1.getAdded();
            if (firstAdded == null)
                firstAdded = "";
            long firstTime = com.bumptech.glide.c_2.L0(firstAdded);
            // Example: a first value of 200 and a second of 100 give -1, so the first episode
            // sorts ahead; equal values give 0.
            result = secondTime < firstTime ? -1 : (secondTime == firstTime ? 0 : 1);
            break;
        case 3:
            // Episode numbers pass through c_2.K0 before they are compared; the descending default
            // swaps the two sides.
            result = Intrinsics.compare(com.bumptech.glide.c_2.K0(m1.getEpisodeNumber()), com.bumptech.glide.c_2.K0(m2.getEpisodeNumber()));
            break;
        default:
            result = Intrinsics.compare(com.bumptech.glide.c_2.K0(m2.getEpisodeNumber()), com.bumptech.glide.c_2.K0(m1.getEpisodeNumber()));
        }
        return result;
    }

    /**
     * Kind 11 sorts by file name ascending and any other kind descending; compareValues puts a
     * null name before any non-null name in ascending order.
     */
    public Integer compareFiles(FileModel left, FileModel right) {
        switch (kind) {
        case 11:
            // Both models must be non-null; a null fails here, before any name is read.
            Intrinsics.checkNotNullParameter(left, "lhs");
            Intrinsics.checkNotNullParameter(right, "rhs");
            return Integer.valueOf(ComparisonsKt.compareValues(left.getName(), right.getName()));
        default:
            Intrinsics.checkNotNullParameter(left, "rhs");
            Intrinsics.checkNotNullParameter(right, "lhs");
            return Integer.valueOf(ComparisonsKt.compareValues(right.getName(), left.getName()));
        }
    }

    /**
     * Folders follow the same scheme: kind 13 sorts ascending by folder name, other kinds
     * descending, with null names first when ascending.
     */
    public Integer compareFolders(FolderModel left, FolderModel right) {
        switch (kind) {
        case 13:
            Intrinsics.checkNotNullParameter(left, "lhs");
            Intrinsics.checkNotNullParameter(right, "rhs");
            return Integer.valueOf(ComparisonsKt.compareValues(left.getFolderName(), right.getFolderName()));
        default:
            Intrinsics.checkNotNullParameter(left, "rhs");
            Intrinsics.checkNotNullParameter(right, "lhs");
            return Integer.valueOf(ComparisonsKt.compareValues(right.getFolderName(), left.getFolderName()));
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object string;
        switch (kind) {
            // Comparison kinds; kinds 1, 6, 8 and 10 take the descending branch of
            // compareCategories.
            case 0, 1, 5, 6, 7, 8, 9, 10 -> {
                string = this.compareCategories((CategoryModel) obj, (CategoryModel) obj2);
            }

            case 2, 3, 4 -> string = this.compareEpisodes((EpisodeSeasonModel) obj, (EpisodeSeasonModel) obj2);

            case 11 -> string = this.compareFiles((FileModel) obj, (FileModel) obj2);

            case 12 -> string = this.compareFiles((FileModel) obj, (FileModel) obj2);

            case 13 -> string = this.compareFolders((FolderModel) obj, (FolderModel) obj2);

            case 14 -> string = this.compareFolders((FolderModel) obj, (FolderModel) obj2);

            default -> {
                switch (kind) {
                    case 15 -> {
                        String acc = (String) obj;
                        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                        Intrinsics.checkNotNullParameter(acc, "acc");
                        Intrinsics.checkNotNullParameter(element, "element");
                        // Joins the elements' text with ", ": starting from "" with elements A
                        // then B gives "A" and then "A, B".
                        return acc.length() == 0 ? element.toString() : acc + ", " + element;
                    }

                    case 16 -> {
                        CoroutineContext context = (CoroutineContext) obj;
                        // The arguments are swapped on the way in: plusElement takes the element
                        // first and the accumulated context second.
                        return plusElement((CoroutineContext.Element) obj2, context);
                    }

                    case 17 -> {
                        CoroutineContext context = (CoroutineContext) obj;
                        // Kind 17 reaches the default branch of plusElement, which is a plain
                        // context.plus(element).
                        return plusElement((CoroutineContext.Element) obj2, context);
                    }

                    case 18 -> {
                        boolean bool = (Boolean) obj;
                        // Returns the flag unchanged as a boxed Boolean; a null first argument
                        // fails on unboxing.
                        return bool ? Boolean.TRUE : Boolean.FALSE;
                    }

                    case 19 -> {
                        // Keeps the first argument and drops the second.
                        return obj;
                    }

                    case 20 -> {
                        // The result for this kind is always null, after the handler has run.
                        ToastHelper.handleUndelivered(obj);
                        return null;
                    }

                    default -> {
                        return obj; // kotlinx ThreadState, package-private in kotlinx-coroutines: no cast possible here
                    }
                }
            }
        }
        // Reached only by kinds 0 to 14; the value is the Integer from the matching compare
        // method.
        return string;
    }

    public final CoroutineContext plusElement(CoroutineContext.Element element, CoroutineContext context) {
        CoroutineContext result = element;
        switch (kind) {
        case 16:
            Intrinsics.checkNotNullParameter(context, "acc");
            Intrinsics.checkNotNullParameter(element, "element");
            // Any element with the same key is dropped first, so the new element replaces it
            // rather than sitting beside it.
            CoroutineContext removed = context.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            // If nothing else remains, the result stays the element alone.
            if (removed != empty) {
                // Keeps the interceptor as the outermost element
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(interceptorKey);
                if (interceptor == null)
                    result = new CombinedContext(removed, element);
                else {
                    CoroutineContext left = removed.minusKey(interceptorKey);
                    if (left == empty)
                        result = new CombinedContext(element, interceptor);
                    else
                        result = new CombinedContext(new CombinedContext(left, element), interceptor);
                }
            }
            return result;
        default:
            // Any kind other than 16 uses the library's own CoroutineContext.plus.
            result = context.plus(element);
        }
        return result;
    }
}
