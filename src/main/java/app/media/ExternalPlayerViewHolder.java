/*
 * Bundles many unrelated helpers in one class whose integer kind, set by the constructor, decides
 * how the two untyped slots primary and secondary are read. They may hold a lock and a work map, a
 * sentinel-headed linked list with its key map, a live file and its .bak backup, a Room database
 * with an adapter or callback, or a Handler for posting events. They may also hold a digest cache
 * with a pool, or the database and toasts behind the playlist dialogs. Each method casts the slots
 * to the types its own constructor stored, so it must only be called on an instance built for it;
 * otherwise it ends in ClassCastException or NullPointerException. The static dialog helpers use
 * only their arguments.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.u0_2;
import androidx.appcompat.widget.f2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiViewAdapter;
import app.annotations.ServiceKey;
import app.annotations.ServiceRegistration;
import com.bumptech.glide.util.MultiClassKey;
import app.cache.ErrorHolder;
import app.cache.KeyHasher;
import app.cache.SizedCache;
import app.cast.FocusListener;
import app.cast.ImportClickListener;
import androidx.media3.common.util.ParsableBitArray;
import app.codec.ParserCallback;
import app.collections.CollectionUtils;
import app.coroutines.DispatcherHolder;
import app.database.StreamDatabase;
import app.decode.DataBuffer;
import app.decode.StreamDecoder;
import app.dialogs.DismissClickListener;
import app.digest.DigestHolder;
import app.encoding.CacheKey;
import app.epg.CreatePlaylistClickListener;
import app.epg.PlaylistAdder;
import app.epg.PlaylistDialogClickListener;
import app.epg.ToastMaker;
import app.events.ErrorRunnable;
import app.events.ExceptionHandler;
import app.events.MessageRunnable;
import app.factories.ViewBindings;
import app.hls.MediaPlaylist;
import app.hls.MultivariantPlaylist;
import app.hls.StreamSource;
import app.image.Key;
import app.image.ResourceDecoder;
import app.image.StreamParser;
import kotlin.jvm.internal.Intrinsics;
import app.maps.ListCache;
import app.output.FrameHolder;
import app.playback.Message;
import app.playback.PlaybackListener;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.pool.DecodeOptions;
import app.pool.LinkedEntry;
import app.pool.Poolable;
import app.pooling.ObjectPool;
import app.ranges.RangeValue;
import kotlin.jvm.internal.Ref;
import app.results.ResultHolder;
import app.results.ResultRunnable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.streams.StreamOptions;
import app.streams.StreamRequest;
import app.transport.CategoryDialogCallback;
import app.transport.DialogDismissListener;
import app.transport.PesReader;
import app.transport.SectionDataHandler;
import app.transport.TsPayloadReader;
import app.ui.AnimationHelper;
import app.upstream.Pipeline;
import app.util.ActivityInjector;
import java.io.FileOutputStream;
import app.util.ByteReader;
import android.util.Log;
import app.work.CacheEntry;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.cast.internal.zzaq;
import com.google.android.gms.cast.internal.zzat;
import com.google.android.gms.common.images.WebImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * kind is fixed at construction and only toString reads it; every other method relies on the
 * caller having picked the matching constructor.
 */
public final class ExternalPlayerViewHolder implements StreamSource, DialogDismissListener, ResourceDecoder, StreamDecoder, zzat {
    public final int kind;
    /**
     * First slot, typed by the constructor: the lock object, the list head, the live File, the
     * Handler, the bit reader or the StreamDatabase, among others.
     */
    public Object primary;
    /**
     * Second slot, paired with primary: the guarded map, the key-to-entry map, the backup File,
     * the ExceptionHandler or the ToastMaker; clear() nulls both.
     */
    public Object secondary;

    /**
     * Leaves both slots null; the second argument is not used.
     */
    public ExternalPlayerViewHolder(int kind, int ignored) {
        this.kind = kind;
    }

    /**
     * Gives the button the same focus listener that the dialogs below attach to their own buttons.
     */
    public static void attachFocusHighlight(Button button, Context context) {
        button.setOnFocusChangeListener(new FocusListener(button, context, false));
    }

