/*
 * Gives RecyclerView's DiffUtil a comparison between an old and a new list, with the element type
 * chosen by kind: 0 external players, 1 categories, 2 streams, 3 files, and any other value
 * folders. DiffUtil asks for both sizes, then calls areItemsTheSame to match elements, then calls
 * areContentsTheSame on matched pairs to decide which ones need a change event. Both lists must
 * hold the type that matches kind, because the comparisons cast every element they read and a
 * mismatch throws ClassCastException.
 */
package ui.diff;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.ndplayer.models.FileModel;
import com.velbevel.ndplayer.models.FolderModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

public final class ListDiffCallback extends DiffUtil.Callback {
    /**
     * The lists are held by reference rather than copied, so they must not change while DiffUtil
     * is working on them.
     */
    public final ArrayList newItems;
    public final ArrayList oldItems;
    /**
     * kind selects the element type for every comparison; it is stored once and never changed.
     */
    public final int kind;

    /**
     * The new list comes first and the old list second, and swapping them reverses the reported
     * inserts and removals. Every kind, including 0 through the default branch, stores the lists
     * the same way.
     */
    public ListDiffCallback(ArrayList newList, ArrayList oldList, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(newList, "newList");
                Intrinsics.checkNotNullParameter(oldList, "oldList");
                this.newItems = newList;
                this.oldItems = oldList;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(newList, "newList");
                Intrinsics.checkNotNullParameter(oldList, "oldList");
                this.newItems = newList;
                this.oldItems = oldList;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(newList, "newList");
                Intrinsics.checkNotNullParameter(oldList, "oldList");
                this.newItems = newList;
                this.oldItems = oldList;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(newList, "newList");
                Intrinsics.checkNotNullParameter(oldList, "oldList");
                this.newItems = newList;
                this.oldItems = oldList;
                break;
            default:
                Intrinsics.checkNotNullParameter(newList, "newList");
                Intrinsics.checkNotNullParameter(oldList, "oldList");
                this.newItems = newList;
                this.oldItems = oldList;
                break;
        }
    }

    @Override
    public final int getNewListSize() {
        // Every branch returns the same size, so the result does not depend on kind.
        switch (kind) {
            case 0:
                return newItems.size();
            case 1:
                return newItems.size();
            case 2:
                return newItems.size();
            case 3:
                return newItems.size();
            default:
                return newItems.size();
        }
    }

    @Override
    public final int getOldListSize() {
        // This mirrors getNewListSize for the old list.
        switch (kind) {
            case 0:
                return oldItems.size();
            case 1:
                return oldItems.size();
            case 2:
                return oldItems.size();
            case 3:
                return oldItems.size();
            default:
                return oldItems.size();
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldIndex, int newIndex) {
        switch (kind) {
            case 0:
                Object oldPlayerObj = oldItems.get(oldIndex);
                // Fails fast on a null element before its getters are called.
                Intrinsics.checkNotNullExpressionValue(oldPlayerObj, "oldList[oldItemPosition]");
                ExternalPlayerModelClass oldPlayer = (ExternalPlayerModelClass) oldPlayerObj;
                Object newPlayerObj = newItems.get(newIndex);
                Intrinsics.checkNotNullExpressionValue(newPlayerObj, "newList[newItemPosition]");
                ExternalPlayerModelClass newPlayer = (ExternalPlayerModelClass) newPlayerObj;
                // Both the package name and the app name must match. For example, the same package
                // with a new app name counts as a different item, so DiffUtil reports a removal
                // and an insertion instead of a change.
                return Intrinsics.areEqual(oldPlayer.getPackageName(), newPlayer.getPackageName()) && Intrinsics.areEqual(oldPlayer.getAppName(), newPlayer.getAppName());
            case 1:
                Object oldCategoryObj = oldItems.get(oldIndex);
                Intrinsics.checkNotNullExpressionValue(oldCategoryObj, "oldList[oldItemPosition]");
                CategoryModel oldCategory = (CategoryModel) oldCategoryObj;
                Object newCategoryObj = newItems.get(newIndex);
                Intrinsics.checkNotNullExpressionValue(newCategoryObj, "newList[newItemPosition]");
                CategoryModel newCategory = (CategoryModel) newCategoryObj;
                // Categories match only when id, name and type are all equal, and
                // Intrinsics.areEqual counts two nulls as equal.
                return Intrinsics.areEqual(oldCategory.getCategoryId(), newCategory.getCategoryId()) && Intrinsics.areEqual(oldCategory.getCategoryName(), newCategory.getCategoryName()) && Intrinsics.areEqual(oldCategory.getCategoryType(), newCategory.getCategoryType());
            case 2:
                Object oldStreamObj = oldItems.get(oldIndex);
                Intrinsics.checkNotNullExpressionValue(oldStreamObj, "oldList[oldItemPosition]");
                StreamDataModel oldStream = (StreamDataModel) oldStreamObj;
                Object newStreamObj = newItems.get(newIndex);
                Intrinsics.checkNotNullExpressionValue(newStreamObj, "newList[newItemPosition]");
                StreamDataModel newStream = (StreamDataModel) newStreamObj;
                // Streams match on id alone, so a renamed stream is still the same item, and
                // areContentsTheSame then decides whether it changed.
                return Intrinsics.areEqual(oldStream.getStreamId(), newStream.getStreamId());
            case 3:
                Object oldFileObj = oldItems.get(oldIndex);
                Intrinsics.checkNotNullExpressionValue(oldFileObj, "oldList[oldItemPosition]");
                FileModel oldFile = (FileModel) oldFileObj;
                Object newFileObj = newItems.get(newIndex);
                Intrinsics.checkNotNullExpressionValue(newFileObj, "newList[newItemPosition]");
                FileModel newFile = (FileModel) newFileObj;
                // Files match on four fields, including their folder, so moving a file to another
                // folder makes it a new item.
                return Intrinsics.areEqual(oldFile.getId(), newFile.getId()) && Intrinsics.areEqual(oldFile.getName(), newFile.getName()) && Intrinsics.areEqual(oldFile.getFolderId(), newFile.getFolderId()) && Intrinsics.areEqual(oldFile.getFolderName(), newFile.getFolderName());
            default:
                Object oldFolderObj = oldItems.get(oldIndex);
                Intrinsics.checkNotNullExpressionValue(oldFolderObj, "oldList[oldItemPosition]");
                FolderModel oldFolder = (FolderModel) oldFolderObj;
                Object newFolderObj = newItems.get(newIndex);
                Intrinsics.checkNotNullExpressionValue(newFolderObj, "newList[newItemPosition]");
                FolderModel newFolder = (FolderModel) newFolderObj;
                // Folders match on id and name together.
                return Intrinsics.areEqual(oldFolder.getFolderId(), newFolder.getFolderId()) && Intrinsics.areEqual(oldFolder.getFolderName(), newFolder.getFolderName());
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldIndex, int newIndex) {
        // Contents compare just the id field of each type, except streams, which compare their id,
        // name and icon. For the other types identity already required equal names and ids, so any
        // pair that passes areItemsTheSame here reports equal contents, and no change events are
        // sent.
        switch (kind) {
            // These casts need no null checks. DiffUtil only calls this method for pairs that
            // areItemsTheSame approved, and that method already rejected null elements.
            case 0:
                return Intrinsics.areEqual(((ExternalPlayerModelClass) oldItems.get(oldIndex)).getPackageName(), ((ExternalPlayerModelClass) newItems.get(newIndex)).getPackageName());
            case 1:
                return Intrinsics.areEqual(((CategoryModel) oldItems.get(oldIndex)).getCategoryId(), ((CategoryModel) newItems.get(newIndex)).getCategoryId());
            case 2:
                // StreamDataModel.equals compares the stream id alone, so the shown name and icon
                // are compared here.
                StreamDataModel oldStream = (StreamDataModel) oldItems.get(oldIndex);
                StreamDataModel newStream = (StreamDataModel) newItems.get(newIndex);
                // For example, the same id with name A in the old list and B in the new list gives
                // false, so that row gets a change event and is rebound.
                return Intrinsics.areEqual(oldStream.getStreamId(), newStream.getStreamId()) && Intrinsics.areEqual(oldStream.getName(), newStream.getName())
                        && Intrinsics.areEqual(oldStream.getStreamIcon(), newStream.getStreamIcon());
            case 3:
                return Intrinsics.areEqual(((FileModel) oldItems.get(oldIndex)).getId(), ((FileModel) newItems.get(newIndex)).getId());
            default:
                // As in areItemsTheSame, every kind other than 0 to 3 is read as folders.
                return Intrinsics.areEqual(((FolderModel) oldItems.get(oldIndex)).getFolderId(), ((FolderModel) newItems.get(newIndex)).getFolderId());
        }
    }
}
