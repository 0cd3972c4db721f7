/*
 * Lists media files in a RecyclerView, in a grid or list layout fixed when the adapter is built,
 * sorted once by a stored mode. Each bind shows the file name without its extension, a formatted
 * size and the duration, and highlights the item whose id matches the last played id. For audio,
 * the thumbnail is embedded art decoded at a reduced size; other types load it with Glide. The
 * formatted size goes into a Ref.ObjectRef that FileLongClickListener copies into the model before
 * opening the options dialog. videoDetailList and originalList are the same list object.
 */
package app.video.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FunctionComparator;
import app.adapters.SortComparator;
import app.filter.SearchFilter;

import app.util.FileSizeFormatter;

import listeners.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velbevel.cineplay.R;
import com.velbevel.ndplayer.models.FileModel;
import com.google.android.material.internal.k_2;

import ha.j_2;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

public final class VideoDetailAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final ArrayList videoDetailList;
    public final ArrayList<FileModel> originalList;
    public final String type;
    public final String lastPlayedId;
    public final boolean gridView;

    public VideoDetailAdapter(Context context, ArrayList videoDetailList, String type) {
        j_2.v(context, "context");
        j_2.v(type, "type");
        this.context = context;
        this.videoDetailList = videoDetailList;
        this.type = type;
        // The layout choice is read only here, so a changed setting takes effect only in a newly
        // built adapter.
        this.gridView = com.bumptech.glide.c_2.e != null ? com.bumptech.glide.c_2.e.getBoolean("videodetailviewtype", false) : false;
        this.originalList = videoDetailList;
        // Sort mode 1 applies fileNameAscending and 2 applies fileNameDescending; any other value
        // keeps the order given.
        int sort = com.bumptech.glide.c_2.e != null ? com.bumptech.glide.c_2.e.getInt("videodetailsort", 0) : 0;
        if (sort == 1) {
            CollectionsKt.sortWith(videoDetailList, new FunctionComparator(SortComparator.fileNameAscending, 11));
        }
        if (sort == 2) {
            CollectionsKt.sortWith(videoDetailList, new FunctionComparator(SortComparator.fileNameDescending, 12));
        }
        // The branch selected by j_2.b(type, "type_audio") reads lastplayaudioid, and the other
        // branch reads lastplayvideoid. A null result becomes "".
        String lastPlayed = j_2.b(type, "type_audio") ? com.bumptech.glide.c_2.e != null ? com.bumptech.glide.c_2.e.getString("lastplayaudioid", "") : null : com.bumptech.glide.c_2.e != null ? com.bumptech.glide.c_2.e.getString("lastplayvideoid", "") : null;
        this.lastPlayedId = lastPlayed != null ? lastPlayed : "";
    }

    @Override
    public final int getItemCount() {
        return this.videoDetailList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        Object obj = this.videoDetailList.get(position);
        j_2.u(obj, "videoDetailList[i]");
        FileModel model = (FileModel) obj;
        // The reference starts as "" and is filled once the size is formatted. The long-press
        // listener reads it at press time.
        Ref.ObjectRef length = new Ref.ObjectRef();
        length.element = "";
        File modelFile = model.getFile();
        String titleName = "";
        if (modelFile != null) {
            String fileName = modelFile.getName();
            if (fileName != null) {
                titleName = fileName;
            }
        }
        // The text is cut at the last dot: "clip.final.mp4" becomes "clip.final", ".hidden"
        // becomes "", and a name without a dot stays whole.
        if (StringsKt.contains(titleName, ".", false)) {
            titleName = titleName.substring(0, StringsKt.lastIndexOf(titleName, ".", StringsKt.getLastIndex(titleName), false));
            j_2.u(titleName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        if (((TextView) viewHolder.nameView) != null) {
            ((TextView) viewHolder.nameView).setText(titleName);
        }
        if (((TextView) viewHolder.durationView) != null) {
            k_2.U(viewHolder.durationView, true);
        }
        VideoDetailAdapter adapter = viewHolder.adapter;
        // lastPlayedId is set to a non-null value in the constructor, so this reduces to a
        // case-insensitive match against the model id. Both branches restyle the row, so a
        // recycled holder does not keep the old highlight.
        if (!(adapter.lastPlayedId != null) || !StringsKt.equals(adapter.lastPlayedId, model.getId(), true)) {
            Typeface medium = ResourcesCompat.getFont(adapter.context, R.font.montserrat_medium);
            if (((TextView) viewHolder.nameView) != null) {
                ((TextView) viewHolder.nameView).setTypeface(medium);
            }
            if (((TextView) viewHolder.nameView) != null) {
                ((TextView) viewHolder.nameView).setTextColor(ContextCompat.getColor(adapter.context, R.color.colorWhite));
            }
        } else {
            Typeface semiBold = ResourcesCompat.getFont(adapter.context, R.font.montserrat_semi_bold);
            if (((TextView) viewHolder.nameView) != null) {
                ((TextView) viewHolder.nameView).setTypeface(semiBold);
            }
            if (((TextView) viewHolder.nameView) != null) {
                ((TextView) viewHolder.nameView).setTextColor(ContextCompat.getColor(adapter.context, R.color.colorAccent));
            }
        }
        float size = 0.0f;
        File lengthFile = model.getFile();
        // File.length() returns 0 for a file that does not exist, so a missing file shows the
        // formatted size of 0.
        Long fileLength = lengthFile != null ? Long.valueOf(lengthFile.length()) : Long.valueOf(0L);
        if (fileLength != null) {
            try {
                size = (float) fileLength.longValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String formattedSize = FileSizeFormatter.formatSize(size);
        length.element = formattedSize;
        if (((TextView) viewHolder.sizeView) != null) {
            ((TextView) viewHolder.sizeView).setText(formattedSize);
        }
        String path = model.getPath();
        // An empty path skips the thumbnail step entirely.
        if (!path.isEmpty()) {
            // Non-audio types load the path through Glide, with a thumbnail at one tenth of full
            // size and a placeholder while loading.
            if (j_2.b(adapter.type, "type_audio")) {
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
                        try {
                        metaRetriver.setDataSource(path);
                        byte[] art = metaRetriver.getEmbeddedPicture();
                        if (art != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first decode reads only the image bounds, so no pixel memory is
                            // allocated before the sample size is chosen.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(art, 0, art.length, options);
                            int reqHeight = 200;
                            int reqWidth = 200;
                            int originalHeight = options.outHeight;
                            int originalWidth = options.outWidth;
                            int scaleFactor = 1;
                            // The factor doubles until half the height or half the width, divided
                            // by the factor, reaches 200 or less. For 1000x800 art, the halves are
                            // 500x400; at factor 1 both exceed 200, so the factor becomes 2; at
                            // factor 2, 400/2 = 200 stops the loop, so the image is decoded at
                            // about 500x400. Art no larger than 200x200 keeps factor 1.
                            if (originalHeight > reqHeight || originalWidth > reqWidth) {
                                int halfHeight = originalHeight / 2;
                                int halfWidth = originalWidth / 2;
                                while (true) {
                                    if (halfHeight / scaleFactor <= reqHeight || halfWidth / scaleFactor <= reqWidth) {
                                        break;
                                    } else {
                                        scaleFactor *= 2;
                                    }
                                }
                            }
                            options.inSampleSize = scaleFactor;
                            options.inJustDecodeBounds = false;
                            // The second decode applies inSampleSize and produces the bitmap the
                            // row shows.
                            Bitmap songImage = BitmapFactory.decodeByteArray(art, 0, art.length, options);
                            j_2.u(songImage, "decodeByteArray(data, 0, data.size, options)");
                            if (((ImageView) viewHolder.thumbnail) != null) {
                                ((ImageView) viewHolder.thumbnail).setImageBitmap(songImage);
                            }
                        }
                        } finally {
                            // The retriever is released whether or not reading the picture succeeds.
                            metaRetriver.release();
                        }
                    }
                } catch (Exception e2) {
                    // A failure while reading the art is only logged, and the row keeps whatever
                    // image it already had.
                    e2.printStackTrace();
                }
            } else if (((ImageView) viewHolder.thumbnail) != null) {
                ((RequestBuilder) Glide.with(adapter.context).load(model.getPath()).thumbnail(0.1f).placeholder(R.drawable.placeholder)).into(viewHolder.thumbnail);
            }
        }
        // The duration text is set only when the model has one.
        if (model.getDuration().length() > 0) {
            if (((TextView) viewHolder.durationView) != null) {
                ((TextView) viewHolder.durationView).setText(model.getDuration());
            }
        }
        View itemView = viewHolder.itemView;
        j_2.u(itemView, "itemView");
        j_2.L0(itemView, new ItemClickListener(adapter, model, 7));
        // The listener receives the same length reference that was filled above, so a long press
        // sees this bind's size text.
        viewHolder.itemView.setOnLongClickListener(new FileLongClickListener(model, length, adapter, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        j_2.v(parent, "viewGroup");
        // gridView chooses the grid layout; otherwise the list layout is inflated. viewType is not
        // used.
        if (this.gridView) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_detail_adapter_grid_view, parent, false);
            j_2.u(view, "from(context).inflate(R.\u2026d_view, viewGroup, false)");
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_detail_adapter, parent, false);
            j_2.u(view, "from(context).inflate(R.\u2026dapter, viewGroup, false)");
        }
        return new VideoViewHolder(this, view);
    }

    @Override
    public final Filter getFilter() {
        // A new filter object is created on each call, each bound to this adapter.
        return new SearchFilter(this, 5);
    }
}
