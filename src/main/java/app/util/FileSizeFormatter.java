/*
 * Gathers static helpers: launching support email, web and Google Play intents; parsing XMP
 * motion-photo metadata into a container directory; finding a system emoji font provider and the
 * emoji metadata table inside a mapped font file; loading drawables and wrapping contexts in theme
 * overlays; and formatting sizes, durations and dates. parseMotionPhotoMetadata hands each
 * container directory element to parseContainerItems, and loadDrawable tries loadCompatDrawable
 * before the framework loader. The only mutable shared state is the static
 * compatDrawableLoadingEnabled switch, which loadDrawable may turn off for all later calls.
 * Subclasses must provide isReady and start.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.app.u0_2;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.v_2;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.OtherAppActivity;

import app.cast.AppConstants;
import androidx.core.util.Preconditions;
import app.collect.ContainerDirectory;
import app.collect.ContainerDirectoryConstants;
import app.compat.ColorResolver;
import app.compat.ContextCompatHelper;
import app.eventloop.AppState;
import app.flatbuffer.FlatBufferRoot;
import app.listeners.MotionPhotoMetadata;
import app.listeners.ToastHelper;
import androidx.core.util.Pools;
import app.prefs.AppPreferences;
import app.res.ResourcesCompat;
import app.res.ResourcesCompatApi;
import app.theme.ThemeContextWrapper;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class FileSizeFormatter {

    /**
     * Builds a send intent whose body carries the help text, OS release, installed version name,
     * brand and model. The subject is the login-problem or app-support string plus " - " and the
     * app name. The "message/rfc822" type narrows the chooser to apps that accept email, and any
     * failure, including a missing handler, is only printed.
     */
    public static void sendSupportEmail(Context context, boolean loginProblem) {
        String[] recipients = new String[]{"support@mail.example"};
        String appName = context.getString(R.string.app_name);
        try {
            // Looks up the app's own package, so NameNotFoundException is not expected here in
            // practice; the catch just keeps the method from throwing.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String body = context.getString(R.string.help) + " (" + Build.VERSION.RELEASE + "\n  App v" + versionName + "\n Device: " + Build.BRAND + ", " + Build.MODEL;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, recipients);
            String topic = loginProblem ? context.getString(R.string.login_problem) : context.getString(R.string.app_support);
            intent.putExtra(Intent.EXTRA_SUBJECT, topic + " - " + appName);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            context.startActivity(Intent.createChooser(intent, "Send email:"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Lookup order matters in all three key arrays: the loops below stop at the first key present
     * on the element, so a plain "Camera:" key wins over its "GCamera:" twin.
     */
    public static final String[] MOTION_PHOTO_FLAGS = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo",
            "GCamera:MicroVideo"};
    public static final String[] PRESENTATION_TIMESTAMP_KEYS = {"Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"};
    public static final String[] MICRO_VIDEO_OFFSET_KEYS = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    /**
     * Walks the XMP packet until the closing x:xmpmeta tag, letting the last rdf:Description or
     * container directory element seen set the directory. It returns null when a Description is
     * not flagged as a motion photo or when no items are collected; otherwise it pairs the
     * timestamp with the directory. A non-numeric flag, timestamp or offset makes the parse
     * methods throw NumberFormatException.
     */
    public static MotionPhotoMetadata parseMotionPhotoMetadata(String input) throws IOException, XmlPullParserException {
        XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();
        xmlPullParser.setInput(new StringReader(input));
        xmlPullParser.next();
        // The packet must open with x:xmpmeta; anything else is rejected as a malformed container
        // instead of being scanned.
        if (!AppState.isStartTag(xmlPullParser, "x:xmpmeta")) {
            throw androidx.media3.common.ParserException.createForMalformedContainer("Couldn't find xmp metadata", null);
        }
        int flags = ContainerDirectory.FLAGS;
        ContainerDirectory containerDirectory = ContainerDirectoryConstants.EMPTY;
        // Long.MIN_VALUE + 1 marks an unset timestamp
        long presentationTimestampUs = -9223372036854775807L;
        do {
            xmlPullParser.next();
            if (AppState.isStartTag(xmlPullParser, "rdf:Description")) {
                String[] motionPhotoFlags = MOTION_PHOTO_FLAGS;
                // the first flag present decides whether this is a motion photo
                boolean isMotionPhoto = false;
                int flagIndex = 0;
                while (flagIndex < 4) {
                    String flagValue = AppState.getAttributeValue(xmlPullParser, motionPhotoFlags[flagIndex]);
                    if (flagValue != null) {
                        // Only the value 1 counts; for example a flag of "0" on the first key
                        // found ends the search and the method returns null, even if a later key
                        // would say 1.
                        isMotionPhoto = Integer.parseInt(flagValue) == 1;
                        break;
                    }
                    flagIndex++;
                }
                if (!isMotionPhoto) {
                    return null;
                }
                String[] timestampKeys = PRESENTATION_TIMESTAMP_KEYS;
                long timestamp = -9223372036854775807L;
                int timestampIndex = 0;
                while (timestampIndex < 4) {
                    String timestampValue = AppState.getAttributeValue(xmlPullParser, timestampKeys[timestampIndex]);
                    if (timestampValue != null) {
                        long parseLong = Long.parseLong(timestampValue);
                        // A stored -1 is treated like a missing timestamp and leaves the unset
                        // marker in place.
                        if (parseLong != -1) {
                            timestamp = parseLong;
                        }
                        break;
                    }
                    timestampIndex++;
                }
                String[] offsetKeys = MICRO_VIDEO_OFFSET_KEYS;
                String offset = null;
                int offsetIndex = 0;
                while (true) {
                    if (offsetIndex >= 2) {
                        break;
                    }
                    offset = AppState.getAttributeValue(xmlPullParser, offsetKeys[offsetIndex]);
                    if (offset != null) {
                        break;
                    }
                    offsetIndex++;
                }
                // Without a micro-video offset the directory is reset to empty, so unless a
                // container directory element follows, the method returns null.
                if (offset == null) {
                    int emptyFlags = ContainerDirectory.FLAGS;
                    containerDirectory = ContainerDirectoryConstants.EMPTY;
                } else {
                    // Builds a two-item layout from the offset alone: a JPEG with zero length and
                    // padding, then an MP4 whose length slot receives the offset value. For
                    // example an offset of "2048" gives the video item a length of 2048.
                    containerDirectory = ContainerDirectory.of(
                            new ContainerItem("image/jpeg", 0L, 0L),
                            new ContainerItem("video/mp4", Long.parseLong(offset), 0L));
                }
                presentationTimestampUs = timestamp;
            } else if (AppState.isStartTag(xmlPullParser, "Container:Directory")) {
                // A directory element found after a Description replaces the directory built from
                // its offset attribute, because each branch assigns containerDirectory outright.
                containerDirectory = parseContainerItems(xmlPullParser, "Container", "Item");
            } else if (AppState.isStartTag(xmlPullParser, "GContainer:Directory")) {
                containerDirectory = parseContainerItems(xmlPullParser, "GContainer", "GContainerItem");
            }
        } while (!AppState.isEndTag(xmlPullParser, "x:xmpmeta"));
        if (containerDirectory.isEmpty()) {
            return null;
        }
        return new MotionPhotoMetadata(presentationTimestampUs, containerDirectory);
    }

    /**
     * Collects items until the closing directory tag. Item elements use the container prefix (for
     * example "GContainer:Item") while their attributes use the item prefix (for example
     * "GContainerItem:Mime"), which is why both prefixes are passed.
     */
    public static ContainerDirectory parseContainerItems(XmlPullParser xmlPullParser, String containerPrefix, String itemPrefix)
            throws IOException, XmlPullParserException {
        int flags = ContainerDirectory.FLAGS;
        // Starts with room for four items and grows only when the next item would not fit; for
        // example the fifth item gives count 4 and newCount 5, and since 4 < 5 the array is copied
        // to a larger size before storing.
        Object[] items = new Object[4];
        String itemTag = containerPrefix.concat(":Item");
        String directoryTag = containerPrefix.concat(":Directory");
        int count = 0;
        while (true) {
            xmlPullParser.next();
            if (AppState.isStartTag(xmlPullParser, itemTag)) {
                String mimeKey = itemPrefix.concat(":Mime");
                String semanticKey = itemPrefix.concat(":Semantic");
                String lengthKey = itemPrefix.concat(":Length");
                String paddingKey = itemPrefix.concat(":Padding");
                String mime = AppState.getAttributeValue(xmlPullParser, mimeKey);
                String semantic = AppState.getAttributeValue(xmlPullParser, semanticKey);
                String length = AppState.getAttributeValue(xmlPullParser, lengthKey);
                String padding = AppState.getAttributeValue(xmlPullParser, paddingKey);
                // Mime and semantic are required; one incomplete item makes the whole directory
                // empty, which the caller turns into a null result. Length and padding default to
                // 0 when absent.
                if (mime == null || semantic == null) {
                    return ContainerDirectoryConstants.EMPTY;
                }
                ContainerItem containerItem = new ContainerItem(
                        mime,
                        length != null ? Long.parseLong(length) : 0L,
                        padding != null ? Long.parseLong(padding) : 0L);
                int newCount = count + 1;
                if (items.length < newCount) {
                    items = Arrays.copyOf(items, androidx.appcompat.app.b_2.l(items.length, newCount));
                }
                items[count] = containerItem;
                count = newCount;
            }
            if (AppState.isEndTag(xmlPullParser, directoryTag)) {
                return ContainerDirectory.fromArray(count, items);
            }
        }
    }

    /**
     * Queries content providers for the emoji font action and keeps the first match, in query
     * order, whose application is a system app. It returns null when no such provider exists or
     * when no font request can be built for it; a NameNotFoundException is logged with Log.wtf
     * instead of thrown.
     */
    public static FontRequestEmojiCompatConfig createEmojiConfig(Context context) {
        final u0_2 configFactory = new u0_2((Object) null);
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        ProviderInfo providerInfo = null;
        for (ResolveInfo resolveInfo : ((androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper) configFactory.b)
                .queryIntentContentProviders(packageManager, new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo candidate = ((androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper) configFactory.b).getProviderInfo(resolveInfo);
            boolean isSystemProvider = false;
            if (candidate != null) {
                ApplicationInfo applicationInfo = candidate.applicationInfo;
                // only providers from system apps are accepted
                if (applicationInfo != null)
                    if ((applicationInfo.flags & 1) == 1)
                        isSystemProvider = true;
            }
            if (isSystemProvider) {
                providerInfo = candidate;
                break;
            }
        }
        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                fontRequest = configFactory.x(providerInfo, packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontRequest != null) {
            return new FontRequestEmojiCompatConfig(context, fontRequest);
        }
        return null;
    }

    public abstract boolean isReady();

    public abstract void start();

    /**
     * A thread-safe pool that keeps at most two released instances for reuse.
     */
    public static final Pools.SynchronizedPool OBJECT_POOL = new Pools.SynchronizedPool(2);
    /**
     * Static and volatile so that once loadDrawable turns it off after a NoClassDefFoundError,
     * every thread skips the compat loader for the rest of the process.
     */
    public static volatile boolean compatDrawableLoadingEnabled = true;
    /**
     * Array position is the TypedArray index: wrapMaterialTheme reads android:theme at 0 and the
     * app theme attribute at 1.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};
    /**
     * The attribute arrays from here to PROPERTY_ANIMATOR_ATTRS are attribute lists for
     * styled-attribute lookups, where each attribute's position in the array is the index used to
     * read it back.
     */
    public static final int[] VECTOR_DRAWABLE_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] VECTOR_GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] VECTOR_PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
            android.R.attr.fillType};
    public static final int[] VECTOR_CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] ANIMATED_VECTOR_DRAWABLE_ATTRS = {android.R.attr.drawable};
    public static final int[] ANIMATED_VECTOR_TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};
    public static final int[] ANIMATOR_ATTRS = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode,
            android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType};
    public static final int[] ANIMATOR_SET_ATTRS = {android.R.attr.ordering};
    public static final int[] PROPERTY_VALUES_HOLDER_ATTRS = {android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType,
            android.R.attr.propertyName};
    public static final int[] KEYFRAME_ATTRS = {android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType,
            android.R.attr.fraction};
    public static final int[] PROPERTY_ANIMATOR_ATTRS = {android.R.attr.propertyName, android.R.attr.pathData,
            android.R.attr.propertyXName, android.R.attr.propertyYName};

    /**
     * Divides bytes by 1024 twice to get megabytes and switches to gigabytes only when megabytes
     * exceed 1024. For example 2147483648 gives 2048 MB, so 2.0 is passed on with " GB", while
     * exactly 1073741824 stays at 1024 with " MB". Either value is first rounded to two decimals
     * via Math.round(x * 100) / 100.
     */
    public static String formatSize(float size) {
        float unit = 1024.0f;
        float megabytes = size / unit / unit;
        float gigabytes = megabytes / unit;
        StringBuilder sb = new StringBuilder();
        if (megabytes > unit) {
            sb.append(c_2.H0(Double.valueOf(Math.round(gigabytes * 100.0d) / 100.0)));
            sb.append(" GB");
        } else {
            sb.append(c_2.H0(Double.valueOf(Math.round(megabytes * 100.0d) / 100.0)));
            sb.append(" MB");
        }
        return sb.toString();
    }

    /**
     * Null or empty input returns "". Otherwise the value from c_2.K0 is treated as milliseconds
     * and split into hours, minutes and seconds by subtracting the whole larger units; for example
     * 3725000 gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so "01:02:05". Hours
     * are not wrapped at 24, and %02d only pads, so 100 hours prints as "100".
     */
    public static String formatDuration(String value) {
        if (value == null || value.length() == 0)
            return "";
        int millis = c_2.K0(value);
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * Uses a 12-hour clock with an AM/PM marker in the default locale and time zone.
     * File.lastModified returns 0 for a missing file, so that case formats the epoch instead of
     * failing; only an exception yields "".
     */
    public static String getLastModifiedDate(String path) {
        try {
            return new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault())
                    .format(Long.valueOf(new File(path).lastModified()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Opens the store details page for the given package with a VIEW intent. If starting it
     * throws, for example when no app can handle the intent, it shows the device-not-supported
     * message as a toast, but only when that string is non-empty.
     */
    public static void openPlayStore(OtherAppActivity otherAppActivity, String packageName) {
        try {
            otherAppActivity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
        } catch (Exception e) {
            e.printStackTrace();
            String message = otherAppActivity.getString(R.string.device_not_supported);
            if (message != null && message.length() != 0) {
                int initFlag = AppConstants.TOAST_STYLE;
                AppActivity appActivity = AppActivity.instance;
                ToastHelper.show(3000, 3, message);
            }
        }
    }

    /**
     * Sums file lengths recursively through subdirectories; for example a folder holding a 10-byte
     * file and a subfolder with a 5-byte file gives 15. A missing path gives 0, and so does a
     * plain file or an unreadable directory, because listFiles returns null for them.
     */
    public static long getFolderSize(File file) {
        if (!file.exists()) {
            return 0L;
        }
        long total = 0;
        File[] listFiles = file.listFiles();
        if (listFiles != null)
            for (File child : listFiles)
                total += child.isDirectory() ? getFolderSize(child) : child.length();
        return total;
    }

    /**
     * Returns an independent Calendar at the same instant, so changing the copy leaves the
     * argument untouched; null yields the current time. The copy takes the default time zone from
     * getInstance, not the original's zone.
     */
    public static Calendar copyCalendar(Calendar calendar, Locale locale) {
        if (calendar == null)
            return Calendar.getInstance(locale);
        long timeInMillis = calendar.getTimeInMillis();
        Calendar copy = Calendar.getInstance(locale);
        copy.setTimeInMillis(timeInMillis);
        return copy;
    }

    /**
     * Same intent-and-toast fallback as openPlayStore, but for any URL string.
     */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            String message = context.getString(R.string.device_not_supported);
            if (message != null && message.length() != 0) {
                int initFlag = AppConstants.TOAST_STYLE;
                AppActivity appActivity = AppActivity.instance;
                ToastHelper.show(3000, 3, message);
            }
        }
    }

    /**
     * Prefers the compat loader while it is enabled, then falls back to the framework loader with
     * the given theme or, when that is null, the themed context's own theme. A missing compat
     * class disables the compat path for good, and a missing resource simply falls through.
     */
    public static Drawable loadDrawable(Context context, Context themedContext, int resId, Resources.Theme theme) {
        try {
            if (compatDrawableLoadingEnabled) {
                return loadCompatDrawable(themedContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            compatDrawableLoadingEnabled = false;
        } catch (IllegalStateException e) {
            // When both contexts belong to the same package the failure is passed on to the
            // caller; for a context from another package the drawable is loaded through
            // ContextCompatHelper without the theme instead.
            if (context.getPackageName().equals(themedContext.getPackageName())) {
                throw e;
            }
            Object lock = ColorResolver.LOCK;
            return ContextCompatHelper.getDrawable(themedContext, resId);
        } catch (Resources.NotFoundException e) {
            // fall back to the framework loader below
        }
        Resources.Theme resolvedTheme = theme == null ? themedContext.getTheme() : theme;
        Resources resources = themedContext.getResources();
        ThreadLocal typedValueCache = ResourcesCompat.TEMP_TYPED_VALUE;
        return ResourcesCompatApi.getDrawable(resources, resId, resolvedTheme);
    }

    /**
     * With a theme, wraps the context so lookups use that theme and the configuration of the
     * theme's resources; with a null theme the context is used as is.
     */
    public static Drawable loadCompatDrawable(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            ThemeContextWrapper wrapper = new ThemeContextWrapper(context, theme);
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return AppState.getDrawable(context, resId);
    }

    /**
     * Works on a duplicate so the caller's buffer position and byte order stay unchanged while
     * this method repositions it and switches it to little-endian. It throws IOException when the
     * table count is over 100, when no 'meta' table exists, or when that table has no emoji entry.
     */
    public static FlatBufferRoot readMetadata(MappedByteBuffer buffer) throws IOException {
        ByteBuffer duplicate = buffer.duplicate();
        int mapIndex = 0;
        v_2 reader = new v_2(0, duplicate);
        reader.i(4);
        ByteBuffer data = reader.a;
        int tableCount = data.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        reader.i(6);
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                // -1 marks that the table directory held no 'meta' table, which skips straight to
                // the exception.
                metaOffset = -1L;
                break;
            }
            int tag = data.getInt();
            reader.i(4);
            metaOffset = reader.h();
            reader.i(4);
            // 'meta' table
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            reader.i((int) (metaOffset - data.position()));
            reader.i(12);
            long mapCount = reader.h();
            while (mapIndex < mapCount) {
                int tag = data.getInt();
                long dataOffset = reader.h();
                reader.h();
                // 'Emji' or 'emji' entry
                if (1164798569 != tag && 1701669481 != tag) {
                    mapIndex++;
                    continue;
                }
                ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                FlatBufferRoot root = new FlatBufferRoot();
                duplicate.order(ByteOrder.LITTLE_ENDIAN);
                // The little-endian int at the entry start is the root offset relative to that
                // position; with 500 and a stored 12, the root table is initialised at 512.
                int rootOffset = duplicate.getInt(duplicate.position());
                root.init(duplicate.position() + rootOffset, duplicate);
                return root;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Reads the materialThemeOverlay attribute and returns the context unchanged when it is 0 or
     * when the context is already a wrapper for that same overlay, which keeps the same overlay
     * from stacking. Otherwise it wraps the context in the overlay and then re-applies the view's
     * own theme on top.
     */
    public static Context wrapMaterialTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayId = array.getResourceId(0, 0);
        array.recycle();
        boolean alreadyWrapped = context instanceof ThemeContextWrapper
                && ((ThemeContextWrapper) context).themeResId == overlayId;
        if (overlayId != 0 && !alreadyWrapped) {
            ThemeContextWrapper wrapper = new ThemeContextWrapper(context, overlayId);
            TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int androidThemeId = themeArray.getResourceId(0, 0);
            int appThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // android:theme takes precedence; the app theme attribute is used only when
            // android:theme is unset, for example 0 and X gives X.
            if (androidThemeId == 0) {
                androidThemeId = appThemeId;
            }
            if (androidThemeId != 0) {
                // Applied with force true after the overlay, so the view's explicit theme
                // overrides values the overlay set.
                wrapper.getTheme().applyStyle(androidThemeId, true);
            }
            return wrapper;
        }
        return context;
    }
}
