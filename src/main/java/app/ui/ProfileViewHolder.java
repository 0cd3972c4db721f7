/*
 * Turns M3U playlist text into a list of StreamDataModel entries, and also forwards UI, cast and
 * export callbacks to whatever object the chosen constructor stored in target. The static path
 * starts in parsePlaylist. It reads the text through readAll, cuts it into #EXTINF chunks and, for
 * each chunk, calls extractUrl for stream addresses and encodeBase64 for category ids. While
 * parsing it may save an "epg_url" value into the shared AppPreferences store. Instance methods
 * cast target to the one type they need, so the constructor used decides which of them can run
 * without a ClassCastException.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.framework.media.internal.zza;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.cast.internal.zzan;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.cast.zzbw;
import com.google.android.gms.internal.cast.zzby;
import com.google.android.gms.internal.cast.zzbz;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import app.model.ListFilter;
import app.cast.AppConstants;
import app.collection.ListPicker;
import app.data.DownloadItem;
import app.database.MultiUserDatabase;
import app.download.DownloadRepository;
import app.export.ElementWriter;
import app.export.ExportOptions;
import toast.ToastHelper;
import app.http.HttpDefaults;
import app.listener.ProgressListener;
import app.net.Timeout;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.view.ViewCompat;
import app.xml.Element;

public final class ProfileViewHolder implements zza, zzan, OnDelegateCreatedListener, ProgressListener,
        com.google.android.material.button.a_2, DownloadRepository {
    // Selects which of the wrapped behaviours this instance serves; target holds the matching object.
    public int kind;
    /**
     * Null after the no-argument constructor, and for any kind other than 18 built through the
     * int-only constructor, so methods that dereference it need an instance built with a target.
     */
    public Object target;

    /**
     * Delegates with kind 1, which leaves target null because the int constructor only fills it
     * for kind 18.
     */
    public ProfileViewHolder() {
        this(1);
    }

    /**
     * Encodes the UTF-8 bytes with Base64 DEFAULT, which wraps long output and ends it with a line
     * break, then deletes every newline so the result is one line. For example, "News" gives
     * "TmV3cw==". parsePlaylist uses this as the category id, so equal group titles always get
     * equal ids.
     */
    public static String encodeBase64(String str) {
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        String encoded = Base64.encodeToString(bytes, 0);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(data, Base64.DEFAULT)");
        return StringsKt.replace(encoded, "\n", "", false);
    }

    /**
     * The argument is the text itself, not a path. A Scanner with delimiter "\A" (start of input)
     * has a single token, so next() returns the whole string. Empty input makes next() throw
     * NoSuchElementException, which the general catch turns into "". Running out of memory shows a
     * three-second toast and also returns "", so callers never get null.
     */
    public static String readAll(String fileContent) {
        String value2;
        try {
            value2 = new Scanner(fileContent).useDelimiter("\\A").next();
            Intrinsics.checkNotNullExpressionValue(value2, "{\n            Scanner(fi\u2026r(\"\\\\A\").next()\n        }");
        } catch (OutOfMemoryError e) {
            String value3 = "Out of memory ";
            if (value3.length() == 0) {
                return "";
            }
            int i = AppConstants.TOAST_STYLE;
            AppActivity appActivity2 = AppActivity.instance;
            ToastHelper.show(3000, 3, value3);
            return "";
        } catch (Exception e2) {
            e2.printStackTrace();
            value2 = "";
        }
        return value2;
    }

    public static String extractUrl(String inputString, boolean isFirstName) {
        try {
            ArrayList urlList = new ArrayList();
            Matcher m = Patterns.WEB_URL.matcher(inputString);
            while (m.find()) {
                String str = m.group();
                Log.d("url", "URL extracted: " + str);
                Intrinsics.checkNotNullExpressionValue(str, "url");
                urlList.add(str);
            }
            return !urlList.isEmpty() ? (String) (isFirstName ? ListPicker.first(urlList) : ListPicker.last(urlList)) : "";
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Builds one StreamDataModel per #EXTINF chunk, in playlist order. A chunk that throws while
     * being parsed is printed and skipped instead of aborting the load. Null arguments fail at
     * once through the Kotlin parameter checks.
     */
    public static ArrayList parsePlaylist(String inputString, ListFilter progressCallback) {
        Intrinsics.checkNotNullParameter(inputString, "inputStream");
        Intrinsics.checkNotNullParameter(progressCallback, "callBack");
        ArrayList arrayList = new ArrayList();
        // If reading fails this is "", which splits into a single empty chunk, reports "Loading:
        // 0/1" and returns an empty list.
        String readAllText = readAll(inputString);
        // Splitting on "#EXTINF" leaves the header and anything before the first entry in chunk 0.
        // Each later chunk holds one entry's attributes, title, optional #KODIPROP lines and URL.
        String[] array = (String[]) ((Collection) StringsKt.split(readAllText, new String[]{"#EXTINF"}, false, 0)).toArray(new String[0]);
        int noOfLines = array.length;
        int count = array.length;
        int i = 0;
        int i2 = 0;
        // i2 indexes the chunk array, and i counts chunks already handled, so i3 = i + 1 is the
        // 1-based number of the current chunk, header included.
        while (i2 < count) {
            int i3 = i + 1;
            // Reported before the chunk is parsed, so a playlist of 5 chunks reports 0/5 through
            // 4/5 and never 5/5.
            progressCallback.report("Loading: " + i2 + '/' + noOfLines);
            String str = array[i2];
            StreamDataModel streamDataModel = new StreamDataModel();
            try {
                // A chunk containing "#EXTM3U" is the header. Its first URL is taken as the EPG
                // address unless it ends in "png".
                if (StringsKt.contains(str, "#EXTM3U", false)) {
                    String str2 = extractUrl(str, true);
                    if (!StringsKt.endsWith(str2, "png", false)) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        String string = sharedPreferences == null ? null : sharedPreferences.getString("epg_url", "");
                        if (string == null) {
                            string = "";
                        }
                        // Only an empty stored value is replaced, so an address saved by an
                        // earlier load is kept. A null prefs store reads as empty, and a null
                        // editor skips the write.
                        if (string.length() == 0) {
                            SharedPreferences.Editor editor = AppPreferences.editor;
                            if (editor != null) {
                                editor.putString("epg_url", str2);
                                editor.apply();
                            }
                        }
                    }
                }
                // The header chunk, empty chunks and a lone "#" produce no entry.
                if (!StringsKt.contains(str, "#EXTM3U", false) && !Intrinsics.areEqual(str, "") && !Intrinsics.areEqual(str, "#")) {
                    if (StringsKt.contains(str, "tvg-logo", false) || StringsKt.contains(str, "tvg-group", false) || StringsKt.contains(str, "group-title", false) || StringsKt.contains(str, "tvg-name", false)) {
                        // Splitting on double quotes puts each attribute name at an even index
                        // with its value in the next piece. For example, :-1 tvg-id="a1"
                        // tvg-name="News" group-title="Local",News HD gives ":-1 tvg-id=", "a1", "
                        // tvg-name=", "News", " group-title=", "Local" and ",News HD…".
                        String[] array2 = (String[]) ((Collection) StringsKt.split(str, new String[]{"\""}, false, 0)).toArray(new String[0]);
                        int length = array2.length;
                        for (int i4 = 0; i4 < length; i4++) {
                            // tvg-id is tested first, in two spellings. A name piece at the last
                            // index, with no value after it, stores "".
                            if (!StringsKt.contains(array2[i4], "tvg-id", false) && !StringsKt.contains(array2[i4], "tvg-ID", false)) {
                                if (StringsKt.contains(array2[i4], "tvg-name", false)) {
                                    int i5 = i4 + 1;
                                    if (i5 < array2.length) {
                                        // This name is replaced by the later setName on the title
                                        // whenever the URL block below finishes without throwing.
                                        streamDataModel.setName(array2[i5]);
                                    } else {
                                        streamDataModel.setName("");
                                    }
                                } else if (StringsKt.contains(array2[i4], "tvg-logo", false)) {
                                    int i6 = i4 + 1;
                                    if (i6 < array2.length) {
                                        streamDataModel.setStreamIcon(array2[i6]);
                                    } else {
                                        streamDataModel.setStreamIcon("");
                                    }
                                } else if (StringsKt.contains(array2[i4], "group-title", false) || StringsKt.contains(array2[i4], "tvg-group", false)) {
                                    int i7 = i4 + 1;
                                    if (i7 < array2.length) {
                                        String str3 = array2[i7];
                                        streamDataModel.setCategoryName(str3);
                                        // A non-empty group also gets its Base64 form as category
                                        // id; an empty group keeps only the empty name.
                                        if (!Intrinsics.areEqual(str3, "")) {
                                            streamDataModel.setCategoryName(str3);
                                            streamDataModel.setCategoryId(encodeBase64(str3));
                                        }
                                    } else {
                                        streamDataModel.setCategoryName("");
                                    }
                                }
                            } else {
                                int i8 = i4 + 1;
                                if (i8 < array2.length) {
                                    streamDataModel.setEpgChannelId(array2[i8]);
                                } else {
                                    streamDataModel.setEpgChannelId("");
                                }
                            }
                        }
                    }
                    try {
                        String url;
                        // The title runs from two characters past the `",` match given by
                        // StringTrimmer.indexOf up to the start of the last URL, with newlines
                        // removed. In the example above that is "News HD". If those bounds are
                        // invalid, the fallback ends the title at the last newline instead.
                        if (StringsKt.contains(str, "tvg-logo", false) || StringsKt.contains(str, "group-title", false) || StringsKt.contains(str, "tvg-group", false) || StringsKt.contains(str, "tvg-name", false)) {
                            if (StringsKt.contains(str, "http://", false)) {
                                try {
                                    String substring2 = str.substring(StringTrimmer.indexOf(str, "\",", 0, false, 6) + 2, StringsKt.lastIndexOf(str, "http://", StringsKt.getLastIndex(str), false));
                                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                                    url = StringsKt.replace(substring2, "\n", "", false);
                                } catch (Exception unused2) {
                                    String substring3 = str.substring(StringTrimmer.indexOf(str, "\",", 0, false, 6) + 2, StringsKt.lastIndexOf(str, "\n", StringsKt.getLastIndex(str), false));
                                    Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                                    url = StringsKt.replace(substring3, "\n", "", false);
                                }
                            } else if (StringsKt.contains(str, "https://", false)) {
                                try {
                                    String substring4 = str.substring(StringTrimmer.indexOf(str, "\",", 0, false, 6) + 2, StringsKt.lastIndexOf(str, "https://", StringsKt.getLastIndex(str), false));
                                    Intrinsics.checkNotNullExpressionValue(substring4, "this as java.lang.String…ing(startIndex, endIndex)");
                                    url = StringsKt.replace(substring4, "\n", "", false);
                                } catch (Exception unused3) {
                                    String substring5 = str.substring(StringTrimmer.indexOf(str, "\",", 0, false, 6) + 2, StringsKt.lastIndexOf(str, "\n", StringsKt.getLastIndex(str), false));
                                    Intrinsics.checkNotNullExpressionValue(substring5, "this as java.lang.String…ing(startIndex, endIndex)");
                                    url = StringsKt.replace(substring5, "\n", "", false);
                                }
                            } else {
                                url = "";
                            }
                        } else if (StringsKt.contains(str, "http://", false)) {
                            try {
                                String substring6 = str.substring(StringTrimmer.indexOf(str, "\",", 0, false, 6) + 5, StringsKt.lastIndexOf(str, "http://", StringsKt.getLastIndex(str), false));
                                Intrinsics.checkNotNullExpressionValue(substring6, "this as java.lang.String…ing(startIndex, endIndex)");
                                url = StringsKt.replace(substring6, "\n", "", false);
                            } catch (Exception unused4) {
                                url = "";
                            }
                        } else if (StringsKt.contains(str, "https://", false)) {
                            try {
                                String substring7 = str.substring(StringTrimmer.indexOf(str, "\",", 0, false, 6) + 5, StringsKt.lastIndexOf(str, "https://", StringsKt.getLastIndex(str), false));
                                Intrinsics.checkNotNullExpressionValue(substring7, "this as java.lang.String…ing(startIndex, endIndex)");
                                url = StringsKt.replace(substring7, "\n", "", false);
                            } catch (Exception unused5) {
                                url = "";
                            }
                        } else {
                            url = "";
                        }
                        String urlStream = "";
                        // With #KODIPROP lines, DRM type and key are read from the text after the
                        // first '=', and the stream URL is the first URL of the last line
                        // starting with http; otherwise it is the last URL in the chunk.
                        if (StringsKt.contains(str, "#KODIPROP", false)) {
                            List<String> split = (List<String>) StringsKt.split(str, new String[]{"\n"}, false, 0);
                            for (String str4 : split) {
                                if (StringsKt.contains(str4, "license_type=", false)) {
                                    String substring8 = str4.substring(StringsKt.indexOf(str4, "=", 0, false) + 1);
                                    Intrinsics.checkNotNullExpressionValue(substring8, "this as java.lang.String).substring(startIndex)");
                                    streamDataModel.setDrmLicenseType(substring8);
                                }
                                if (StringsKt.contains(str4, "license_key=", false)) {
                                    String substring9 = str4.substring(StringsKt.indexOf(str4, "=", 0, false) + 1);
                                    Intrinsics.checkNotNullExpressionValue(substring9, "this as java.lang.String).substring(startIndex)");
                                    streamDataModel.setDrmLicenseKey(substring9);
                                }
                                if (StringsKt.startsWith(str4, "http", false)) {
                                    urlStream = extractUrl(str4, true);
                                }
                            }
                        } else {
                            urlStream = extractUrl(str, false);
                        }
                        if (StringsKt.contains(url, "\"http", true)) {
                            String substring10 = url.substring(0, StringsKt.indexOf(url, "\"http", 0, false));
                            Intrinsics.checkNotNullExpressionValue(substring10, "this as java.lang.String…ing(startIndex, endIndex)");
                            url = StringsKt.trim(substring10).toString();
                        } else if (StringsKt.contains(url, "http", true)) {
                            String substring11 = url.substring(0, StringsKt.indexOf(url, "http", 0, false));
                            Intrinsics.checkNotNullExpressionValue(substring11, "this as java.lang.String…ing(startIndex, endIndex)");
                            url = StringsKt.trim(substring11).toString();
                        }
                        // #KODIPROP lines sit between the title and the URL, so a title taken up
                        // to the URL can include them. Everything from the first #KODIPROP on is
                        // dropped.
                        if (StringsKt.contains(url, "#KODIPROP", false)) {
                            String substring12 = url.substring(0, StringsKt.indexOf(url, "#KODIPROP", 0, false));
                            Intrinsics.checkNotNullExpressionValue(substring12, "this as java.lang.String…ing(startIndex, endIndex)");
                            url = substring12;
                        }
                        // The number is the chunk position, not a count of entries. With a header
                        // chunk the first channel gets 2, and skipped chunks leave gaps.
                        streamDataModel.setNum(i3);
                        streamDataModel.setName(com.bumptech.glide.c_2.c1(url));
                        // The extracted stream URL also serves as the stream id.
                        streamDataModel.setStreamId(urlStream);
                        // Path segments decide the type first, then the file ending, and anything
                        // else is live. For example, ".../movie/5.ts" is a movie, ".../x/ep.mkv"
                        // is a movie by its ending, and ".../x/1.ts" is live. Endings are matched
                        // case-sensitively, so "EP.MP4" falls through to live.
                        if (StringsKt.contains(urlStream, "/movie/", false) || StringsKt.contains(urlStream, "/vod/filme", false) || StringsKt.contains(urlStream, "/flim/", false) || StringsKt.contains(urlStream, "/flims/", false) || StringsKt.contains(urlStream, "/filme/", false)) {
                            streamDataModel.setStreamType("movie");
                        } else if (StringsKt.contains(urlStream, "/series/", false) || StringsKt.contains(urlStream, "/serie/", false)) {
                            streamDataModel.setStreamType("series");
                        } else if (StringsKt.contains(urlStream, "/live/", false) || StringsKt.contains(urlStream, "/aovivo/", false) || StringsKt.contains(urlStream, "/radio/", false)) {
                            streamDataModel.setStreamType("live");
                        } else if (StringsKt.endsWith(urlStream, "mp4", false)) {
                            streamDataModel.setStreamType("movie");
                        } else if (StringsKt.endsWith(urlStream, "mkv", false)) {
                            streamDataModel.setStreamType("movie");
                        } else if (StringsKt.endsWith(urlStream, "avi", false)) {
                            streamDataModel.setStreamType("movie");
                        } else {
                            streamDataModel.setStreamType("live");
                        }
                        // Reached only when the whole inner block ran without throwing. A chunk
                        // with no URL is still added, with an empty stream id and type live.
                        arrayList.add(streamDataModel);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
            i2++;
            i = i3;
        }
        return arrayList;
    }

    /**
     * Shows a loaded bitmap on the target chosen by kind; a null bitmap changes nothing. Kind 5
     * sets r0 to GONE (8) and shows q0 with the image. The default case sets e to INVISIBLE (4),
     * which keeps its layout space, shows b with the image and then calls g.a() if g is set.
     */
    @Override
    public final void t(Bitmap bitmap) {
        switch (this.kind) {
            case 5:
                if (bitmap != null) {
                    View view = ((ExpandedControllerActivity) this.target).r0;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    ImageView imageView = ((ExpandedControllerActivity) this.target).q0;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        ((ExpandedControllerActivity) this.target).q0.setImageBitmap(bitmap);
                    }
                }
                return;
            case 8:
                if (bitmap != null) {
                    ((zzbw) this.target).getClass();
                    throw null;
                }
                return;
            default:
                if (bitmap != null) {
                    View view2 = ((zzbz) this.target).e;
                    if (view2 != null) {
                        view2.setVisibility(4);
                    }
                    ((zzbz) this.target).b.setVisibility(0);
                    ((zzbz) this.target).b.setImageBitmap(bitmap);
                    zzby callback = ((zzbz) this.target).g;
                    if (callback != null) {
                        callback.a();
                    }
                }
                return;
        }
    }

    /**
     * Material 1.4.0 has no SideSheetBehavior: kind 14 serves a BottomSheetBehavior, its width
     * limit and expanded offset standing for the side sheet's width and offset; swipeDismiss
     * reads the direction that the kind-15 constructor sets (the field is not public in 1.4.0).
     */
    @Override
    public final void onDelegateCreated(com.google.android.gms.dynamic.LifecycleDelegate delegate) {
        // No kind of this holder takes a lifecycle delegate.
    }

    /**
     * Works only for instances holding a BottomSheetBehavior, as built for kind 14, and returns
     * that behaviour's max width unchanged.
     */
    public final int getSheetWidth() {
        return ((BottomSheetBehavior) this.target).getMaxWidth();
    }

    /**
     * Casts target to RemoteMediaPlayer and calls getClass. Its only effect is to throw
     * ClassCastException for another type or NullPointerException for a null target; h, l and s do
     * the same.
     */
    @Override
    public final void g() {
        RemoteMediaPlayer remoteMediaPlayer = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        remoteMediaPlayer.getClass();
    }

    /**
     * Does nothing for every kind, as do f, j, k, m, o, p, q and r.
     */
    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    /**
     * Needs an ExportOptions target, whose indent, newline, namespace and flag settings configure
     * a new ElementWriter for this one element. The ElementWriter's writer is flushed after end(),
     * so this call's output is pushed out before the method returns.
     */
    public final void write(Element element, BufferedWriter writer) throws IOException {
        ExportOptions options = (ExportOptions) this.target;
        ElementWriter xmlWriter = new ElementWriter(writer, options.indent, options.newline, options.namespace, options.flag);
        xmlWriter.write(element);
        xmlWriter.end();
        xmlWriter.writer.flush();
    }

    @Override
    public final void h() {
        RemoteMediaPlayer remoteMediaPlayer = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        remoteMediaPlayer.getClass();
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k(int[] itemIds, int index) {
    }

    @Override
    public final void l() {
        RemoteMediaPlayer remoteMediaPlayer = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        remoteMediaPlayer.getClass();
    }

    @Override
    public final void m(int[] itemIds) {
    }

    /**
     * Passes the item to the repository in target and wraps the answer, so a null result becomes
     * Optional.empty() and the method never returns null. obj must be a DownloadItem.
     */
    @Override
    public final Object find(Object obj) {
        return Optional.ofNullable(((DownloadRepository) this.target).find((DownloadItem) obj));
    }

    @Override
    public final void o(MediaQueueItem[] items) {
    }

    @Override
    public final void p(int[] itemIds) {
    }

    @Override
    public final void q(int[] itemIds) {
    }

    @Override
    public final void r(ArrayList items, int index, ArrayList itemIds) {
    }

    @Override
    public final void s() {
        RemoteMediaPlayer remoteMediaPlayer = (RemoteMediaPlayer) this.target;
        int ignored = RemoteMediaPlayer.b;
        remoteMediaPlayer.getClass();
    }

    /**
     * Clamps the behaviour's expanded offset at zero, so -12 gives 0 and 40 gives 40.
     */
    public final int computeOffset() {
        return Math.max(0, ((BottomSheetBehavior) this.target).getExpandedOffset());
    }

    /**
     * General form: stores any kind and target without checks.
     */
    public ProfileViewHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 14, which getSheetWidth and computeOffset need.
     */
    public ProfileViewHolder(BottomSheetBehavior sideSheetBehavior) {
        this.kind = 14;
        this.target = sideSheetBehavior;
    }

    /**
     * Kind 18 gets a Timeout of HttpDefaults.DEFAULT_TIMEOUT minutes; kind 4 and every other kind
     * keep target null.
     */
    public ProfileViewHolder(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 4:
                this.target = null;
                return;
            case 18:
                this.target = new Timeout(HttpDefaults.DEFAULT_TIMEOUT, TimeUnit.MINUTES);
                return;
            default:
                return;
        }
    }

    /**
     * Stores the component under kind 0.
     */
    public ProfileViewHolder(AppComponent appComponent) {
        this(0, appComponent);
    }

    /**
     * Uses the same default length as kind 18 from the int constructor, but in the given unit. A
     * null unit throws before target is set.
     */
    public ProfileViewHolder(TimeUnit unit) {
        this.kind = 18;
        Intrinsics.checkNotNullParameter(unit, "timeUnit");
        this.target = new Timeout(HttpDefaults.DEFAULT_TIMEOUT, unit);
    }

    /**
     * Stores the toggle group under kind 11.
     */
    public ProfileViewHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(11, materialButtonToggleGroup);
    }

    /**
     * Stores the given Timeout reference itself under kind 18.
     */
    public ProfileViewHolder(Timeout timeout) {
        this.kind = 18;
        this.target = timeout;
    }

    /**
     * Dismisses at once rather than animating: the view is moved a full width to the side and made
     * transparent, then the behaviour's listener, if any, is told. Returns false and leaves the
     * view untouched when the behaviour refuses the view.
     */
    @Override
    public final boolean swipeDismiss(View view) {
        if (!((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = true;
        // Layout direction 1 is RTL.
        if (ViewCompat.getLayoutDirection(view) != 1) {
            isRtl = false;
        }
        // The constant START_TO_END, not the behaviour's own setting, picks the side. It is 0 in
        // Material, so an LTR view of width 300 moves to +300 and an RTL one to -300.
        int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
        boolean dismissToLeft = false;
        if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
            dismissToLeft = true;
        }
        int viewWidth = view.getWidth();
        int offset = dismissToLeft ? -viewWidth : viewWidth;
        ViewCompat.setTranslationX(view, offset);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener onDismissListener = ((SwipeDismissBehavior) this.target).getListener();
        if (onDismissListener != null) {
            onDismissListener.onDismiss(view);
        }
        return true;
    }

    /**
     * Stores the database under kind 3; a null database throws before anything is stored.
     */
    public ProfileViewHolder(final MultiUserDatabase multiUserDataBase) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(multiUserDataBase, "multiUserDataBase");
        this.target = multiUserDataBase;
    }

    /**
     * Sets the behaviour's thresholds to 0.1 and 0.6 after clamping to [0,1], and direction to 0;
     * target holds the behaviour for this kind.
     */
    public ProfileViewHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 15;
        this.target = swipeDismissBehavior;
        swipeDismissBehavior.getClass();
        // Material reads these as fractions of the view width: fading starts after 10% of the
        // width and the view is fully transparent at 60%.
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }
}
