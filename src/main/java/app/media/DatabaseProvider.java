/*
 * One class plays many unrelated roles, chosen by the kind number each constructor sets, and keeps
 * each role's state in the two untyped slots value and delegate. Most instance methods cast those
 * slots to the types their role needs: a size-keyed bitmap pool, WorkManager dependency queries on
 * a RoomDatabase, emoji support for an EditText, event-message encoding, a Gson body converter, a
 * transport backend lookup, caption track setup and EPG requests. Calling a method on an instance
 * of another kind therefore fails with a ClassCastException. The static helpers turn series JSON
 * into episode models and touch no instance state.
 */
package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;
import app.callback.UrlCallback;
import app.cast.ImageLoadTask;
import app.database.ExternalPlayerDatabase;
import app.emoji.EmojiTextHelper;
import com.bumptech.glide.load.engine.Resource;
import app.epg.EpgCallback;
import app.epg.ToastMaker;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.common.FlagSet;
import app.format.FormatBuilder;
import app.future.SettableResult;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import com.bumptech.glide.load.ImageHeaderParser;
import app.imaging.ImageEncoder;
import com.bumptech.glide.load.Options;
import app.imaging.OrientationReader;
import app.net.HttpClientFactory;
import app.net.RedirectCheckCallback;
import app.net.ShortEpgCallback;
import app.net.XtreamApi;
import app.pool.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.pool.KeyPool;
import app.pool.PoolStrategy;
import app.pool.SizeKey;
import app.prefs.AppPreferences;
import app.res.Styleables;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import retrofit2.Call;
import retrofit2.Converter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Operation.State.FAILURE;
import app.work.Operation;
import androidx.work.Operation.State.SUCCESS;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.SingleEPGModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DatabaseProvider implements Operation, OrientationReader, PoolStrategy, ImageEncoder, zza, OnCompleteListener, Converter {

    // Selects the role of this instance; each constructor sets it and decides what value and delegate hold.
    public final int kind;
    /**
     * First slot of the role's state, for example the KeyPool for kind 14, the RoomDatabase for
     * kind 0, the EditText for kind 1, the int[] for kind 2 or the Context for kind 21.
     */
    public Object value;
    /**
     * Second slot, usually the helper that acts on value; for kind 21 it starts null, and
     * getBackendFactory fills it with the name-to-class map on first use.
     */
    public Object delegate;

    /**
     * Kind 19: the Intrinsics check throws on a null database, and the same database is then
     * stored in value and in both alias fields.
     */
    public DatabaseProvider(ExternalPlayerDatabase externalPlayerDataBase, CoroutineHolder externalPlayerDao) { //19
        this.kind = 19;
        Intrinsics.checkNotNullParameter(externalPlayerDataBase, "externalPlayerDataBase");
        this.value = externalPlayerDataBase;
        this.delegate = externalPlayerDao;
        this.externalPlayerDatabase = externalPlayerDataBase;
        this.database = externalPlayerDataBase;
    }

    /** Kind 19: the external player database (value), under the names its coroutine bodies read. */
    public Object externalPlayerDatabase;
    public Object database;

    /**
     * Generic constructor for roles without their own overload; the caller must pass objects of
     * the exact types that the chosen kind's methods cast value and delegate to.
     */
    public DatabaseProvider(Object value, Object delegate, int kind) {
        this.kind = kind;
        this.value = value;
        this.delegate = delegate;
    }

    // Takes the delegate first; the last argument only selects this overload.
    public DatabaseProvider(Object delegate, Object value, int kind, int argumentOrder) {
        this.kind = kind;
        this.delegate = delegate;
        this.value = value;
    }

    /**
     * Kind 18 keeps the toast maker in value and a fixed API path string in delegate.
     */
    public DatabaseProvider(ToastMaker toastMaker) { //18
        this.kind = 18;
        Intrinsics.checkNotNullParameter(toastMaker, "toastMaker");
        this.value = toastMaker;
        this.delegate = "/player_api.php";
    }

    /**
     * Kind 23 keeps only the image URL; a null image leaves value null.
     */
    public DatabaseProvider(WebImage webImage) { //23
        this.kind = 23;
        this.value = webImage == null ? null : webImage.getUrl();
    }

    /**
     * Kind 0: the dependency queries read the database from value, and the EntityAdapter built
     * here receives both this instance and the database.
     */
    public DatabaseProvider(RoomDatabase workDatabase) { //0
        this.kind = 0;
        this.value = workDatabase;
        this.delegate = new EntityAdapter(this, workDatabase, 0);
    }

    /**
     * Kind 9 reserves one TrackOutput slot per format in labels; addCaptionTracks walks the array
     * length, so the list must keep at least that many entries.
     */
    public DatabaseProvider(List labels) { //9
        this.kind = 9;
        this.value = labels;
        this.delegate = new TrackOutput[labels.size()];
    }

    /**
     * Kind 1: the EmojiTextHelper serves wrapInputConnection, wrapKeyListener and
     * applyTextAttributes.
     */
    public DatabaseProvider(EditText editText) { //1
        this.kind = 1;
        this.value = editText;
        this.delegate = new EmojiTextHelper(editText);
    }

    /**
     * Kind 8 encodes event messages, 11 tracks an operation's state, 14 is the size-keyed bitmap
     * pool, 20 and 25 leave both slots null, and any other number gets an empty HashMap and
     * ArrayList.
     */
    public DatabaseProvider(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                // 512 is only the starting capacity; the stream grows as longer messages are
                // written.
                this.value = new ByteArrayOutputStream(512);
                // The DataOutputStream writes into the same buffer held in value, which is why
                // encodeEventMessage resets value and then reads the bytes back from it.
                this.delegate = new DataOutputStream((ByteArrayOutputStream) this.value);
                return;
            case 11:
                this.value = new MutableLiveData();
                this.delegate = new SettableResult();
                // Posting IN_PROGRESS updates only the LiveData; the result future stays unset
                // until a SUCCESS or FAILURE state arrives.
                onPreferenceChanged(Operation.IN_PROGRESS);
                return;
            case 14:
                this.value = new KeyPool(0);
                this.delegate = new CoroutineHolder(14);
                return;
            case 20:
                return;
            case 25:
                return;
            default:
                this.value = new HashMap();
                this.delegate = new ArrayList();
                return;
        }
    }

    /**
     * A null delegate marks the backend map as not yet loaded.
     */
    public DatabaseProvider(Context context) { //21
        this.kind = 21;
        this.delegate = null;
        this.value = context;
    }

    /**
     * Kind 5 copies, for each flag in the set, the matching EventTime from sparseArray into a new
     * array sized to the flag count. The getClass call acts as a null check, so a flag with no
     * entry throws a NullPointerException.
     */
    public DatabaseProvider(FlagSet flagSet, SparseArray sparseArray) { //5
        this.kind = 5;
        this.value = flagSet;
        SparseArray filteredArray = new SparseArray(flagSet.size());
        for (int i = 0; i < flagSet.size(); i++) {
            int flag = flagSet.get(i);
            EventTime eventInfo = (EventTime) sparseArray.get(flag);
            eventInfo.getClass();
            filteredArray.append(flag, eventInfo);
        }
        this.delegate = filteredArray;
    }

    /**
     * Kind 2 from two parallel lists, unboxed element by element. The second list must be at least
     * as long as the first, and any null element throws on unboxing.
     */
    public DatabaseProvider(ArrayList arrayList, ArrayList arrayList2) { //2
        this.kind = 2;
        int size = arrayList.size();
        this.value = new int[size];
        this.delegate = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.value)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.delegate)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Two values placed at fractions 0 and 1.
     */
    public DatabaseProvider(int i, int j) { //2
        this.kind = 2;
        this.value = new int[]{i, j};
        this.delegate = new float[]{0.0f, 1.0f};
    }

    /**
     * Three values placed at fractions 0, 0.5 and 1.
     */
    public DatabaseProvider(int i, int j, int k) { //2
        this.kind = 2;
        this.value = new int[]{i, j, k};
        this.delegate = new float[]{0.0f, 0.5f, 1.0f};
    }

    public DatabaseProvider(Uri uri) { //3
        this.kind = 3;
        this.value = uri;
    }

    /**
     * Returns the value's toString, so 12 becomes "12" and a JSON null becomes "null". A missing
     * key, or any exception, gives "".
     */
    public static String getStringValue(JSONObject jSONObject, String str) {
        try {
            if (jSONObject.has(str)) {
                return jSONObject.get(str).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Fills the model from one episode object. The backdrop and series id are set first, so they
     * survive any later failure. An id that getInt cannot read throws into the outer catch, and
     * the fields after it stay unset.
     */
    public static EpisodeSeasonModel buildEpisodeSeasonModel(JSONObject jSONObject, String str, String str2) {
        EpisodeSeasonModel episodeSeasonModel = new EpisodeSeasonModel();
        try {
            episodeSeasonModel.setBackdropPath(str);
            episodeSeasonModel.setSeriesId(str2);
            if (jSONObject.has("id")) {
                episodeSeasonModel.setId(jSONObject.getInt("id"));
            }
            episodeSeasonModel.setTitle(getStringValue(jSONObject, "title"));
            episodeSeasonModel.setContainerExtension(getStringValue(jSONObject, "container_extension"));
            episodeSeasonModel.setEpisodeNumber(getStringValue(jSONObject, "episode_num"));
            // Season has its own catch, so a bad season value falls back to 0 and the remaining
            // fields are still read.
            int i = 0;
            try {
                if (jSONObject.has("season")) {
                    i = com.bumptech.glide.c_2.K0(jSONObject.get("season").toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
                i = 0;
            }
            episodeSeasonModel.setSeasonNumber(i);
            episodeSeasonModel.setAdded(getStringValue(jSONObject, "added"));
            if (jSONObject.has("info")) {
                // optJSONObject returns null when info is not an object, and then the info fields
                // are left unset.
                JSONObject optJSONObject = jSONObject.optJSONObject("info");
                if (optJSONObject != null) {
                    episodeSeasonModel.setMovieimage(getStringValue(optJSONObject, "movie_image"));
                    episodeSeasonModel.setPlot(getStringValue(optJSONObject, "plot"));
                    episodeSeasonModel.setRating(getStringValue(optJSONObject, "rating"));
                    episodeSeasonModel.setName(getStringValue(optJSONObject, "name"));
                    episodeSeasonModel.setDuration(getStringValue(optJSONObject, "duration"));
                    episodeSeasonModel.setReleasedate(getStringValue(optJSONObject, "releasedate"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return episodeSeasonModel;
    }

    public static String parseBackdropPaths(JSONObject jSONObject) {
        try {
            if (jSONObject.has("backdrop_path")) {
                JSONObject optJSONObject = jSONObject.optJSONObject("backdrop_path");
                if (optJSONObject != null) {
                    StringBuilder sb = new StringBuilder();
                    int length = optJSONObject.length();
                    for (int i = 0; i < length; i++) {
                        sb.append(optJSONObject);
                    }
                    return sb.toString();
                }
                // An array such as ["a","b"] becomes "a,b"; only the last element gets no trailing
                // comma.
                JSONArray optJSONArray = jSONObject.optJSONArray("backdrop_path");
                if (optJSONArray != null) {
                    StringBuilder sb2 = new StringBuilder();
                    int length2 = optJSONArray.length();
                    for (int i = 0; i < length2; i++) {
                        if (i == optJSONArray.length() - 1) {
                            sb2.append(optJSONArray.get(i));
                        } else {
                            sb2.append(optJSONArray.get(i));
                            sb2.append(",");
                        }
                    }
                    return sb2.toString();
                }
                // A string or number value is returned through getStringValue; a missing key falls
                // through to "".
                return getStringValue(jSONObject, "backdrop_path");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * For example (100, 50, ARGB_8888) gives "[100x50], ARGB_8888". getBitmapKey and
     * getBitmapDescription both use it, so a key and a description of the same bitmap read alike.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    /**
     * A null connection yields null; otherwise the emoji helper wraps it.
     */
    public final InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        EmojiTextHelper helper = (EmojiTextHelper) this.delegate;
        InputConnection wrapped;
        if (connection == null) {
            helper.getClass();
            wrapped = null;
        } else {
            wrapped = helper.impl.onCreateInputConnection(connection, info);
        }
        return wrapped;
    }

    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        SizeKey key = (SizeKey) ((KeyPool) this.value).obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((CoroutineHolder) this.delegate).pollItem(key);
    }

    @Override
    public final void putBitmap(Bitmap bitmap) {
        KeyPool keyPool = (KeyPool) this.value;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        SizeKey key = (SizeKey) keyPool.obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        ((CoroutineHolder) this.delegate).addItem(key, bitmap);
    }

    @Override
    public final void onComplete(Task task) {
        ((Map) this.delegate).remove((TaskCompletionSource) this.value); // zaad keeps its map private; this kind (built by nobody) holds the map itself
    }

    @Override
    public final String getBitmapKey(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final int getOrientation(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation((ByteBuffer) this.value, (ArrayPool) this.delegate);
        } finally {
            ByteBufferUtil.rewind((ByteBuffer) this.value);
        }
    }

    @Override
    public final int getBitmapSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final int getEncodeStrategy(Options options) {
        return ((ImageEncoder) this.delegate).getEncodeStrategy(options);
    }

    @Override
    public final String getBitmapDescription(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        return ((ImageEncoder) this.delegate).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.value), file, options);
    }

    // Follows the URL over HTTP when redirection for casting is enabled, otherwise hands it back unchanged.
    public final void resolveRedirect(String url, UrlCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            SharedPreferences preferences = AppPreferences.preferences;
            // When the preferences are not loaded yet, redirection counts as disabled.
            if (preferences != null ? preferences.getBoolean("isRedirectionCastEnable", false) : false) {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.MINUTES;
                // One-minute connect and read timeouts for the redirect probe.
                clientBuilder.connectTimeout(1L, unit);
                clientBuilder.readTimeout(1L, unit);
                OkHttpClient client = new OkHttpClient(clientBuilder);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                // The result arrives later through RedirectCheckCallback on the HTTP client's
                // thread; the other paths answer at once on the calling thread.
                client.newCall(requestBuilder.build()).enqueue(new RedirectCheckCallback(callback, url, this));
            } else {
                callback.onResult(url);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            callback.onResult(url);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(url);
        }
    }

    /**
     * Kind 5: whether the flag set contains the given flag.
     */
    public final boolean isSet(int i) {
        return ((FlagSet) this.value).contains(i);
    }

    /**
     * For each format, takes a fresh id from the generator, opens a track for it and checks that
     * the MIME type is CEA-608 or CEA-708. The format is copied with a missing id replaced by the
     * generator's format id, and the track is kept in the matching slot.
     */
    public final void addCaptionTracks(ExtractorOutput output, TrackIdGenerator group) {
        for (int i = 0; i < ((TrackOutput[]) this.delegate).length; i++) {
            group.generateNewId();
            TrackOutput trackOutput = output.track(group.getTrackId(), 3);
            androidx.media3.common.Format format = (androidx.media3.common.Format) ((List) this.value).get(i);
            String str = format.sampleMimeType;
            boolean isCaption = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            com.bumptech.glide.c_2.r("Invalid closed caption MIME type provided: " + str, isCaption);
            String str2 = format.id;
            if (str2 == null) {
                str2 = group.getFormatId();
            }
            FormatBuilder builder = new FormatBuilder();
            builder.id = str2;
            builder.sampleMimeType = str;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            trackOutput.format(builder.build());
            ((TrackOutput[]) this.delegate)[i] = trackOutput;
        }
    }

    /**
     * Layout: scheme URI bytes, a zero byte, the value bytes ("" when null), a zero byte,
     * durationMs and id as 8-byte big-endian longs, then the raw message data. For scheme "a" and
     * a null value, the output starts 'a', 0, 0.
     */
    public final byte[] encodeEventMessage(EventMessage eventMessage) {
        ((ByteArrayOutputStream) this.value).reset();
        // The buffer was reset first, so each call returns only this message's bytes even though
        // the stream is reused.
        try {
            DataOutputStream dataOutputStream = (DataOutputStream) this.delegate;
            dataOutputStream.writeBytes(eventMessage.schemeIdUri);
            dataOutputStream.writeByte(0);
            String str = eventMessage.value;
            if (str == null) {
                str = "";
            }
            DataOutputStream dataOutputStream2 = (DataOutputStream) this.delegate;
            // writeBytes keeps only the low byte of each char.
            dataOutputStream2.writeBytes(str);
            dataOutputStream2.writeByte(0);
            ((DataOutputStream) this.delegate).writeLong(eventMessage.durationMs);
            ((DataOutputStream) this.delegate).writeLong(eventMessage.id);
            ((DataOutputStream) this.delegate).write(eventMessage.messageData);
            ((DataOutputStream) this.delegate).flush();
            return ((ByteArrayOutputStream) this.value).toByteArray();
        } catch (IOException e) {
            // The in-memory stream is wrapped so callers face no checked IOException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object convert(Object obj) {
        try {
            ResponseBody source = (ResponseBody) obj;
            JsonReader newJsonReader = ((Gson) this.value).newJsonReader(source.charStream());
            Object read;
            try {
                read = ((TypeAdapter) this.delegate).read(newJsonReader);
                if (newJsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } finally {
                source.close();
            }
            return read;
        } catch (Throwable th) {
            // rethrow lets a checked exception such as IOException leave convert unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * The first call reads the discovery service's meta-data and caches a name-to-class map in
     * delegate, so later calls skip the package lookup. If the meta-data is missing, an empty map
     * is cached and never retried.
     */
    public final CctBackendFactory getBackendFactory(String str) {
        if (((Map) this.delegate) == null) {
            Context context = (Context) this.value;
            BaseBundle baseBundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        baseBundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map emptyMap = Collections.emptyMap();
            if (baseBundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            } else {
                emptyMap = new HashMap();
                for (String str2 : baseBundle.keySet()) {
                    Object obj = baseBundle.get(str2);
                    // Only string entries whose key starts with "backend:" count. For key
                    // "backend:pkg.Factory" with value "cct, x", both "cct" and "x" map to
                    // "pkg.Factory", since substring(8) drops the 8-character prefix.
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        // The -1 limit keeps empty trailing pieces, which the trim and isEmpty
                        // check then skip. A name listed under two keys keeps the last key read.
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String trim = str3.trim();
                            if (!trim.isEmpty()) {
                                emptyMap.put(trim, str2.substring(8));
                            }
                        }
                    }
                }
            }
            this.delegate = emptyMap;
        }
        // An unknown backend name yields null without any reflection.
        String str4 = (String) ((Map) this.delegate).get(str);
        if (str4 == null) {
            return null;
        }
        try {
            // Instantiates the class through its no-argument constructor. Each failure caught
            // below is logged and turns into a null result.
            return (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", str4), e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str4), e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str4), e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str4), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str4), e);
            return null;
        }
    }

    /**
     * Lists the work spec ids that depend on the given prerequisite. A null id binds SQL NULL,
     * which "=?" never matches, so the list comes back empty.
     */
    public final ArrayList getDependentWorkSpecIds(String str) {
        // The query comes from Room's pool; it is released together with the cursor in the finally
        // block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((RoomDatabase) this.value).assertNotSuspendingTransaction();
        Cursor cursor = com.bumptech.glide.c_2.W0((RoomDatabase) this.value, query);
        try {
            // The list is presized to the row count, and a NULL column becomes a null entry.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String str2 = null;
                if (!cursor.isNull(0)) {
                    str2 = cursor.getString(0);
                }
                arrayList.add(str2);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((CoroutineHolder) this.delegate).removeLeastRecent();
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // NumberKeyListener instances are returned unchanged; every other listener is wrapped by
        // the emoji implementation.
        return !(keyListener instanceof NumberKeyListener) ? ((EmojiTextHelper) this.delegate).impl.getKeyListener(keyListener) : keyListener;
    }

    @Override
    public final void t(Bitmap bitmap) {
        CoroutineHolder coroutineHolder = (CoroutineHolder) this.value;
        coroutineHolder.secondary = bitmap;
        Object obj = this.delegate;
        ((ImageLoadTask) obj).result = coroutineHolder;
        ((ImageLoadTask) obj).dispatch();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 14:
                return "AttributeStrategy:\n  " + ((CoroutineHolder) this.delegate);
            default:
                return super.toString();
        }
    }

    /**
     * The SQL yields 1 when no prerequisite of the spec has a state other than 2. With two
     * prerequisites, one in state 2 and one not, the count is 1, the comparison gives 0 and the
     * method returns false. A null id matches no rows, so the count is 0 and the result is true.
     */
    public final boolean hasNoUnfinishedPrerequisites(String str) {
        boolean hasNone = false;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((RoomDatabase) this.value).assertNotSuspendingTransaction();
        Cursor cursor = com.bumptech.glide.c_2.W0((RoomDatabase) this.value, query);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    hasNone = true;
                }
            }
            return hasNone;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Builds the API service for baseUrl and reads the stored username and password, using "" when
     * they are absent. It then picks the limited or plain short-EPG call, and ShortEpgCallback
     * receives the response.
     */
    public final void loadShortEpg(String baseUrl, String streamId, boolean withLimit, EpgCallback callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        try {
            XtreamApi apiService = (XtreamApi) HttpClientFactory.create(baseUrl).getService();
            String password = null;
            String empty = "";
            Call<SingleEPGModel> call;
            if (withLimit) {
                Intrinsics.checkNotNullExpressionValue(apiService, "apiService");
                SharedPreferences preferences = com.google.android.material.internal.k_2.k;
                String username;
                if (preferences != null) {
                    username = preferences.getString("username", "");
                } else {
                    username = null;
                }
                if (username == null) {
                    username = "";
                }
                SharedPreferences preferences2 = com.google.android.material.internal.k_2.k;
                if (preferences2 != null) {
                    password = preferences2.getString("password", "");
                }
                // The limited call is passed 0 as its limit argument.
                call = apiService.getShortEpgWithLimit(username, password == null ? "" : password, streamId, 0, "get_short_epg");
            } else {
                Intrinsics.checkNotNullExpressionValue(apiService, "apiService");
                SharedPreferences preferences = com.google.android.material.internal.k_2.k;
                String username;
                if (preferences != null) {
                    username = preferences.getString("username", "");
                } else {
                    username = null;
                }
                if (username == null) {
                    username = "";
                }
                SharedPreferences preferences2 = com.google.android.material.internal.k_2.k;
                if (preferences2 != null) {
                    password = preferences2.getString("password", "");
                }
                call = apiService.getShortEpg(username, password != null ? password : empty, streamId, "get_short_epg");
            }
            // With no call nothing is enqueued, and callBack is not invoked.
            if (call != null) {
                call.enqueue(new ShortEpgCallback(callBack, this, streamId, withLimit));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the request is reported to the listener with the
            // callback's item.
            callBack.listener.onError(callBack.item);
        }
    }

    /** A value of the panel's info object as text, or null when the key is missing or null. */
    public static String getString(JSONObject info, String key) {
        if (info == null || !info.has(key) || info.isNull(key)) {
            return null;
        }
        // Non-string values become text, so 7 becomes "7".
        return String.valueOf(info.opt(key));
    }

    /** The info's backdrop_path: an array is joined with commas ("a,b"), a string kept as it is. */
    public static String getBackdropPaths(JSONObject info) {
        JSONArray paths = info.optJSONArray("backdrop_path");
        if (paths == null) {
            return getString(info, "backdrop_path");
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < paths.length(); i++) {
            if (i > 0) {
                joined.append(",");
            }
            // A JSON null element appends the text "null".
            joined.append(paths.opt(i));
        }
        return joined.toString();
    }

    /**
     * One episode of get_series_info (id, episode_num, title, container_extension, season and its
     * info: duration, plot, movie_image, rating), as the series screen and player take it; the
     * episode image falls back to image.
     */
    public static com.velbevel.devplayer.models.EpisodeSeasonModel parseEpisode(JSONObject episode, String image, String seriesId) {
        com.velbevel.devplayer.models.EpisodeSeasonModel model = new com.velbevel.devplayer.models.EpisodeSeasonModel();
        model.setSeriesId(seriesId);
        model.setId(com.bumptech.glide.c_2.K0(getString(episode, "id")));
        model.setTitle(getString(episode, "title"));
        model.setContainerExtension(getString(episode, "container_extension"));
        model.setAdded(getString(episode, "added"));
        // optInt converts numeric strings, so "5" becomes 5; a missing or non-numeric value gives
        // "0". Season below follows the same rule.
        model.setEpisodeNumber(String.valueOf(episode.optInt("episode_num", 0)));
        model.setSeasonNumber(episode.optInt("season", 0));
        JSONObject info = episode.optJSONObject("info");
        if (info != null) {
            model.setDuration(getString(info, "duration"));
            model.setPlot(getString(info, "plot"));
            model.setRating(getString(info, "rating"));
            model.setMovieimage(getString(info, "movie_image"));
        }
        String episodeImage = model.getMovieimage();
        // A missing or empty episode image is replaced by the series image passed in.
        if (episodeImage == null || episodeImage.isEmpty()) {
            model.setMovieimage(image);
        }
        return model;
    }

    /**
     * EpgHelper's name for loadShortEpg: the listings go to the holder's item callback
     * (EpgCallback.forHolder).
     */
    public final void requestEpg(String baseUrl, String streamId, boolean withLimit, app.epg.PlaylistHolder holder) {
        loadShortEpg(baseUrl, streamId, withLimit, EpgCallback.forHolder(holder));
    }

    public final void applyTextAttributes(AttributeSet attributeSet, int i) {
        // The flag is read from the TEXT_VIEW styleable at index 14, defaulting to true when
        // unset.
        TypedArray obtainStyledAttributes = ((EditText) this.value).getContext().obtainStyledAttributes(attributeSet, Styleables.TEXT_VIEW, i, 0);
        boolean enabled;
        try {
            enabled = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            // The TypedArray is recycled before the flag is applied, even if reading throws.
            obtainStyledAttributes.recycle();
        }
        ((EmojiTextHelper) this.delegate).impl.setEnabled(enabled);
    }

    /**
     * postValue hands each state to the LiveData asynchronously. Only SUCCESS or FAILURE complete
     * the future, with the state or with the failure's throwable.
     */
    public final void onPreferenceChanged(androidx.work.Operation.State state) {
        ((MutableLiveData) this.value).postValue(state);
        SettableResult result = (SettableResult) this.delegate;
        if (state instanceof SUCCESS) {
            result.set(state);
        } else if (state instanceof FAILURE) {
            result.setException(((FAILURE) state).getThrowable());
        }
    }

    public final byte[] allocateBytes(int i) {
        ArrayPool arrayPool = (ArrayPool) this.delegate;
        // Without a pool a fresh array of exactly i bytes is made.
        return arrayPool == null ? new byte[i] : (byte[]) arrayPool.get(byte[].class, i);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that does not declare it.
     * The return type lets callers write "throw rethrow(th)", so the compiler sees the path end.
     * It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * StoreItemsTask's step (StreamRepository.settings): parses the playlist text [playlist],
     * reporting "Loading: n/total" to [progress], and stores what it parsed for the current profile
     * as the playlist import does (RepositoryJobs.StreamGrouper). A failed parse stores nothing.
     */
    public final void storeItems(String playlist, app.model.ListFilter progress) {
        ArrayList streams = app.ui.ProfileViewHolder.parsePlaylist(playlist, progress);
        // A failed or empty parse returns before anything is stored.
        if (streams == null || streams.isEmpty()) {
            return;
        }
        try {
            // runBlocking holds the calling thread until StreamGrouper finishes storing the
            // streams.
            kotlinx.coroutines.BuildersKt.<Boolean>runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> app.database2.RepositoryJobsKt.StreamGrouper(streams, continuation));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