    /**
     * Builds and shows a refresh confirmation that touches outside cannot cancel. The positive
     * button's ImportClickListener receives the context, type, holder and dialog, and the negative
     * one only dismisses. A null context does nothing, and any exception while building, such as a
     * missing button view, is printed and swallowed, so the dialog can silently fail to appear.
     */
    public static void showRefreshDialog(ExternalPlayerViewHolder holder, Context context, String str) {
        int i2;
        // Fails fast with NullPointerException for a null holder, before the try block can swallow
        // it.
        holder.getClass();
        Intrinsics.checkNotNullParameter(str, "type");
        if (context != null) {
            try {
                Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                }
                // requestWindowFeature has to come before setContentView, which is why these two
                // calls keep this order.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.refresh_data_alert);
                Window window2 = dialog.getWindow();
                dialog.setCanceledOnTouchOutside(false);
                // Views and listeners are only wired when the dialog has a window; without one
                // nothing is shown.
                if (window2 != null) {
                    Button button = (Button) dialog.findViewById(R.id.buttonPositive);
                    TextView textView = (TextView) dialog.findViewById(R.id.tvDescription);
                    button.setOnClickListener(new ImportClickListener(null, context, str, holder, dialog));
                    Button button2 = (Button) dialog.findViewById(R.id.buttonNegative);
                    button2.setOnClickListener(new DismissClickListener(null, dialog, 5));
                    if (textView != null) {
                        // Each type and its _category variant share one message, and any other
                        // type falls back to the generic text, e.g. "episode" gives
                        // do_you_want_to_refresh.
                        switch (str) {
                            case "movie":
                            case "movie_category":
                                i2 = R.string.do_you_want_refresh_movies;
                                break;
                            case "live":
                            case "live_category":
                                i2 = R.string.do_you_want_to_refresh_live;
                                break;
                            case "series":
                            case "series_category":
                                i2 = R.string.do_you_want_to_refresh_series;
                                break;
                            default:
                                i2 = R.string.do_you_want_to_refresh;
                                break;
                        }
                        textView.setText(context.getString(i2));
                    }
                    button.setOnFocusChangeListener(new FocusListener(button, context, false));
                    button2.setOnFocusChangeListener(new FocusListener(button2, context, false));
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.show();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Creates but does not show a title-less dialog with a transparent background and the
     * bottom-to-top animation; callers add listeners and call show() themselves, as
     * showPlaylistDialog does.
     */
    public static Dialog createTransparentDialog(Context context, int i2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(i2);
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(67108864);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    /**
     * The caller picks the kind; source goes to secondary and obj to primary, the listener that m
     * and o forward to.
     */
    public ExternalPlayerViewHolder(zzaq source, Object obj, int i2) {
        this.kind = i2;
        this.secondary = source;
        this.primary = obj;
    }

    /**
     * Runs under the lock held in primary, shared with getOrCreateEntry, containsEntry and
     * removeEntry. Matches are first copied into a LinkedHashMap and only then removed, because
     * removing from the map while iterating its entry set would break that iteration. The returned
     * values keep the map's iteration order, and with no match nothing is removed.
     */
    public final List removeByWorkSpecId(String str) {
        List list;
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (Intrinsics.areEqual(((LongClickListener) entry.getKey()).workSpecId, str)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (LongClickListener remove : (Set<LongClickListener>) linkedHashMap.keySet()) {
                ((Map) this.secondary).remove(remove);
            }
            list = CollectionUtils.toList(linkedHashMap.values());
        }
        return list;
    }

    /**
     * Creates the map on first use; every registration goes under the same ServiceKey.class key,
     * so a later call replaces the earlier one. createCacheKey takes a snapshot of this map.
     */
    public final void registerValue(ServiceRegistration serviceRegistration) {
        if (((Map) this.secondary) == null) {
            this.secondary = new HashMap();
        }
        ((Map) this.secondary).put(ServiceKey.class, serviceRegistration);
    }

    /**
     * Returns the removed entry, or null when the id had none.
     */
    public final CacheEntry removeEntry(LongClickListener longClickListener) {
        Intrinsics.checkNotNullParameter(longClickListener, "id");
        CacheEntry cacheEntry;
        synchronized (this.primary) {
            cacheEntry = (CacheEntry) ((Map) this.secondary).remove(longClickListener);
        }
        return cacheEntry;
    }

    /**
     * Scans from the tail (head.prev) toward the sentinel head and returns the last value of the
     * first entry that still has one. Entries found empty on the way are unlinked, dropped from
     * the key map and their key offered back to its pool. Example: head, A[x, y], B[] removes B
     * and returns y, leaving A with [x]. Returns null once the walk reaches the head, by which
     * point every empty entry has been removed.
     */
    public final Object removeLeastRecent() {
        Object obj;
        LinkedEntry linkedEntry = ((LinkedEntry) this.primary).prev;
        while (true) {
            if (linkedEntry.equals((LinkedEntry) this.primary)) {
                obj = null;
                break;
            }
            int i2 = 0;
            ArrayList arrayList = linkedEntry.values;
            if (arrayList != null) {
                i2 = arrayList.size();
            }
            // Takes from the end of the list, so the value added last comes out first.
            obj = (i2 > 0 ? linkedEntry.values.remove(i2 - 1) : null);
            if (obj != null) {
                break;
            }
            // unlink the emptied entry before dropping its key
            LinkedEntry linkedEntry2 = linkedEntry.prev;
            linkedEntry2.next = linkedEntry.next;
            linkedEntry.next.prev = linkedEntry2;
            Object key = linkedEntry.key;
            ((Map) this.secondary).remove(key);
            ((Poolable) key).offer();
            // The removed entry's own prev pointer still leads into the list, so the walk
            // continues from there.
            linkedEntry = linkedEntry.prev;
        }
        return obj;
    }

    /**
     * Opens the create-playlist form with a movies/series/live spinner preselected from the
     * model's stream type. One fileInfo holder is passed to both the spinner's listener and
     * CreatePlaylistClickListener, so whatever the listener stores there is what the create button
     * reads.
     */
    public final void showCreatePlaylistDialog(Context context, StreamDataModel streamDataModel, app.callbacks.DialogCallback streamOptions, app.callbacks.DismissCallback streamRequest) {
        Ref.ObjectRef fileInfo = new Ref.ObjectRef();
        fileInfo.element = streamDataModel.getStreamType();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.create_new_playlist_alertbox);
        if (dialog.getWindow() != null) {
            Button btn_create = (Button) dialog.findViewById(R.id.btn_create);
            Button button = (Button) dialog.findViewById(R.id.btn_cancel);
            Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner);
            // The list order fixes the positions used below: movies 0, series 1, live 2.
            ArrayList arrayList = new ArrayList();
            arrayList.add(context.getString(R.string.movies));
            arrayList.add(context.getString(R.string.series));
            arrayList.add(context.getString(R.string.live));
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, arrayList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spinner.setAdapter(arrayAdapter);
            String str = (String) fileInfo.element;
            if (str != null) {
                // The hashCode comparison only narrows the candidates and equals confirms the
                // match; a null or unknown type leaves the selection untouched.
                int hashCode = str.hashCode();
                if (hashCode != -905838985) {
                    if (hashCode != 3322092) {
                        if (hashCode == 104087344 && str.equals("movie")) {
                            spinner.setSelection(0);
                        }
                    } else if (str.equals("live")) {
                        spinner.setSelection(2);
                    }
                } else if (str.equals("series")) {
                    spinner.setSelection(1);
                }
            }
            spinner.setOnItemSelectedListener(new f2_2(5, fileInfo));
            button.setOnClickListener(new AnimationHelper(dialog, 19));
            EditText et_create_playlist = (EditText) dialog.findViewById(R.id.et_create_playlist);
            btn_create.setOnClickListener(new CreatePlaylistClickListener(et_create_playlist, context, presenter(), dialog, streamDataModel, fileInfo, streamOptions, streamRequest));
            btn_create.setOnFocusChangeListener(new FocusListener(btn_create, context, false));
            button.setOnFocusChangeListener(new FocusListener(button, context, false));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.show();
        }
    }

    /**
     * The playlist presenter (kind 19) as the CoroutineHolder that the playlist dialogs' listeners
     * (app.epg) take: the same stream database and toasts.
     */
    private CoroutineHolder presenter() {
        return new CoroutineHolder(this.primary, this.secondary);
    }

    /**
     * Kind 19: both arguments must be non-null, and the playlist dialogs reach them through
     * presenter().
     */
    public ExternalPlayerViewHolder(StreamDatabase streamDatabase, ToastMaker toastMaker) {
        this.kind = 19;
        Intrinsics.checkNotNullParameter(streamDatabase, "streamDataBase");
        Intrinsics.checkNotNullParameter(toastMaker, "toastMaker");
        this.primary = streamDatabase;
        this.secondary = toastMaker;
    }

    /**
     * Shows the playlist picker: the existing playlist categories for the model's stream type,
     * plus a new-playlist text and icon. Both controls get a PlaylistDialogClickListener that
     * differs only in its last argument, 0 for the text and 1 for the icon. Only a kind-19
     * instance works here, because primary is read as the StreamDatabase.
     */
    public final void showPlaylistDialog(Context context, StreamDataModel streamDataModel, StreamOptions streamOptions, StreamRequest streamRequest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(streamDataModel, "model");
        Dialog dialog = createTransparentDialog(context, R.layout.fragment_playlist_dialog);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.playlistRecyclerView);
        TextView textView = (TextView) dialog.findViewById(R.id.tvNewPlaylist);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.ivCreatePlaylist);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        if (textView != null) {
            textView.setOnClickListener(new PlaylistDialogClickListener(dialog, presenter(), context, streamDataModel, streamOptions, streamRequest, 0));
        }
        if (imageView != null) {
            imageView.setOnClickListener(new PlaylistDialogClickListener(dialog, presenter(), context, streamDataModel, streamOptions, streamRequest, 1));
        }
        // Rows come from the playlist_category lookup for the model's stream type, and
        // PlaylistAdder receives the same model, dialog and callbacks as the create controls.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(context, ((StreamDatabase) this.primary).queryCategories("playlist_category", streamDataModel.getStreamType(), true), new PlaylistAdder(streamDataModel, presenter(), dialog, streamOptions, streamRequest));
        if (recyclerView != null) {
            recyclerView.setAdapter(multiViewAdapter);
        }
        dialog.show();
    }

