/*
 * Handles two buttons of a file options dialog: action 0 shows a details dialog for the file, and
 * any other action shares it. Both first dismiss the clicked dialog, then act on the FileModel and
 * context given at construction. The details path fills in path, folder name, size, modified date
 * and duration from the model, and artist, album, genre and resolution from
 * MediaMetadataRetriever, hiding each row whose value is missing. The share path turns the file
 * path into a media store URI through shareUriFor and hands it to a chooser. Exceptions inside
 * either try block are printed, not thrown.
 */
package app.file.dialogs;

import app.util.FileSizeFormatter;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbevel.cineplay.R;
import com.velbevel.ndplayer.models.FileModel;

import app.ui.DialogDismissListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileActionClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final Context context;
    public final FileModel model;

    public FileActionClickListener(Dialog dialog, Context contextOrActivity, FileModel fileModel, int action) {
        this.action = action;
        this.dialog = dialog;
        this.context = contextOrActivity;
        this.model = fileModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // These checks throw on a null dialog or model before anything is dismissed.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(model, "$model");
                dialog.dismiss();
                // A null context skips the details silently, although the options dialog is
                // already gone.
                if (context != null) {
                    try {
                        Context requireActivity = context;
                        Dialog dialogs = new Dialog(requireActivity);
                        WindowManager.LayoutParams layoutParams = null;
                        if (dialogs.getWindow() != null) {
                            layoutParams = dialogs.getWindow().getAttributes();
                        }
                        // The window may be null, so the animation style is set only when its
                        // attributes are available.
                        if (layoutParams != null) {
                            layoutParams.windowAnimations = R.style.DialogAnimationBottomToTop;
                        }
                        // A window feature must be requested before setContentView, or the
                        // platform throws.
                        dialogs.requestWindowFeature(1);
                        dialogs.setContentView(R.layout.file_info_alert);
                        dialogs.setCanceledOnTouchOutside(false);
                        // All view lookups and the show call sit inside this check, so without a
                        // window the dialog is built but never shown.
                        if (dialogs.getWindow() != null) {
                            TextView tvFolderName = dialogs.findViewById(R.id.tv_folder_name);
                            TextView tvPath = dialogs.findViewById(R.id.tv_path);
                            TextView tvSize = dialogs.findViewById(R.id.tv_size);
                            TextView tvFolderTime = dialogs.findViewById(R.id.tv_folder_time);
                            TextView tvResolution = dialogs.findViewById(R.id.tv_resolution);
                            TextView tvArtist = dialogs.findViewById(R.id.tv_artist);
                            TextView tvAlbum = dialogs.findViewById(R.id.tv_album);
                            TextView tvGenre = dialogs.findViewById(R.id.tvGenre);

                            LinearLayout llResolution = dialogs.findViewById(R.id.ll_resolution);
                            LinearLayout llArtist = dialogs.findViewById(R.id.ll_artist);
                            LinearLayout llAlbum = dialogs.findViewById(R.id.ll_album);
                            LinearLayout layoutGenre = dialogs.findViewById(R.id.layoutGenre);
                            TextView tvDuration = dialogs.findViewById(R.id.tvDuration);
                            Button buttonOk = dialogs.findViewById(R.id.buttonOk);
                            tvPath.setText(model.getPath());
                            tvFolderName.setText(model.getFolderName());
                            tvSize.setText(model.getLength());
                            tvFolderTime.setText(FileSizeFormatter.getLastModifiedDate(model.getPath()));
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            // If setDataSource throws for this path, the outer catch prints it and
                            // no details dialog appears.
                            mediaMetadataRetriever.setDataSource(model.getPath());
                            String videoHeight = mediaMetadataRetriever.extractMetadata(19);
                            String videoWidth = mediaMetadataRetriever.extractMetadata(18);
                            String artist = mediaMetadataRetriever.extractMetadata(2);
                            String album = mediaMetadataRetriever.extractMetadata(1);
                            String genre = mediaMetadataRetriever.extractMetadata(6);

                            // Each metadata row is shown only for a non-null, non-empty value and
                            // set to GONE otherwise, so the layout collapses instead of showing a
                            // blank row.
                            if (artist != null && !artist.isEmpty()) {
                                tvArtist.setText(artist);
                                llArtist.setVisibility(View.VISIBLE);
                            } else {
                                llArtist.setVisibility(View.GONE);
                            }

                            if (album != null && !album.isEmpty()) {
                                tvAlbum.setText(album);
                                llAlbum.setVisibility(View.VISIBLE);
                            } else {
                                llAlbum.setVisibility(View.GONE);
                            }

                            if (genre != null && !genre.isEmpty()) {
                                tvGenre.setText(genre);
                                layoutGenre.setVisibility(View.VISIBLE);
                            } else {
                                layoutGenre.setVisibility(View.GONE);
                            }

                            // Resolution needs both values; example: width 1920 and height 1080
                            // show 1920x1080, while either one missing hides the row.
                            if (videoWidth == null || videoHeight == null || videoWidth.isEmpty() || videoHeight.isEmpty()) {
                                llResolution.setVisibility(View.GONE);
                            } else {
                                tvResolution.setText(videoWidth + "x" + videoHeight);
                                llResolution.setVisibility(View.VISIBLE);
                            }

                            tvDuration.setText(FileSizeFormatter.formatDuration(model.getDuration()));
                            DialogDismissListener dialogDismiss = new DialogDismissListener(dialogs, 25);
                            buttonOk.setOnClickListener(dialogDismiss);

                            Window window = dialogs.getWindow();
                            if (window != null) {
                                // A colour of 0 is fully transparent, so only the layout's own
                                // background shows.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            dialogs.show();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(model, "$model");
                dialog.dismiss();
                // Unlike the details path, a null context throws here, outside the try, after the
                // dialog has already been dismissed.
                Intrinsics.checkNotNullParameter(context, "context");
                try {
                    // The path is resolved to a media store content URI for EXTRA_STREAM.
                    Uri parse = shareUriFor(model.getPath());
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", parse);
                    // The read grant lets the app picked in the chooser open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // createChooser shows the picker under this title every time instead of
                    // reusing a default app.
                    context.startActivity(Intent.createChooser(intent, "Share Video File"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Starts from a file URI for the path and replaces it with a media store content URI when a
     * video row has exactly this path in its data column; if several rows match, the first one
     * wins.
     */
    private Uri shareUriFor(String path) {
        Uri uri = Uri.fromFile(new File(path));
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
            // The cursor is closed whether or not a row matched; a null cursor leaves the file URI
            // in place.
            cursor.close();
        }
        return uri;
    }
}
