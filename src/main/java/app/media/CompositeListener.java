/*
 * Bundles many unrelated roles into one class: the int type picks the role, and the untyped slots
 * first and second hold that role's state, filled by the constructor that builds it. Methods cast
 * the slots to the types their role needs, so calling one meant for another role can throw a
 * ClassCastException or NullPointerException. Roles include forwarding source and DRM events from
 * a child source to a SourceList's handler with remapped window and period ids, a clock search
 * over program-stream packs, Glide fetch callbacks for a SourceGenerator, named buckets of decoder
 * entries, counted write locks recycled through a pool, and insets handling for a ViewPager or a
 * bottom sheet.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.appcompat.app.x0_2;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.internal.zzap;
import com.google.android.gms.cast.internal.zzaq;
import com.google.android.gms.cast.internal.zzat;
import app.layout.BottomSheetBehavior;

import app.view.CompatInsets;
import app.view.InsetsBuilderImpl;
import app.view.InsetsListener;
import app.view.WindowCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.EpisodeCallback;
import app.util.EventHandler;
import app.util.IntEventTask;
import app.util.ParsableBytes;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;

import app.engine.CacheKey;
import app.engine.CacheStrategy;
import app.engine.FetcherCallback;
import app.engine.SourceGenerator;

import app.source.DialogDismissListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import app.source.SourceEventListener;

import com.bumptech.glide.load.model.ModelLoader.LoadData;
import app.model.LoaderFactory;

import app.decoder.ActivityInjector;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.ISurfaceTextureHolder;

import app.player.ConcatenatedTimeline;
import app.player.LoadErrorTask;
import app.player.LoadEventTask;
import app.player.MediaLoadDataTask;
import app.player.PeriodEventTask;
import app.player.SourceHolder;
import app.player.SourceList;

import app.drm.DrmEventListener;
import app.parser.Parser;
import androidx.media3.extractor.ExtractorInput;
import app.extractor.TimestampSeeker;
import render.DisplayHolder;
import render.RenderView;
import render.SurfaceRenderView;
import app.callback.EventCallback;
import androidx.media3.exoplayer.offline.FilterableManifest;
import app.datasource.SourceStream;
import app.ps.PackReader;
import app.bytes.ByteReader;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import androidx.core.graphics.Insets;
import app.registry.DecoderEntry;
import app.cache.WriteLock;
import app.cache.WriteLockPool;
import androidx.work.impl.WorkDatabase;

public final class CompositeListener implements SourceEventListener, DrmEventListener, Parser, TimestampSeeker, InsetsListener, com.bumptech.glide.load.data.DataFetcher.DataCallback, DisplayHolder, EventCallback, zza, zzat {
    /**
     * Role selector read only by onApplyWindowInsets (10 versus everything else) and toString (2
     * and 5); every other method ignores it and simply casts the slots.
     */
    public int type;
    /**
     * What first and second hold depends on the role, e.g. a SourceHolder and a SourceList for
     * event forwarding, a TimestampAdjuster and a ParsableBytes for seek, or a LoadData and a
     * SourceGenerator for the fetch callbacks.
     */
    public Object first;
    public Object second;

    /**
     * Builds the map-backed roles: 12 gets a lock map plus a WriteLockPool for release, 15 a name
     * list plus a name-to-entries map for getOrCreateList and findImplementations, 18 leaves both
     * slots null, 19 gets only a map in second, and any other type gets a map in first with second
     * null, which is the state snapshot expects before its first call.
     */
    public CompositeListener(int type) {
        this.type = type;
        if (type != 12) {
            if (type != 15) {
                if (type != 18) {
                    if (type != 19) {
                        this.first = new HashMap();
                        return;
                    } else {
                        this.second = new HashMap();
                        return;
                    }
                }
                return;
            }
            this.first = new ArrayList();
            this.second = new HashMap();
            return;
        }
        this.first = new HashMap();
        this.second = new WriteLockPool(0);
    }

    /**
     * Stores obj in first and obj2 in second; the four-argument form below stores them the other
     * way round and ignores its last argument.
     */
    public CompositeListener(Object obj, Object obj2, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    public CompositeListener(Object obj, Object obj2, int type, int unused) {
        this.type = type;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Registry role (type 13): first holds the factory that getComponents queries.
     */
    public CompositeListener(LoaderFactory registrarsFactory) {
        this.type = 13;
        this.second = new androidx.lifecycle.a0_2(5);
        this.first = registrarsFactory;
    }

    /**
     * Same as the one-argument TimestampAdjuster constructor; the int is ignored.
     */
    public CompositeListener(TimestampAdjuster timestampAdjuster, int unused) {
        this(timestampAdjuster);
        this.type = 8;
    }

    /**
     * Seek role (type 8): the adjuster converts raw pack clock values inside seek, and the buffer
     * holds the bytes peeked there.
     */
    public CompositeListener(TimestampAdjuster timestampAdjuster) {
        this.type = 8;
        this.first = timestampAdjuster;
        this.second = new ParsableBytes();
    }

    /**
     * Keeps both animation bounds as compat insets so toString case 2 can print them.
     */
    public CompositeListener(WindowInsetsAnimation.Bounds bounds) {
        this.type = 2;
        this.first = Insets.toCompatInsets(bounds.getLowerBound());
        this.second = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * first holds the database and second an adapter built over it that is also given this
     * instance.
     */
    public CompositeListener(WorkDatabase workDatabase) {
        this.type = 0;
        this.first = workDatabase;
        this.second = new EntityAdapter(this, workDatabase, 3);
    }

    /**
     * Delegates to the generic constructor, so the string lands in first and the map in second,
     * with type 9.
     */
    public CompositeListener(String str, Map map) {
        this(str, map, 9);
        this.type = 9;
    }

    /**
     * Each event method here follows one pattern: resolveMediaPeriod maps the child's window index
     * and period id into the combined list, events for periods the holder does not know are
     * dropped, and the rest are wrapped in a task and posted through the SourceList's handler
     * instead of being delivered directly.
     */
    @Override
    public final void dispatchEvent(int windowIndex, DialogDismissListener mediaPeriodId, int state) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            IntEventTask task = new IntEventTask(this, mediaPeriod, state, 1);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    /**
     * Uses MediaLoadDataTask with code 0; onDownstreamDiscarded uses the same task with code 1, so
     * the codes must stay distinct.
     */
    @Override
    public final void onUpstreamDiscarded(int windowIndex, DialogDismissListener mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            MediaLoadDataTask task = new MediaLoadDataTask(this, mediaPeriod, mediaLoadData, 0);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    /**
     * The three load callbacks share LoadEventTask and differ only in its last argument: 0 here, 1
     * for completed and 2 for canceled.
     */
    @Override
    public final void onLoadStarted(int windowIndex, DialogDismissListener mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            LoadEventTask task = new LoadEventTask(this, mediaPeriod, loadEventInfo, mediaLoadData, 0);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, DialogDismissListener mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            LoadEventTask task = new LoadEventTask(this, mediaPeriod, loadEventInfo, mediaLoadData, 1);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, DialogDismissListener mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            LoadEventTask task = new LoadEventTask(this, mediaPeriod, loadEventInfo, mediaLoadData, 2);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    /**
     * The error and the wasCanceled flag are carried unchanged into the task.
     */
    @Override
    public final void onLoadError(int windowIndex, DialogDismissListener mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            LoadErrorTask task = new LoadErrorTask(this, mediaPeriod, loadEventInfo, mediaLoadData, error, wasCanceled, 0);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    /**
     * This overload carries only an exception, posted through a task class from another package
     * with code 5.
     */
    @Override
    public final void onLoadError(int windowIndex, DialogDismissListener mediaPeriodId, Exception error) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            androidx.emoji2.text.n_2 task = new androidx.emoji2.text.n_2(this, mediaPeriod, error, 5);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    /**
     * Parses with the wrapped parser in first; when second holds a non-empty list the result is
     * manifest.copy of that list, while a null or empty list returns the parsed manifest as is.
     */
    @Override // Parser
    public final Object loadWithParams(Uri uri, SourceStream stream) throws IOException {
        FilterableManifest manifest = (FilterableManifest) ((Parser) this.first).loadWithParams(uri, stream);
        List list = (List) this.second;
        return (list == null || list.isEmpty()) ? manifest : (FilterableManifest) manifest.copy((List) this.second);
    }

    /**
     * Forwards progress to the listener in first; with no listener the call is ignored.
     */
    @Override
    public final void m(long progress) {
        zzat listener = (zzat) this.first;
        if (listener != null) {
            listener.m(progress);
        }
    }

    /**
     * Resets the seek buffer to an empty array; buffer.getClass() makes a null buffer throw a
     * NullPointerException here.
     */
    @Override
    public final void writeDefaultData() {
        ParsableBytes buffer = (ParsableBytes) this.second;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        buffer.getClass();
        buffer.reset(empty.length, empty);
    }

    /**
     * The bitmap is stored in the provider and the provider is set on the service's l field before
     * b() is called, so b() runs with both in place.
     */
    @Override
    public final void t(Bitmap bitmap) {
        DatabaseProvider databaseProvider = (DatabaseProvider) this.first;
        // DatabaseProvider has no bitmap field of its own; value holds the image for this role.
        databaseProvider.value = bitmap;
        MediaNotificationService mediaNotificationService = (MediaNotificationService) this.second;
        mediaNotificationService.l = databaseProvider;
        mediaNotificationService.b();
    }

    /**
     * PeriodEventTask codes used in this class: 2 here, 1 for media loaded, 0 for load removed and
     * 3 for load finished.
     */
    @Override
    public final void onDrmSessionAcquired(int windowIndex, DialogDismissListener mediaPeriodId) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            PeriodEventTask task = new PeriodEventTask(this, mediaPeriod, 2);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    @Override
    public final void onMediaLoaded(int windowIndex, DialogDismissListener mediaPeriodId) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            PeriodEventTask task = new PeriodEventTask(this, mediaPeriod, 1);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onDownstreamDiscarded(int windowIndex, DialogDismissListener mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            MediaLoadDataTask task = new MediaLoadDataTask(this, mediaPeriod, mediaLoadData, 1);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    @Override
    public final void onLoadRemoved(int windowIndex, DialogDismissListener mediaPeriodId) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            PeriodEventTask task = new PeriodEventTask(this, mediaPeriod, 0);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    @Override
    public final void onLoadFinished(int windowIndex, DialogDismissListener mediaPeriodId) {
        Pair mediaPeriod = resolveMediaPeriod(windowIndex, mediaPeriodId);
        if (mediaPeriod != null) {
            EventHandler eventHandler = ((SourceList) this.second).eventHandler;
            PeriodEventTask task = new PeriodEventTask(this, mediaPeriod, 3);
            EpisodeCallback episodeCallback = (EpisodeCallback) eventHandler;
            episodeCallback.post(task);
        }
    }

    /**
     * A null player is ignored; a player that also holds a surface texture has it cleared before
     * the SurfaceHolder in second becomes its display.
     */
    @Override
    public final void bindPlayer(IMediaPlayer player) {
        if (player != null) {
            if (player instanceof ISurfaceTextureHolder) {
                ((ISurfaceTextureHolder) player).setSurfaceTexture(null);
            }
            player.setDisplay((SurfaceHolder) this.second);
        }
    }

    /**
     * Does nothing when no listener sits in first. For command 2001 it first logs the current
     * local sequence number and asks the client's h for a fresh status, then forwards the command
     * like any other.
     */
    @Override
    public final void o(int mediaCommand, long messageId, zzap extraData) {
        if (((zzat) this.first) != null) {
            if (mediaCommand == 2001) {
                zzaq remoteClient = (zzaq) this.second;
                remoteClient.a.f("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", remoteClient.i);
                ((zzaq) this.second).h.requestStatus();
                mediaCommand = 2001;
            }
            ((zzat) this.first).o(mediaCommand, messageId, extraData);
        }
    }

    /**
     * Synchronized pass-through to the factory; the list returned is whatever getDataClasses
     * builds.
     */
    public final synchronized ArrayList getComponents(Class modelClass) {
        return ((LoaderFactory) this.first).getDataClasses(modelClass);
    }

    /**
     * Returns the pair (combined window index, remapped period id), or null to drop the event. A
     * null id passes through as null; a non-null id is kept only if some id in the holder has the
     * same windowSequenceNumber, and its periodUid is then wrapped with the holder's uid. Example:
     * windowIndex 2 in a holder with firstWindowIndex 5 and a matching id gives (7, id whose
     * periodUid is (uid, old periodUid)).
     */
    public final Pair resolveMediaPeriod(int windowIndex, DialogDismissListener mediaPeriodId) {
        DialogDismissListener mediaPeriodId2;
        DialogDismissListener mediaPeriodId3 = null;
        if (mediaPeriodId == null) {
            mediaPeriodId2 = null;
        } else {
            SourceHolder holder = (SourceHolder) this.first;
            int index = 0;
            while (true) {
                // Linear scan; the first id with a matching window sequence number wins.
                if (index < holder.mediaPeriodIds.size()) {
                    if (((DialogDismissListener) holder.mediaPeriodIds.get(index)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                        Object uid = holder.uid;
                        int count = ConcatenatedTimeline.count;
                        mediaPeriodId3 = mediaPeriodId.copyWithPeriodUid(Pair.create(uid, mediaPeriodId.periodUid));
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
            mediaPeriodId2 = mediaPeriodId3;
        }
        // A given period that this holder does not know is dropped
        if (mediaPeriodId != null && mediaPeriodId2 == null) {
            return null;
        }
        return Pair.create(windowIndex + ((SourceHolder) this.first).firstWindowIndex, mediaPeriodId2);
    }

    /**
     * Registers the name once in the ordered list in first, then returns its bucket from the map
     * in second, creating an empty one on first use. The returned list is the live bucket, so
     * callers add entries straight into it.
     */
    public final synchronized List getOrCreateList(String str) {
        if (!((List) this.first).contains(str)) {
            ((List) this.first).add(str);
        }
        List arrayList = (List) ((Map) this.second).get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((Map) this.second).put(str, arrayList);
        }
        return arrayList;
    }

    /**
     * Walks buckets in the order their names were first registered and collects distinct resource
     * classes; names without a bucket are skipped, and an empty list comes back when nothing
     * matches.
     */
    public final synchronized ArrayList findImplementations(Class cls, Class returnType) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) this.first) {
            List list = (List) ((Map) this.second).get(str);
            if (list != null) {
                for (DecoderEntry entry : (List<DecoderEntry>) list) {
                    // An entry matches when its data class accepts cls (equal or a supertype) and
                    // its resource class fits returnType; the contains check keeps each class
                    // once, in first-seen order.
                    if (entry.dataClass.isAssignableFrom(cls) && returnType.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds an unmodifiable copy of the map in first on the first call and caches it in second;
     * later calls return that copy, so changes to first after the first call are not seen.
     */
    public final synchronized Map snapshot() {
        if (((Map) this.second) == null) {
            this.second = Collections.unmodifiableMap(new HashMap((Map) this.first));
        }
        return (Map) this.second;
    }

    /**
     * Drops one holder's interest in the lock for safeKey; when the count reaches zero the entry
     * leaves the map and goes back to the pool. The lock itself is unlocked after the synchronized
     * block ends, so this monitor is not held while unlocking.
     */
    public final void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            Object obj = ((Map) this.first).get(safeKey);
            com.google.android.material.internal.k_2.r(obj);
            writeLock = (WriteLock) obj;
            int interested = writeLock.interestedThreads;
            // Releasing more times than acquired fails here instead of driving the count negative.
            if (interested < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = interested - 1;
            writeLock.interestedThreads = remaining;
            if (remaining == 0) {
                WriteLock removed = (WriteLock) ((Map) this.first).remove(safeKey);
                // Checks that the entry removed is the very lock whose count just hit zero; a
                // mismatch throws instead of pooling the wrong object.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((WriteLockPool) this.second).offer(removed);
            }
        }
        // Runs even when the lock was just offered to the pool.
        writeLock.lock.unlock();
    }

    /**
     * Type 2 prints the two insets from the bounds constructor, type 5 expects two strings in the
     * slots, and any other type falls back to Object's form.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 2:
                return "Bounds{lower=" + ((Insets) this.first) + " upper=" + ((Insets) this.second) + "}";
            case 5:
                return ((String) this.first) + ", " + ((String) this.second);
            default:
                return super.toString();
        }
    }

    /**
     * Static helper independent of type. Decodes through ImageDecoder, letting the header listener
     * apply the requested size and options; only an AnimatedImageDrawable is accepted and wrapped,
     * any other drawable raises IOException.
     */
    public static ActivityInjector decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new ActivityInjector(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * Each side gets the shadow amount plus the card's content padding; e.g. a left shadow of 4
     * with content padding 16 sets left padding 20.
     */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        // CardView keeps the shadow bounds and its own setPadding private (its public setPadding
        // does nothing); the sum is handed to the public one, and nothing builds type 1.
        Object view = this.second;
        ((View) view).setPadding(left + ((CardView) view).getContentPaddingLeft(), top + ((CardView) view).getContentPaddingTop(), right + ((CardView) view).getContentPaddingRight(),
                bottom + ((CardView) view).getContentPaddingBottom());
    }

    /**
     * Valid only for instances whose first slot holds a SurfaceRenderView.
     */
    @Override
    public final RenderView getRenderView() {
        return (SurfaceRenderView) this.first;
    }

    /**
     * Type 10 takes the ViewPager branch and every other type the bottom sheet branch; the latter
     * returns the incoming insets unchanged.
     */
    @Override
    public final CompatInsets onApplyWindowInsets(View view, CompatInsets insets) {
        int type = this.type;
        int changed = 0;
        switch (type) {
            case 10: {
                CompatInsets applied = WindowCompat.onApplyWindowInsets(view, insets);
                // Consumed insets are returned as is; otherwise the pager's own result seeds the
                // scratch rect.
                if (!applied.impl.isConsumed()) {
                    Rect rect = (Rect) this.first;
                    rect.left = applied.getLeft();
                    rect.top = applied.getTop();
                    rect.right = applied.getRight();
                    rect.bottom = applied.getBottom();
                    int childCount = ((ViewPager) this.second).getChildCount();
                    // Keep the smallest inset consumed by any page
                    for (; changed < childCount; changed++) {
                        CompatInsets childInsets = WindowCompat.dispatchApplyWindowInsets(((ViewPager) this.second).getChildAt(changed), applied);
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    int left = rect.left;
                    int top = rect.top;
                    int right = rect.right;
                    int bottom = rect.bottom;
                    // Rebuilds the pager's result with the per-side minimum as system window
                    // insets. Example: applied bottom 48, one page returns 0 and another 48, so
                    // the pager reports bottom 0. With no pages the rect keeps the pager's own
                    // values.
                    InsetsBuilderImpl builder = new InsetsBuilderImpl(applied);
                    Insets systemInsets = Insets.of(left, top, right, bottom);
                    builder.setSystemWindowInsets(systemInsets);
                    applied = builder.build();
                }
                return applied;
            }
            // Bottom sheet branch: start, end and bottom are the view's initial padding held in
            // second, and every flag read below lives on the behavior in callback.b.
            default: {
                x0_2 callback = (x0_2) this.first;
                RelativePadding padding = (RelativePadding) this.second;
                int start = padding.start;
                int end = padding.end;
                int bottom = padding.bottom;
                callback.getClass();
                Insets systemBarInsets = insets.getInsets(7);
                Insets gestureInsets = insets.getInsets(32);
                ((BottomSheetBehavior) callback.b).w = systemBarInsets.top;
                boolean isRtl = ViewUtils.isLayoutRtl(view);
                int paddingBottom = view.getPaddingBottom();
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                BottomSheetBehavior behavior = (BottomSheetBehavior) callback.b;
                // With o set, the insets' bottom is stored in v and bottom padding becomes v plus
                // the initial bottom padding; otherwise the view's current bottom padding is kept.
                if (behavior.o) {
                    behavior.v = insets.getBottom();
                    paddingBottom = ((BottomSheetBehavior) callback.b).v + bottom;
                }
                BottomSheetBehavior behavior2 = (BottomSheetBehavior) callback.b;
                boolean paddingLeftSystemWindow = behavior2.p;
                int insetLeft = systemBarInsets.left;
                // Left padding takes the initial end padding in RTL and the start padding in LTR,
                // plus the left inset; e.g. LTR start 16 with left inset 24 gives 40. Right
                // padding mirrors this with the right inset.
                if (paddingLeftSystemWindow) {
                    paddingLeft = (isRtl ? end : start) + insetLeft;
                }
                boolean paddingRightSystemWindow = behavior2.q;
                int insetRight = systemBarInsets.right;
                if (paddingRightSystemWindow) {
                    paddingRight = (!isRtl ? end : start) + insetRight;
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                BottomSheetBehavior behavior3 = (BottomSheetBehavior) callback.b;
                boolean marginLeftSystemWindow = behavior3.s;
                // update stays non-zero only if some margin actually changed, so setLayoutParams,
                // which requests a new layout, is skipped when the margins already match.
                int update = 1;
                if (marginLeftSystemWindow && layoutParams.leftMargin != insetLeft) {
                    layoutParams.leftMargin = insetLeft;
                    changed = 1;
                }
                if (behavior3.t && layoutParams.rightMargin != insetRight) {
                    layoutParams.rightMargin = insetRight;
                    changed = 1;
                }
                if (behavior3.u) {
                    int topMargin = layoutParams.topMargin;
                    int insetTop = systemBarInsets.top;
                    if (topMargin != insetTop) {
                        layoutParams.topMargin = insetTop;
                    } else {
                        update = changed;
                    }
                } else {
                    update = changed;
                }
                if (update != 0) {
                    view.setLayoutParams(layoutParams);
                }
                // Top padding is left as the view already has it.
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                boolean gestureInsetBottomIgnored = callback.a;
                // When callback.a is set the gesture insets' bottom goes into m, and H() then runs
                // if either that flag or o is set, so it sees the values written above.
                if (gestureInsetBottomIgnored) {
                    ((BottomSheetBehavior) callback.b).m = gestureInsets.bottom;
                }
                BottomSheetBehavior behavior4 = (BottomSheetBehavior) callback.b;
                if (behavior4.o || gestureInsetBottomIgnored) {
                    behavior4.H();
                }
                return insets;
            }
        }
    }

    /**
     * Scans up to 20000 bytes peeked from the current position for pack headers and compares each
     * adjusted clock value with targetTimestamp. Example with target 1000000: a pack at 700000 is
     * remembered; a later one at 950000 lies within 100000, so the current position is returned;
     * one at 1200000 after a remembered pack returns the remembered pack's position; one at
     * 1200000 with nothing remembered returns a result carrying that timestamp and the start
     * position.
     */
    @Override
    public final androidx.appcompat.app.z0_2 seek(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
        int limit;
        long position = extractorInput.getPosition();
        // The remaining length caps the peek, so fewer bytes are read near the end; peekFully does
        // not advance the input.
        int min = (int) Math.min(20000L, extractorInput.getLength() - position);
        ((ParsableBytes) this.second).reset(min);
        extractorInput.peekFully(((ParsableBytes) this.second).data, 0, min);
        ParsableBytes buffer = (ParsableBytes) this.second;
        int lastPackEnd = -1;
        // This sentinel marks that no clock value has been remembered yet; lastPackEnd and
        // lastScrPosition start at -1 for the same reason.
        long lastScr = -9223372036854775807L;
        int lastScrPosition = -1;
        while (true) {
            int bytesLeft = buffer.limit - buffer.position;
            int headerSize = 4;
            // Out of buffered data: if a pack was passed, the result uses the last clock value and
            // the end of the last pack stepped over, otherwise the constant e is returned.
            if (bytesLeft < 4) {
                if (lastScr != -9223372036854775807L) {
                    return new androidx.appcompat.app.z0_2(lastScr, position + lastPackEnd, -2);
                }
                return androidx.appcompat.app.z0_2.e;
            }
            byte[] data = buffer.data;
            int start = buffer.position;
            // 442: pack start code
            if (ByteReader.peekInt(start, data) != 442) {
                // Not a pack start here, so slide one byte and look again.
                buffer.skip(1);
            } else {
                buffer.skip(4);
                // An unset clock value skips the comparison, but the pack is still stepped over
                // below.
                long scr = PackReader.readScr(buffer);
                if (scr != -9223372036854775807L) {
                    long adjusted = ((TimestampAdjuster) this.first).adjustTsTimestamp(scr);
                    if (adjusted > targetTimestamp) {
                        if (lastScr == -9223372036854775807L) {
                            return new androidx.appcompat.app.z0_2(adjusted, position, -1);
                        }
                        return androidx.appcompat.app.z0_2.b(lastScrPosition + position);
                    } else if (100000 + adjusted > targetTimestamp) {
                        return androidx.appcompat.app.z0_2.b(position + buffer.position);
                    } else {
                        lastScr = adjusted;
                        lastScrPosition = buffer.position;
                    }
                }
                int packEnd = buffer.limit;
                // Ten bytes are needed: nine skipped plus the byte whose low three bits give the
                // stuffing length (0 to 7). Each shortfall here and below jumps to the end of the
                // buffered data, so the next outer pass ends the scan.
                if (packEnd - buffer.position < 10) {
                    buffer.setPosition(packEnd);
                } else {
                    buffer.skip(9);
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.limit - buffer.position < stuffingLength) {
                        buffer.setPosition(packEnd);
                    } else {
                        buffer.skip(stuffingLength);
                        if (buffer.limit - buffer.position < 4) {
                            buffer.setPosition(packEnd);
                        } else {
                            // 443: system header start code
                            if (ByteReader.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skip(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.limit - buffer.position < headerLength) {
                                    buffer.setPosition(packEnd);
                                } else {
                                    buffer.skip(headerLength);
                                }
                            }
                            // Skip the PES packets of this pack
                            while (true) {
                                limit = buffer.limit;
                                int current = buffer.position;
                                if (limit - current < headerSize) {
                                    break;
                                }
                                int startCode = ByteReader.peekInt(current, buffer.data);
                                // The inner loop stops at the next pack start, at code 441, or at
                                // any four bytes whose top three are not 00 00 01, and the outer
                                // loop carries on from there.
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }
                                buffer.skip(4);
                                if (buffer.limit - buffer.position < 2) {
                                    buffer.setPosition(packEnd);
                                    break;
                                } else {
                                    int packetLength = buffer.readUnsignedShort();
                                    // Each packet is skipped by its two-byte length, clamped to
                                    // the buffer limit so a packet running past the peeked data
                                    // ends at the limit.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                    headerSize = 4;
                                }
                            }
                        }
                    }
                }
                // Records where this pack ended so the out-of-data result can point past the last
                // pack stepped over.
                lastPackEnd = buffer.position;
            }
        }
    }

    /**
     * Ignores callbacks whose LoadData is no longer the generator's current one, compared by
     * identity, so a stale fetch cannot deliver into a newer load.
     */
    @Override
    public final void onDataReady(Object data) {
        SourceGenerator generator = (SourceGenerator) this.second;
        LoadData loadData = (LoadData) this.first;
        LoadData current = generator.loadData;
        if (current != null && current == loadData) {
            SourceGenerator generator2 = (SourceGenerator) this.second;
            LoadData loadData2 = (LoadData) this.first;
            CacheStrategy cacheStrategy = generator2.helper.cacheStrategy;
            // Null data, or data from a source the cache strategy will not cache, goes straight to
            // the callback with the generator's original key.
            if (data == null || !cacheStrategy.isDataCacheable(loadData2.fetcher.getDataSource())) {
                FetcherCallback callback = generator2.callback;
                Key sourceKey = loadData2.sourceKey;
                com.bumptech.glide.load.data.DataFetcher fetcher = loadData2.fetcher;
                callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), generator2.originalKey);
                return;
            }
            // Cacheable data is parked in dataToCache and the callback is asked to reschedule,
            // instead of being delivered here.
            generator2.dataToCache = data;
            generator2.callback.reschedule();
        }
    }

    /**
     * Same staleness check as onDataReady; a failure of the current load is reported with the
     * original key and the fetcher's data source.
     */
    @Override
    public final void onLoadFailed(Exception e) {
        SourceGenerator generator = (SourceGenerator) this.second;
        LoadData loadData = (LoadData) this.first;
        LoadData current = generator.loadData;
        if (current != null && current == loadData) {
            SourceGenerator generator2 = (SourceGenerator) this.second;
            LoadData loadData2 = (LoadData) this.first;
            FetcherCallback callback = generator2.callback;
            CacheKey originalKey = generator2.originalKey;
            com.bumptech.glide.load.data.DataFetcher fetcher = loadData2.fetcher;
            callback.onDataFetcherFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * ViewPager insets role (type 10): first holds a scratch rect reused on every insets pass.
     */
    public CompositeListener(ViewPager viewPager) {
        this.type = 10;
        this.second = viewPager;
        this.first = new Rect();
    }

    /**
     * Card padding role: only second is set, holding the card that setShadowPadding works on.
     */
    public CompositeListener(CardView cardView) {
        this.type = 1;
        this.second = cardView;
    }

    /**
     * Wraps the handler in a new LoaderFactory and ends in the registry role, type 13.
     */
    public CompositeListener(ApiClientFactory instanceManagerHandler) {
        this(new LoaderFactory(instanceManagerHandler));
        this.type = 13;
    }
}