    /**
     * Opens the live file for writing after protecting its current contents. An existing live file
     * is renamed to the backup, unless a backup already exists; in that case the live file is
     * deleted and the older backup is kept. A failed rename is only logged. If the open fails, the
     * parent directories are created once and the open is retried.
     */
    public final FileOutputStream openForWrite() throws IOException {
        if (((File) this.primary).exists()) {
            if (!((File) this.secondary).exists()) {
                if (!((File) this.primary).renameTo((File) this.secondary)) {
                    Log.w("AtomicFile", "Couldn't rename file " + (File) this.primary + " to backup file " + (File) this.secondary);
                }
            } else {
                ((File) this.primary).delete();
            }
        }
        try {
            return new FileOutputStream((File) this.primary);
        } catch (FileNotFoundException e2) {
            File parentFile = ((File) this.primary).getParentFile();
            // A null parent throws, and so does a false mkdirs result, which mkdirs also returns
            // when the directories already exist.
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + (File) this.primary, e2);
            }
            try {
                return new FileOutputStream((File) this.primary);
            } catch (FileNotFoundException e3) {
                throw new IOException("Couldn't create " + (File) this.primary, e3);
            }
        }
    }

    /**
     * Looks up or inserts under the shared lock, so two threads asking for the same id get the
     * same CacheEntry.
     */
    public final CacheEntry getOrCreateEntry(LongClickListener longClickListener) {
        CacheEntry cacheEntry;
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            Object entry = map.get(longClickListener);
            if (entry == null) {
                entry = new CacheEntry(longClickListener);
                map.put(longClickListener, entry);
            }
            cacheEntry = (CacheEntry) entry;
        }
        return cacheEntry;
    }

    /**
     * Kind 22: keeps only the image URL, or null for a null image.
     */
    public ExternalPlayerViewHolder(WebImage webImage) {
        this.kind = 22;
        this.primary = webImage == null ? null : webImage.getUrl();
    }

    /**
     * Kind 1; getClass() makes a null view fail here with NullPointerException rather than on
     * first use.
     */
    public ExternalPlayerViewHolder(TextView textView) {
        this.kind = 1;
        textView.getClass();
        this.primary = textView;
    }

    /**
     * Kind 10 keeps the database with an identity-based set, where membership compares references
     * rather than equals. Any other kind keeps it with a RoomCallback built over this instance.
     */
    public ExternalPlayerViewHolder(RoomDatabase roomDatabase, int i2) {
        this.kind = i2;
        if (i2 != 10) {
            this.primary = roomDatabase;
            this.secondary = new RoomCallback(this, roomDatabase, 1);
            return;
        }
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
        this.primary = roomDatabase;
        Set<Object> newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.secondary = newSetFromMap;
    }

    /**
     * Kind 3: the backup is the same path with .bak appended, e.g. prefs.xml pairs with
     * prefs.xml.bak. openForWrite, openReadStream and hasFiles use this pair.
     */
    public ExternalPlayerViewHolder(File file) {
        this.kind = 3;
        this.primary = file;
        this.secondary = new File(file.getPath() + ".bak");
    }

    /**
     * Kind 25: the string becomes the cache key's text, and the map stays null until
     * registerValue.
     */
    public ExternalPlayerViewHolder(String str) {
        this.kind = 25;
        this.secondary = null;
        this.primary = str;
    }

    /**
     * Kind 5: the Handler is kept only when an ExceptionHandler is given. Otherwise primary is
     * null and notifyError, postEvent and postListenerEvent post nothing. With an ExceptionHandler
     * present, a null handler fails here.
     */
    public ExternalPlayerViewHolder(Handler handler, ExceptionHandler exceptionHandler) {
        this.kind = 5;
        if (exceptionHandler != null) {
            handler.getClass();
        } else {
            handler = null;
        }
        this.primary = handler;
        this.secondary = exceptionHandler;
    }

    /**
     * Delivers the error on the handler's thread rather than inline; with no handler the error is
     * dropped.
     */
    public final void notifyError(Exception exc) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new ErrorRunnable(this, exc, 0));
        }
    }

    /**
     * Reads one table section from byteReader and registers a payload reader for each new 13-bit
     * id it lists. The section is ignored unless the first byte read is 0 and the top bit (128) of
     * the next one is set. After skipping 6 more bytes, each 4-byte group holds a 16-bit number, 3
     * skipped bits and a 13-bit id (0..8191); groups whose number is 0 register nothing.
     */
    @Override
    public final void parseTsPackets(ByteReader byteReader) {
        if (byteReader.readFirstByte() != 0) {
            return;
        }
        if ((byteReader.readFirstByte() & 128) == 0) {
            return;
        }
        byteReader.skipBytes(6);
        // Integer division drops a trailing partial group: 12 bytes left give 3 groups, and 14
        // bytes still give 3.
        int i2 = (byteReader.limit - byteReader.position) / 4;
        for (int i3 = 0; i3 < i2; i3++) {
            Object obj = this.primary;
            // Each group is copied into the 4-byte array of the bit reader made by the kind-9
            // constructor, then read again from bit 0.
            byteReader.readBytes(0, 4, ((ParsableBitArray) obj).data);
            ((ParsableBitArray) obj).setPosition(0);
            int readBits = ((ParsableBitArray) this.primary).readBits(16);
            ((ParsableBitArray) this.primary).skipBits(3);
            if (readBits == 0) {
                ((ParsableBitArray) this.primary).skipBits(13);
            } else {
                int readBits2 = ((ParsableBitArray) this.primary).readBits(13);
                // Ids that already have a reader are left alone, so a repeated section neither
                // replaces readers nor raises pendingCount twice.
                if (((CategoryDialogCallback) this.secondary).payloadReaders.get(readBits2) == null) {
                    CategoryDialogCallback categoryDialogCallback = (CategoryDialogCallback) this.secondary;
                    categoryDialogCallback.payloadReaders.put(readBits2, new TsPayloadReader(new PesReader(categoryDialogCallback, readBits2)));
                    ((CategoryDialogCallback) this.secondary).pendingCount++;
                }
            }
        }
        // After the loop, the reader keyed 0 is removed unless the callback's mode is 2.
        CategoryDialogCallback categoryDialogCallback2 = (CategoryDialogCallback) this.secondary;
        if (categoryDialogCallback2.mode != 2) {
            categoryDialogCallback2.payloadReaders.remove(0);
        }
    }

    @Override
    public final void noOp(ActivityInjector activityInjector, FrameHolder frameHolder, SectionDataHandler sectionDataHandler) {
    }

    /**
     * If the ErrorHolder recorded an IOException, a decoded bitmap is first put back into the pool
     * for reuse, then the exception is rethrown through sneakyThrow, because this override does
     * not declare IOException. Without a recorded error nothing happens.
     */
    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool) {
        try {
            IOException iOException = ((ErrorHolder) this.secondary).error;
            if (iOException != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The finally reset rewinds the shared stream to its mark, so the next parser or the decoder
     * starts at the same bytes; it runs even when readOrientation throws.
     */
    @Override
    public final int decodeStream(StreamParser streamParser) throws IOException {
        try {
            return streamParser.readOrientation((InputStream) this.primary, (DecodeOptions) this.secondary);
        } finally {
            ((InputStream) this.primary).reset();
        }
    }

    /**
     * Pairs the string with a read-only copy of the registration map, or an empty map when
     * registerValue never ran, so later registrations do not change keys already built.
     */
    public final CacheKey createCacheKey() {
        return new CacheKey((String) this.primary, (Map) this.secondary == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap((Map) this.secondary)));
    }

    /**
     * Hashes the key with a pooled digest holder and writes each digest byte as two characters
     * from KeyHasher.hexChars. The holder goes back to the pool in finally, even if hashing
     * throws. The string spans the whole shared buffer, so that buffer's length must be twice the
     * digest length.
     */
    public final String computeHexDigest(Key key) {
        Object acquire = ((ObjectPool) this.secondary).acquire();
        com.bumptech.glide.util.Preconditions.checkNotNull(acquire);
        DigestHolder digestHolder = (DigestHolder) acquire;
        String hex;
        try {
            key.updateDigest(digestHolder.digest);
            byte[] bytes = digestHolder.digest.digest();
            char[] chars = KeyHasher.digestChars;
            // the shared output buffer is guarded by its own lock
            synchronized (chars) {
                for (int i2 = 0; i2 < bytes.length; i2++) {
                    // Masking turns the signed byte into 0..255: byte -89 becomes 167, whose high
                    // nibble 10 and low nibble 7 pick hexChars[10] and hexChars[7].
                    int value = bytes[i2] & 0xff;
                    int index = i2 * 2;
                    char[] hexChars = KeyHasher.hexChars;
                    chars[index] = hexChars[value >>> 4];
                    chars[index + 1] = hexChars[value & 0xf];
                }
                // The buffer is copied into the String while the lock is still held, so the next
                // caller's writes cannot change this result.
                hex = new String(chars);
            }
        } finally {
            ((ObjectPool) this.secondary).release(digestHolder);
        }
        return hex;
    }

    /**
     * Moves the position to the end of the data array under the buffer's own lock, leaving nothing
     * between position and length.
     */
    @Override
    public final void resetBuffer() {
        DataBuffer dataBuffer = (DataBuffer) this.primary;
        synchronized (dataBuffer) {
            dataBuffer.position = dataBuffer.data.length;
        }
    }

    /**
     * Wraps the pipeline built by the inner source in a CompositeListener with the list in
     * secondary; the two-argument overload below does the same for playlist-based pipelines.
     */
    @Override
    public final Pipeline buildSource() {
        return new CompositeListener(((StreamSource) this.primary).buildSource(), (List) this.secondary, 6);
    }

    /**
     * Drops both references; methods that cast the slots without a null check fail after this.
     */
    public final void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Checks membership under the same lock as the other work-map methods.
     */
    public final boolean containsEntry(LongClickListener longClickListener) {
        boolean containsKey;
        synchronized (this.primary) {
            containsKey = ((Map) this.secondary).containsKey(longClickListener);
        }
        return containsKey;
    }

    /**
     * Forwards to the listener in primary when one is set, and does nothing otherwise.
     */
    @Override
    public final void m(long j2) {
        zzat listener = (zzat) this.primary;
        if (listener != null) {
            listener.m(j2);
        }
    }

    @Override
    public final Pipeline buildSource(MultivariantPlaylist multivariantPlaylist, MediaPlaylist mediaPlaylist) {
        return new CompositeListener(((StreamSource) this.primary).buildSource(multivariantPlaylist, mediaPlaylist), (List) this.secondary, 6);
    }

    /**
     * The source in secondary is updated before the listener check, so that update happens even
     * with no listener.
     */
    @Override
    public final void o(int i2, long j2, zzap payload) {
        ((zzaq) this.secondary).g = null;
        zzat listener = (zzat) this.primary;
        if (listener != null) {
            listener.o(i2, j2, payload);
        }
    }

    /**
     * True when either file exists, so a live file already moved to the backup by openForWrite
     * still counts as present.
     */
    public final boolean hasFiles() {
        return ((File) this.primary).exists() || ((File) this.secondary).exists();
    }

    /**
     * Returns a value stored under the key and moves its entry right after the head.
     * removeLeastRecent starts from the tail, so it reaches this entry last. A new key gets an
     * empty entry and the call returns null. For a known key, the passed key goes back to its pool
     * because the map keeps the first key object.
     */
    public final Object pollItem(Poolable poolable) {
        LinkedEntry linkedEntry = (LinkedEntry) ((Map) this.secondary).get(poolable);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(poolable);
            ((Map) this.secondary).put(poolable, linkedEntry);
        } else {
            poolable.offer();
        }
        // Unlinking first lets one relinking sequence place both new and existing entries.
        LinkedEntry linkedEntry2 = linkedEntry.prev;
        linkedEntry2.next = linkedEntry.next;
        linkedEntry.next.prev = linkedEntry2;
        // move the entry right after the head
        (linkedEntry.next = (linkedEntry.prev = (LinkedEntry) this.primary).next).prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
        int i2 = 0;
        ArrayList arrayList = linkedEntry.values;
        if (arrayList != null) {
            i2 = arrayList.size();
        }
        if (i2 > 0) {
            return linkedEntry.values.remove(i2 - 1);
        }
        return null;
    }

    /**
     * Reads one long from the Preference table by key, returning null when no row matches or the
     * stored value is SQL NULL. assertNotMainThread checks the thread before the query. The cursor
     * is closed and then the query released in finally, even when reading fails.
     */
    public final Long getLongPreference(String str) {
        Long l2;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, str);
        ((RoomDatabase) this.primary).assertNotMainThread();
        Cursor cursor = com.bumptech.glide.c_2.W0((RoomDatabase) this.primary, query);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                l2 = null;
            } else {
                l2 = Long.valueOf(cursor.getLong(0));
            }
            return l2;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Looks the key up under the cache's lock but computes a missing digest outside it, so hashing
     * does not block other lookups. Two threads may then compute the same digest, and both store
     * the same string.
     */
    public final String getOrComputeDigest(Key key) {
        String str;
        synchronized ((SizedCache) this.primary) {
            str = (String) ((SizedCache) this.primary).get(key);
        }
        if (str == null) {
            str = computeHexDigest(key);
        }
        // The put runs after a hit as well as after a computation.
        synchronized ((SizedCache) this.primary) {
            ((SizedCache) this.primary).put(key, str);
            return str;
        }
    }

    /**
     * Only kind 14 gets a custom form, listing each key with its value count from the head's next
     * entry to the tail, e.g. GroupedLinkedMap( {a:2}, {b:0} ). Other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 14:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry linkedEntry = ((LinkedEntry) this.primary).next;
                boolean z2 = false;
                while (!linkedEntry.equals((LinkedEntry) this.primary)) {
                    sb.append('{');
                    sb.append(linkedEntry.key);
                    sb.append(':');
                    ArrayList arrayList = linkedEntry.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                    linkedEntry = linkedEntry.next;
                    z2 = true;
                }
                // Trims the trailing ", " only when at least one entry was printed, so an empty
                // map gives "GroupedLinkedMap(  )".
                if (z2) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Posts to the handler when one was kept; otherwise the format is dropped.
     */
    public final void postListenerEvent(androidx.media3.common.Format format, PlaybackListener playbackListener) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new androidx.emoji2.text.n_2(this, format, playbackListener, 6));
        }
    }

    public final void postEvent(Message message) {
        synchronized (message) {
        }
        // Same handler rule as notifyError: nothing is posted when no handler was kept.
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new MessageRunnable(this, message, 0));
        }
    }

    /**
     * Inserts through the adapter in secondary inside one transaction. endTransaction in finally
     * commits only if setTransactionSuccessful ran, so a failing insert is rolled back.
     */
    public final void insertInTransaction(ExternalPlayerLongClickListener externalPlayerLongClickListener) {
        ((RoomDatabase) this.primary).assertNotMainThread();
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.secondary).insert(externalPlayerLongClickListener);
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
        }
    }

    /**
     * Status 0 posts the result value to the callback on the handler's thread. Any other status
     * posts a different runnable built with that status code instead.
     */
    public final void postResult(ResultHolder resultHolder) {
        int i2 = resultHolder.status;
        if (i2 == 0) {
            u0_2 callback = (u0_2) this.primary;
            ((Handler) this.secondary).post(new ResultRunnable(this, callback, resultHolder.value, 0));
            return;
        }
        u0_2 callback2 = (u0_2) this.primary;
        ((Handler) this.secondary).post(new androidx.activity.g_2(this, callback2, i2, 3, 0));
    }

    /**
     * A backup present at read time replaces the live file before opening, so reads see the
     * contents kept in the backup. The results of delete and renameTo are not checked.
     */
    public final FileInputStream openReadStream() throws FileNotFoundException {
        if (((File) this.secondary).exists()) {
            ((File) this.primary).delete();
            ((File) this.secondary).renameTo((File) this.primary);
        }
        return new FileInputStream((File) this.primary);
    }

    /**
     * Stores the list under a key combining the three classes, holding the cache's lock so
     * concurrent writers do not interleave.
     */
    public final void putListCache(Class cls, Class cls2, Class cls3, List list) {
        synchronized (((ListCache) this.secondary)) {
            ((ListCache) this.secondary).put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Appends a value under the key. A new key's entry is linked just before the head, at the tail
     * end where removeLeastRecent looks first, so keys never requested through pollItem are
     * evicted before requested ones. For a known key, the passed key goes back to its pool. Values
     * for one key form a stack, since pollItem and removeLeastRecent take the last one added.
     */
    public final void addItem(Poolable poolable, Object obj) {
        LinkedEntry linkedEntry = (LinkedEntry) ((Map) this.secondary).get(poolable);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(poolable);
            LinkedEntry linkedEntry2 = linkedEntry.prev;
            linkedEntry2.next = linkedEntry.next;
            linkedEntry.next.prev = linkedEntry2;
            // append the new entry right before the head
            LinkedEntry linkedEntry3 = (LinkedEntry) this.primary;
            linkedEntry.prev = linkedEntry3.prev;
            linkedEntry.next = linkedEntry3;
            linkedEntry3.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            ((Map) this.secondary).put(poolable, linkedEntry);
        } else {
            poolable.offer();
        }
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(obj);
    }

    /**
     * Generic form: the caller chooses the kind and both slots directly.
     */
    public ExternalPlayerViewHolder(Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 9: the bit reader wraps a 4-byte array, the size of one group read by parseTsPackets.
     */
    public ExternalPlayerViewHolder(CategoryDialogCallback categoryDialogCallback) {
        this.kind = 9;
        this.secondary = categoryDialogCallback;
        this.primary = new ParsableBitArray(new byte[4]);
    }

    /**
     * Sets up the slots that each kind built from its number alone needs. 14 gets a sentinel head
     * and key map for the linked-map methods, and 15 a cache plus the pool computeHexDigest draws
     * from. 17 gets a list cache for putListCache, and 20 leaves both slots null. Any kind without
     * a case gets a lock object and a LinkedHashMap for the work-entry methods.
     */
    public ExternalPlayerViewHolder(int i2) {
        this.kind = i2;
        switch (i2) {
            case 13:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
            case 14:
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap();
                return;
            case 15:
                this.primary = new SizedCache(1000L);
                this.secondary = ViewBindings.createPool(10, new ParserCallback(22, this));
                return;
            case 17:
                this.primary = new AtomicReference();
                this.secondary = new ListCache();
                return;
            case 18:
                this.primary = DispatcherHolder.dispatcher;
                this.secondary = kotlinx.coroutines.Dispatchers.getMain();
                return;
            case 20:
                return;
            case 21:
                this.primary = "";
                this.secondary = new ArrayList();
                return;
            default:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                return;
        }
    }

    /**
     * Kind 24: both ranges must be non-null, since getClass() throws NullPointerException
     * otherwise.
     */
    public ExternalPlayerViewHolder(RangeValue rangeValue, RangeValue rangeValue2) {
        this.kind = 24;
        rangeValue.getClass();
        rangeValue2.getClass();
        if ((0.0f <= 0.0f ? 1 : 0) == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = rangeValue;
        this.secondary = rangeValue2;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable is thrown unchanged. Callers write throw
        // sneakyThrow(th) so the compiler knows control ends there, though this line always throws
        // first.
        throw (T) thrown;
    }
}
