/*
 * Collects static helpers on the companion of an abstract transition class whose instances read
 * and animate a view's translationY. The helpers form loose groups that call each other. Storage
 * paths: E creates the base folder, G and R create subfolders under it, and F builds a file path
 * inside G. Theme checks: e0 runs n, which uses t, then s, before it returns a TypedArray. Audio:
 * f0 parses AC-3 and E-AC-3 headers using D and the rate, block and channel tables. GL: j checks
 * for errors with p after each call. Account and server values go through the shared editor l,
 * which must be assigned before l0, m0 or q0 run, because a null editor makes their writes do
 * nothing. Z requests storage permissions with request code 200, and V handles results for that
 * same code.
 */
package com.google.android.material.internal

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Property
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.TintTypedArray
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import androidx.core.graphics.ColorUtils
import app.ui.DialogCallback
import actions.DialogClickAction
import audio.SyncFrameInfo
import androidx.media3.common.util.ParsableBitArray as BitReader
import androidx.core.os.BuildCompat
import builders.BackedSet
import app.cast.FocusListener
import clicks.CallbackClickAction
import collect.FlatteningSpliterator
import collect.MappingSpliterator
import collect.MultiValueMap
import compat.PermissionCompat
import compat.RationaleApi23
import compat.RationaleApi31
import compat.RationaleApi32
import androidx.core.content.ContextCompat
import kotlin.coroutines.CoroutineContext as ElementContext
import contexts.EmptyElementContext
import androidx.core.graphics.drawable.DrawableCompat
import app.eventloop.AppState
import eventloop.DispatchedFrame
import eventloop.UndispatchedFrame
import eventloop.UndispatchedMarker
import files.FileItem
import java.io.FileFilter as FileListFilter
import folds.MergeFold
import kotlin.coroutines.jvm.internal.CoroutineStackFrame as StackFrame
import functions.SuspendFunction
import functions.VoidAction
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedImage
import androidx.media3.common.util.GlUtil.GlException as GlErrorException
import ha.j_2 as Intrinsics
import handlers.FoldOperations
import handlers.GroupClickAction
import app.dialog.ListItemAction
import app.listeners.ActionCallback
import listeners.CastFailures
import kotlin.jvm.internal.markers.KMutableMap as MutableMapMarker
import kotlin.jvm.internal.markers.KMappedMarker as ReadOnlyMarker
import observers.WrappedObserver
import platform.PlatformSupport
import app.player.PlaybackStateListener
import pooling.ListenerHolder
import kotlin.reflect.KClass
import resume.ResumeClickAction
import ripple.RippleFactory
import ripple.RippleStates
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Ref
import com.google.android.material.shape.ShapePath as ShapeOutline
import styleables.AttrSets
import kotlin.Pair as ValuePair
import units.DisplayUnits
import androidx.core.view.ViewCompat
import viewcompat.BlockSequence
import viewcompat.DescendantsBlock
import viewcompat.ViewSupport

import com.velbevel.cineplay.R
import com.velbevel.devplayer.activities.AppUpdateActivity
import com.velbevel.devplayer.activities.BackUpActivity
import com.velbevel.devplayer.activities.DashboardActivity
import com.velbevel.devplayer.activities.MovieDetailActivity
import com.velbevel.devplayer.activities.RecordingActivity
import com.velbevel.devplayer.activities.SeriesDetailActivity
import com.velbevel.devplayer.activities.StreamFragmentActivity
import com.velbevel.devplayer.models.ServerInfo
import com.velbevel.devplayer.models.UserInfo
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity
import com.velbevel.ndplayer.activities.MainActivity
import com.google.android.material.textfield.TextInputLayout

import kotlin.coroutines.Continuation

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.MediaPlayerProxy

import java.io.Closeable
import java.io.File
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.AbstractCollection
import java.util.Collections
import java.util.NoSuchElementException
import java.util.Spliterator
import java.util.function.Function

/**
 * Subclasses must implement J, h, y and z; this class only fixes the axis as vertical translation
 * and adds a map factory.
 */
abstract class k_2() : androidx.leanback.transition.f_2 {

    /**
     * The Int argument is ignored; this constructor produces the same state as the no-argument
     * one.
     */
    constructor(ignored: Int) : this()

    /**
     * Returns the value read from the same axis that e() names, so the start value and the
     * animated property always refer to translationY.
     */
    override fun d(view: View): Float {
        return view.translationY
    }

    /**
     * Must stay paired with d(): the animator drives this property while d() reports its current
     * value.
     */
    override fun e(): Property<*, *> {
        return View.TRANSLATION_Y
    }

    /**
     * The precondition compares the constant 2 with 0, so it always passes and the call always
     * returns a new MultiValueMap built around this instance.
     */
    open fun f(): MultiValueMap {
        com.google.common.base.Preconditions.checkArgument(2 >= 0, "expectedValuesPerKey cannot be negative but was: %s", 2)
        return MultiValueMap(this)
    }

    abstract fun J(length: Float, fraction: Float, outline: ShapeOutline)

    abstract fun h(indicator: ScrollingPagerIndicator, pager: Any?)

    abstract fun y(): Map<*, *>

    abstract fun z()

    companion object {
        @JvmField
        var a: Thread? = null

        @JvmField
        var k: SharedPreferences? = null

        // Shared editor used by l0, m0 and q0 through safe calls; while it is null, every write in
        // those methods is skipped without error.
        @JvmField
        var l: SharedPreferences.Editor? = null

        @JvmField
        var m: ArrayList<Any?>? = null

        @JvmField
        val b = byteArrayOf(
            0x30, 0x31, 0x35, 0x00
        )

        @JvmField
        val c = byteArrayOf(
            0x30, 0x31, 0x30, 0x00
        )

        @JvmField
        val d = byteArrayOf(
            0x30, 0x30, 0x39, 0x00
        )

        @JvmField
        val e = byteArrayOf(
            0x30, 0x30, 0x35, 0x00
        )

        @JvmField
        val f = byteArrayOf(
            0x30, 0x30, 0x31, 0x00
        )

        @JvmField
        val g = byteArrayOf(
            0x30, 0x30, 0x31, 0x00
        )

        @JvmField
        val h = byteArrayOf(
            0x30, 0x30, 0x32, 0x00
        )

        // Single-attribute set that n passes to t on every check, so a theme that cannot resolve
        // colorPrimary fails with an AppCompat error.
        @JvmField
        val i = intArrayOf(R.attr.colorPrimary)

        // Checked by n only when the component's enforcement flag is on and the theme does not
        // declare itself a Material theme.
        @JvmField
        val j = intArrayOf(R.attr.colorPrimaryVariant)

        @JvmField
        val n = androidx.emoji2.text.p(2)

        // Audio blocks per E-AC-3 frame, indexed by the 2-bit blocks code: 0→1, 1→2, 2→3, 3→6; f0
        // multiplies the result by 256 to get the sample count.
        @JvmField
        val o = intArrayOf(1, 2, 3, 6)

        // Sample rates indexed by the 2-bit sample-rate code 0..2; code 3 has no entry here, so D
        // rejects it and f0 takes a separate branch for it.
        @JvmField
        val p_2 = intArrayOf(48000, 44100, 32000)

        // Reduced rates f0 uses for E-AC-3 when the sample-rate code is 3, indexed by the next
        // 2-bit field.
        @JvmField
        val q = intArrayOf(24000, 22050, 16000)

        // Base channel count for each 3-bit channel mode 0..7; the LFE bit adds one, so mode 7
        // with LFE gives 5 + 1 = 6 channels.
        @JvmField
        val r = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        // Nineteen bitrates in kbit/s, indexed by frameSizeCode / 2; the AC-3 branch of f0
        // multiplies the entry by 1000, and D derives the 48 kHz and 32 kHz frame sizes from it.
        @JvmField
        val s = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
        )

        // Per-code base sizes for 44.1 kHz frames, which D uses in place of s because those sizes
        // are not a fixed multiple of the bitrate.
        @JvmField
        val t = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393
        )

        @JvmField
        val u = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val v = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        // X multiplies its normalized X, Y and Z by these three entries in order, so Y comes out
        // on a 0..100 scale.
        @JvmField
        val w = floatArrayOf(95.047f, 100f, 108.883f)

        @JvmField
        val x_3 = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        // Returns the first argument when it is non-null, otherwise the fallback; a
        // NullPointerException occurs only when both are null.
        @JvmStatic
        fun A(serializable: Serializable?, fallback: Any?): Any {
            if (serializable != null)
                return serializable;
            if (fallback == null)
                throw NullPointerException("Both parameters are null")
            return fallback
        }

        // Forwards the source spliterator, the per-element function and the limit to
        // FlatteningSpliterator, with the fixed arguments null and 64 in the remaining positions.
        @JvmStatic
        fun B(spliterator: Spliterator<*>, op: java.util.function.Function<Any?, Spliterator<Any?>?>, limit: Long): FlatteningSpliterator {
            return FlatteningSpliterator(null, spliterator, op, 64, limit)
        }

        // Merges a coroutine context with an added one. The CHECK fold reports for each side
        // whether it holds elements that need merging; if neither does, plain plus() suffices.
        // Otherwise the base is folded through MergeFold, which can read and replace the shared
        // leftover cell while it walks the elements. Whatever is left is appended last, so under
        // CoroutineContext.plus its elements replace same-key elements from the folded base.
        @JvmStatic
        fun C(context: ElementContext, addedContext: ElementContext, isNewCoroutine: Boolean): ElementContext {
            val hasElements = context.fold(false, FoldOperations.CHECK) as Boolean
            val addedHasElements = addedContext.fold(false, FoldOperations.CHECK) as Boolean
            if (!hasElements && !addedHasElements) {
                return context.plus(addedContext)
            }
            // The ObjectRef is a mutable cell that both this method and the MergeFold instance can
            // see, so changes made during the fold are visible here afterwards.
            val leftover = Ref.ObjectRef<Any?>()
            leftover.element = addedContext
            val empty = EmptyElementContext.INSTANCE
            val folded = context.fold(empty, MergeFold(2, leftover, isNewCoroutine)) as ElementContext
            // The leftover is re-folded with COMBINE only when the added context reported
            // elements; otherwise it is appended as it stands.
            if (addedHasElements) {
                leftover.element = (leftover.element as ElementContext).fold(empty, FoldOperations.COMBINE)
            }
            return folded.plus(leftover.element as ElementContext)
        }

        /**
         * Returns the AC-3 frame size in bytes for the given sample rate and frame size codes, or -1.
         */
        @JvmStatic
        fun D(sampleRateCode: Int, frameSizeCode: Int): Int {
            val halfCode = frameSizeCode / 2
            // The codes must lie in range: sampleRateCode 0..2 and frameSizeCode 0..37, so that
            // halfCode is at most 18 and indexes both 19-entry tables. Anything else returns -1.
            if (sampleRateCode >= 0 && sampleRateCode < 3 && frameSizeCode >= 0 && halfCode < 19) {
                val sampleRate = p_2[sampleRateCode]
                // At 44.1 kHz the odd bit of the code adds one unit before doubling: code 9 gives
                // halfCode 4, t[4] = 139, and (1 + 139) * 2 = 280 bytes.
                if (sampleRate == 44100) {
                    return (frameSizeCode % 2 + t[halfCode]) * 2
                }
                // At 48 kHz and 32 kHz the size depends only on the bitrate: code 8 gives s[4] =
                // 64, so 64 * 4 = 256 bytes at 48 kHz and 64 * 6 = 384 bytes at 32 kHz.
                val bitrate = s[halfCode]
                if (sampleRate == 32000) {
                    return bitrate * 6
                }
                return bitrate * 4
            }
            return -1
        }

        @JvmStatic
        fun E(): String {
            var path = ""
            // From API 30 on, the base folder sits under the public Documents directory. Earlier
            // versions put it at the root of external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val baseDirectory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path
                path = "$baseDirectory${File.separator}XtreamPlayer"

            } else {
                val baseDirectory = Environment.getExternalStorageDirectory().toString()
                path = "$baseDirectory${File.separator}XtreamPlayer"
            }

            val mainFolderFile = File(path)
            // mkdir creates only the last path segment, and its result is not checked, so the same
            // path is returned whether or not the folder now exists.
            if (!mainFolderFile.exists()) {
                mainFolderFile.mkdir()
            }
            return path
        }

        @JvmStatic
        fun F(name: String?): String {
            // A null or empty name becomes "backup.dev"; any other name is used unchanged, spaces
            // included. For example, F("a.dev") yields "<base>/BackUp/a.dev".
            val nameWithoutSpaces = name?.takeIf { it.isNotEmpty() } ?: "backup.dev"
            return "${G()}${File.separator}$nameWithoutSpaces"
        }

        @JvmStatic
        fun G(): String {
            // E() runs first so the base folder exists before the child is made, because mkdir
            // does not create missing parents.
            val path = "${E()}${File.separator}BackUp"
            val mainFolderFile = File(path)
            if (!mainFolderFile.exists()) {
                mainFolderFile.mkdir()
            }
            return path
        }

        @JvmStatic
        fun H(
            context: Context,
            array: TypedArray,
            attr: Int,
        ): ColorStateList? {
            // A referenced color resource is loaded through ContextCompat. If the attribute is
            // absent, its resource id is 0, or that lookup returns null, the array's own
            // getColorStateList decides, and it may return null.
            if (array.hasValue(attr)) {
                val resId = array.getResourceId(attr, 0)
                if (resId != 0) {
                    ContextCompat.getColorStateList(context, resId)?.let { return it }
                }
            }

            return array.getColorStateList(attr)
        }

        @JvmStatic
        fun I(
            context: Context,
            tintArray: TintTypedArray,
            attr: Int,
        ): ColorStateList? {
            // Same lookup order as H, but reads from an AppCompat TintTypedArray instead of a
            // platform TypedArray.
            if (tintArray.hasValue(attr)) {
                val resId = tintArray.getResourceId(attr, 0)
                if (resId != 0) {
                    ContextCompat.getColorStateList(context, resId)?.let { return it }
                }
            }

            return tintArray.getColorStateList(attr)
        }

        @JvmStatic
        fun K(context: Context, array: TypedArray, attr: Int): Drawable? {
            // Same order as H for drawables: a referenced resource goes through
            // AppCompatResources, and inline values or failed lookups fall back to the array's
            // getDrawable.
            if (array.hasValue(attr)) {
                val resId = array.getResourceId(attr, 0)
                if (resId != 0) {
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)?.let { return it }
                }
            }

            return array.getDrawable(attr)
        }

        @JvmStatic
        fun L(collection: AbstractCollection<*>, defaultValue: String): Any? {
            // Returns the first element in the collection's own iteration order, or the default
            // when the collection is empty.
            val iterator = collection.iterator()
            return if (iterator.hasNext()) iterator.next() else defaultValue
        }

        @JvmStatic
        fun M(player: IMediaPlayer?): IjkMediaPlayer? {
            var ijkPlayer: IjkMediaPlayer? = null
            if (player == null) {
                return null
            }
            // Unwraps at most one proxy level: an IjkMediaPlayer is returned as is, and a
            // MediaPlayerProxy yields its internal player only when that player is an
            // IjkMediaPlayer. Every other case gives null.
            if (player is IjkMediaPlayer) {
                ijkPlayer = player
            } else if (player is MediaPlayerProxy) {
                if (player.internalMediaPlayer is IjkMediaPlayer) {
                    ijkPlayer = player.internalMediaPlayer as IjkMediaPlayer
                }
            }
            return ijkPlayer
        }

        @JvmStatic
        fun N(kClass: KClass<*>): Class<*> {
            // Works only for KClass values that are ClassReference instances; any other
            // implementation fails the cast with ClassCastException.
            return (kClass as ClassReference).jClass
        }

        @JvmStatic
        fun O(kClass: KClass<*>): Class<*> {
            val obj: Class<*> = (kClass as ClassReference).jClass
            // Non-primitive classes pass straight through. A primitive class is swapped for its
            // boxed wrapper, so the class for int comes back as java.lang.Integer.
            if (!obj.isPrimitive)
                return obj;

            // Map primitive classes to their boxed counterparts
            return when (obj.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> obj
            }
        }

        @JvmStatic
        fun P(iterable: Iterable<*>): Any? {
            // Lists are read by index in constant time, and an empty list throws
            // NoSuchElementException explicitly.
            if (iterable is List<*>) {
                if (iterable.isEmpty()) {
                    throw NoSuchElementException()
                }
                return iterable[iterable.size - 1]
            }
            // Other iterables are walked to the end. For an empty one, the first next() call fails
            // before the loop condition is ever tested.
            val iterator = iterable.iterator()
            var element: Any?
            do {
                element = iterator.next()
            } while (iterator.hasNext())
            return element
        }

        @JvmStatic
        fun Q(values: Set<*>): Any? {
            // An empty set fails at this first next() call. A set with exactly one element returns
            // it.
            val iterator = values.iterator()
            val element = iterator.next()
            if (!iterator.hasNext()) {
                return element
            }
            // At most five elements are shown before "...": a six-element set {a,b,c,d,e,f} gives
            // "expected one element but was: <a, b, c, d, e, ...>".
            val sb = StringBuilder("expected one element but was: <$element")
            var count = 0
            while (count < 4 && iterator.hasNext()) {
                sb.append(", ${iterator.next()}")
                count++
            }
            if (iterator.hasNext()) {
                sb.append(", ...")
            }
            sb.append('>')
            throw IllegalArgumentException(sb.toString())
        }

        @JvmStatic
        fun R(): String {
            // Builds the Recording folder under the base path from E(), which has already tried to
            // create the parent.
            val path = "${E()}${File.separator}Recording"
            val mainFolderFile = File(path)
            if (!mainFolderFile.exists()) {
                mainFolderFile.mkdir() // Create Recording Directory if it doesn't exist
            }
            return path
        }

        @JvmStatic
        fun S(player: IMediaPlayer?, trackType: Int): Int {
            // Returns -1 when no IjkMediaPlayer can be reached through M. Otherwise the index
            // comes from that player for the given track type.
            val ijkPlayer = M(player) ?: return -1
            return ijkPlayer.getSelectedTrack(trackType)
        }

        @JvmStatic
        fun T(context: Context?, imageUrl: String?, imageView: ImageView?) {
            try {
                // Null or empty inputs make this a no-op. thumbnail(0.2f) asks Glide to show a
                // version at 20% of the target size first, and any exception is printed and
                // swallowed.
                if (context != null && imageUrl != null && imageUrl.isNotEmpty() && imageView != null) {
                    com.bumptech.glide.Glide.with(context)
                        .load(imageUrl)
                        .thumbnail(0.2f)
                        .into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun U(view: View?, isGone: Boolean) {
            // True hides the view with GONE. w0 takes the opposite sense, where true means
            // VISIBLE. A null view is ignored.
            view?.visibility = if (isGone) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun V(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
            context: Activity,
            returnLauncher: androidx.activity.result.ActivityResultLauncher<*>?
        ): Boolean {
            // Returns true only for request code 200 (the code Z uses) when the first result is
            // granted. Any other request code returns false. Only the first permission and result
            // are examined, and an empty result array counts as denied.
            var granted = false
            if (requestCode == 200) {
                // Check Permissions Granted or not
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= Build.VERSION_CODES.M) {
                        val permission = permissions[0]
                        val flags = PermissionCompat.flags
                        // Below API 33, a denied POST_NOTIFICATIONS request is treated as needing
                        // no rationale. Every other permission is checked by the helper for the
                        // running API level: 32 and up, exactly 31, or 23 to 30.
                        val showRationale =
                            if (BuildCompat.isAtLeastT() || !TextUtils.equals(
                                    "android.permission.POST_NOTIFICATIONS",
                                    permission
                                )
                            ) {
                                if (sdkInt >= 32) {
                                    RationaleApi32.shouldShowRationale(context, permission)
                                } else if (sdkInt == 31) {
                                    RationaleApi31.shouldShowRationale(context, permission)
                                } else if (sdkInt >= Build.VERSION_CODES.M) {
                                    RationaleApi23.shouldShowRationale(context, permission)
                                } else {
                                    false
                                }
                            } else {
                                false
                            }

                        // When no rationale is indicated, O0 receives a title, the two permission
                        // messages joined with a space, a DialogCallback that carries the result
                        // launcher, and the grant and cancel labels. The method still returns
                        // false.
                        if (!showRationale) {
                            // Show Permission dialog.
                            val title = context.getString(R.string.required_permission)
                            Intrinsics.O0(
                                context,
                                title,
                                "${context.getString(R.string.permission_required)} ${context.getString(R.string.grant_the_permission)}",
                                DialogCallback(context, returnLauncher, 3),
                                context.getString(R.string.grant),
                                context.getString(R.string.cancel),
                                64
                            )
                            return granted
                        }
                    }
                    return granted
                }
                granted = true
            }
            return granted
        }

        @JvmStatic
        fun W(value: Long): Int {
            // Folds a Long into an Int by XOR-ing its high and low 32 bits. For 0x1_0000_0001 the
            // shift gives 1, the XOR gives 0x1_0000_0000, and truncation leaves 0.
            return (value xor (value ushr 32)).toInt()
        }

        /**
         * Converts an L* value to an opaque ARGB color.
         */
        @JvmStatic
        fun X(lstar: Float): Int {
            // Inputs are clamped: L* below 1 returns -16777216 (opaque black) and above 99 returns
            // -1 (opaque white), so only 1..99 go through the conversion.
            if (lstar < 1.0f) {
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            // Inverts CIE L* with a* and b* taken as zero, so X and Z share Y's fy. Worked through
            // for L* = 50: fy = 66 / 116 ≈ 0.569, and its cube ≈ 0.1842 is above epsilon. That
            // gives Y ≈ 18.42, X ≈ 17.51 and Z ≈ 20.06 before XYZToColor.
            val fy = (lstar + 16.0f) / 116.0f
            // Y uses the cube above L* = 8 and the linear kappa branch below it. X and Z instead
            // switch on whether the cube exceeds 0.008856452.
            val yNormalized = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cube = fy * fy * fy
            val cubeExceedsEpsilon = cube > 0.008856452f
            val xNormalized = if (cubeExceedsEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val zNormalized = if (cubeExceedsEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            return ColorUtils.XYZToColor((xNormalized * w[0]).toDouble(), (yNormalized * w[1]).toDouble(), (zNormalized * w[2]).toDouble())
        }

        @JvmStatic
        fun Y(context: Context): Boolean {
            // True once the user's font scale reaches 1.3: a scale of 1.3 counts, 1.29 does not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun Z(context: Context): Boolean {
            // Returns true immediately below API 23. On newer versions it returns true only when
            // every needed storage permission is already held. When permissions are missing, it
            // requests them with code 200 and returns false, so the caller must check again after
            // V reports the result. Any exception is printed and also yields false.
            var currentContext = context
            return try {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= Build.VERSION_CODES.M) {
                    // Unwrap up to three Hilt context wrappers
                    if (currentContext is dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) {
                        currentContext = currentContext.baseContext
                        if (currentContext is dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) {
                            currentContext = currentContext.baseContext
                            if (currentContext is dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) {
                                currentContext = currentContext.baseContext
                            }
                        }
                    }
                    // Only the listed activity classes are accepted. Any other context, including
                    // a wrapper still left, returns false without requesting anything.
                    val activity: Activity? = when (currentContext) {
                        is DashboardActivity,
                        is MovieDetailActivity,
                        is SeriesDetailActivity,
                        is RecordingActivity,
                        is StreamFragmentActivity,
                        is StreamLiveExoIJKPlayerActivity,
                        is BackUpActivity,
                        is VPNConnectActivity,
                        is MainActivity,
                        is AppUpdateActivity -> currentContext as Activity
                        else -> null
                    }
                    if (activity == null) {
                        return false
                    }
                    // On API 33 and up, read access means both READ_MEDIA_VIDEO and
                    // READ_MEDIA_AUDIO. Earlier versions check READ_EXTERNAL_STORAGE.
                    val readGranted = if (sdkInt >= 33) {
                        ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_AUDIO") == PackageManager.PERMISSION_GRANTED
                    } else {
                        ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    }
                    // From API 30 on, write access counts as granted whatever the permission
                    // state, so WRITE_EXTERNAL_STORAGE is never requested there.
                    val writeGranted =
                        ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                                || sdkInt >= Build.VERSION_CODES.R

                    val listPermissionsNeeded: MutableList<String> = ArrayList()
                    if (!writeGranted) {
                        listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                    if (!readGranted) {
                        // On API 33 and up, a missing read grant adds both media permissions and
                        // READ_EXTERNAL_STORAGE to one request.
                        if (sdkInt >= 33) {
                            listPermissionsNeeded.add("android.permission.READ_MEDIA_VIDEO")
                            listPermissionsNeeded.add("android.permission.READ_MEDIA_AUDIO")
                            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE")
                        } else {
                            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE")
                        }
                    }
                    if (listPermissionsNeeded.isNotEmpty()) {
                        // All missing permissions go out in a single request with code 200, the
                        // code V checks; false tells the caller access is not yet available.
                        androidx.core.app.ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toTypedArray(), 200)
                        return false
                    }
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun a0(value: Int): Float {
            // Converts an 8-bit sRGB channel to linear light on a 0..100 scale. For 255, c = 1 and
            // ((1 + 0.055) / 1.055)^2.4 = 1, giving 100. For 10, c ≈ 0.0392, which is at or below
            // 0.04045, so the result is c / 12.92 * 100 ≈ 0.30.
            val c = value / 255.0f
            return (if (c <= 0.04045f) {
                c / 12.92f
            } else {
                Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }) * 100.0f
        }

        @JvmStatic
        fun b(e: Throwable, exception: Throwable) {
            // Skips the case where both arguments are the same instance, since
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
            if (e !== exception) {
                PlatformSupport.instance.addSuppressed(e, exception)
            }
        }

        @JvmStatic
        fun b0(spliterator: Spliterator<*>, function: Function<*, *>): MappingSpliterator {
            // Returns a MappingSpliterator built from the source spliterator and the per-element
            // function.
            return MappingSpliterator(spliterator, function)
        }

        @JvmStatic
        fun c(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ) {
            // Tints the end-icon button inside a TextInputLayout. The drawable is wrapped and
            // mutated so the tint does not leak into other users of the same drawable state.
            var drawable = button.drawable
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable).mutate()
                // A stateful tint is resolved once against the layout's and the button's states
                // combined, so states set only on the layout still choose the color. The result is
                // applied as a single-color list.
                if (tintList != null && tintList.isStateful) {
                    // Combine the layout's and the button's drawable states
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    val offset = layoutState.size
                    // Layout states come first and the button's are appended: 3 layout states and
                    // 2 button states give a 5-entry array, with the button's at indices 3 and 4.
                    val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, offset, buttonState.size)
                    DrawableCompat.setTintList(
                        drawable,
                        ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor))
                    )
                } else {
                    // A stateless or null tint list is passed through unchanged.
                    DrawableCompat.setTintList(drawable, tintList)
                }
                if (tintMode != null) {
                    DrawableCompat.setTintMode(drawable, tintMode)
                }
            }
            // The new drawable is installed only when wrapping produced a different object than
            // the button already holds.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        @JvmStatic
        fun c0(
            configuration: Configuration,
            typeface: Typeface?
        ): Typeface? {
            // Returns a reweighted typeface only on API 31 and up, when the configuration carries
            // a defined, non-zero weight adjustment and a typeface is given. Otherwise it returns
            // null and the caller keeps its own.
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && configuration.fontWeightAdjustment != 0 && typeface != null) {
                val createWeightedTypeface =
                    Typeface.create(typeface, AppState.clamp(configuration.fontWeightAdjustment + typeface.weight, 1, 1000), typeface.isItalic)
                return createWeightedTypeface
            }

            return null
        }

        @JvmStatic
        fun d0(liveData: MutableLiveData<*>, lifecycleOwner: LifecycleOwner, observer: Observer<*>) {
            // The observer is registered wrapped in a WrappedObserver that also holds the
            // LiveData, and the wrapper is tied to the owner's lifecycle.
            liveData.observe(lifecycleOwner, WrappedObserver(liveData, observer))
        }

        @JvmStatic
        fun e0(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
            vararg textAppearanceResIndices: Int
        ): TypedArray {
            // The order matters: n verifies the theme and s the text appearance, and either can
            // throw IllegalArgumentException before any array is obtained. The caller owns the
            // returned TypedArray and must recycle it.
            n(context, set, defStyleAttr, defStyleRes)
            s(context, set, attrs, defStyleAttr, defStyleRes, *textAppearanceResIndices)
            return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
        }

        /**
         * Reads the header of an AC-3 or E-AC-3 sync frame.
         */
        @JvmStatic
        fun f0(data: BitReader): SyncFrameInfo {
            // Peeks at the field after the first 40 bits: a value above 10 selects E-AC-3. The
            // position is restored so both branches parse from the start of the frame.
            val initialPosition = data.getPosition()
            data.skipBits(40)
            val isEac3 = data.readBits(5) > 10
            data.setPosition(initialPosition)
            var streamType = -1
            val mimeType: String?
            val channelCount: Int
            val sampleCount: Int
            val frameSize: Int
            val bitrate: Int
            val sampleRate: Int
            if (isEac3) {
                // The E-AC-3 path skips 16 bits, then reads a 2-bit stream type. Codes 0..2 are
                // kept; code 3 leaves streamType at -1.
                data.skipBits(16)
                when (data.readBits(2)) {
                    0 -> streamType = 0
                    1 -> streamType = 1
                    2 -> streamType = 2
                }
                data.skipBits(3)
                // The frame size is the 11-bit field plus one, doubled: a field of 383 gives 768
                // bytes.
                frameSize = (data.readBits(11) + 1) * 2
                val sampleRateCode = data.readBits(2)
                val audioBlocks: Int
                val blocksCode: Int
                // Sample-rate code 3 reads a reduced rate from q and fixes six blocks with
                // blocksCode 3. Any other code reads the blocks code and takes the rate from p_2.
                if (sampleRateCode == 3) {
                    sampleRate = q[data.readBits(2)]
                    audioBlocks = 6
                    blocksCode = 3
                } else {
                    blocksCode = data.readBits(2)
                    audioBlocks = o[blocksCode]
                    sampleRate = p_2[sampleRateCode]
                }
                sampleCount = audioBlocks * 256
                // Bitrate in bits per second is frameSize * 8 * sampleRate / (blocks * 256),
                // reduced to frameSize * sampleRate / (blocks * 32). For 768 bytes, 48000 Hz and 6
                // blocks that is 768 * 48000 / 192 = 192000.
                bitrate = frameSize * sampleRate / (audioBlocks * 32)
                val channelMode = data.readBits(3)
                val lfeOn = data.readBit()
                channelCount = r[channelMode] + (if (lfeOn) 1 else 0)
                // From here the reads only advance past optional fields, and their values are
                // thrown away. Every skip must match the bitstream layout exactly, or the flags
                // read later are taken from the wrong bits.
                data.skipBits(10)
                if (data.readBit()) {
                    data.skipBits(8)
                }
                if (channelMode == 0) {
                    data.skipBits(5)
                    if (data.readBit()) {
                        data.skipBits(8)
                    }
                }
                if (streamType == 1 && data.readBit()) {
                    data.skipBits(16)
                }
                // The mixing-metadata flag gates a group whose length depends on channel mode, LFE
                // and stream type, so each condition must be evaluated in this order.
                if (data.readBit()) {
                    if (channelMode > 2) {
                        data.skipBits(2)
                    }
                    if ((channelMode and 1) != 0 && channelMode > 2) {
                        data.skipBits(6)
                    }
                    if ((channelMode and 4) != 0) {
                        data.skipBits(6)
                    }
                    if (lfeOn && data.readBit()) {
                        data.skipBits(5)
                    }
                    if (streamType == 0) {
                        if (data.readBit()) {
                            data.skipBits(6)
                        }
                        if (channelMode == 0 && data.readBit()) {
                            data.skipBits(6)
                        }
                        if (data.readBit()) {
                            data.skipBits(6)
                        }
                        // The 2-bit mix definition picks how much to skip: 1 skips 5 bits, 2 skips
                        // 12, 3 has its own length field, and 0 adds nothing.
                        val mixDefinition = data.readBits(2)
                        if (mixDefinition == 1) {
                            data.skipBits(5)
                        } else if (mixDefinition == 2) {
                            data.skipBits(12)
                        } else if (mixDefinition == 3) {
                            val mixDefinitionLength = data.readBits(5)
                            if (data.readBit()) {
                                data.skipBits(5)
                                if (data.readBit()) {
                                    data.skipBits(4)
                                }
                                if (data.readBit()) {
                                    data.skipBits(4)
                                }
                                if (data.readBit()) {
                                    data.skipBits(4)
                                }
                                if (data.readBit()) {
                                    data.skipBits(4)
                                }
                                if (data.readBit()) {
                                    data.skipBits(4)
                                }
                                if (data.readBit()) {
                                    data.skipBits(4)
                                }
                                if (data.readBit()) {
                                    data.skipBits(4)
                                }
                                if (data.readBit()) {
                                    if (data.readBit()) {
                                        data.skipBits(4)
                                    }
                                    if (data.readBit()) {
                                        data.skipBits(4)
                                    }
                                }
                            }
                            if (data.readBit()) {
                                data.skipBits(5)
                                if (data.readBit()) {
                                    data.skipBits(7)
                                    if (data.readBit()) {
                                        data.skipBits(8)
                                    }
                                }
                            }
                            // The declared mix-definition length counts bytes and is offset by
                            // two, so a length field of 3 skips 40 bits before the reader is
                            // aligned to the next byte.
                            data.skipBits((mixDefinitionLength + 2) * 8)
                            data.byteAlign()
                        }
                        if (channelMode < 2) {
                            if (data.readBit()) {
                                data.skipBits(14)
                            }
                            if (channelMode == 0 && data.readBit()) {
                                data.skipBits(14)
                            }
                        }
                        // When the per-block flag is set, a one-block frame skips a single 5-bit
                        // field. Otherwise each audio block has its own flag, read before its
                        // optional 5 bits.
                        if (data.readBit()) {
                            if (blocksCode == 0) {
                                data.skipBits(5)
                            } else {
                                for (block in 0 until audioBlocks) {
                                    if (data.readBit()) {
                                        data.skipBits(5)
                                    }
                                }
                            }
                        }
                    }
                }
                // The informational-metadata group adds extra fields for channel mode 2, for modes
                // 6 and above, and for mode 0. It reads one more bit only when the sample-rate
                // code is below 3.
                if (data.readBit()) {
                    data.skipBits(5)
                    if (channelMode == 2) {
                        data.skipBits(4)
                    }
                    if (channelMode >= 6) {
                        data.skipBits(2)
                    }
                    if (data.readBit()) {
                        data.skipBits(8)
                    }
                    if (channelMode == 0 && data.readBit()) {
                        data.skipBits(8)
                    }
                    if (sampleRateCode < 3) {
                        data.skipBit()
                    }
                }
                if (streamType == 0 && blocksCode != 3) {
                    data.skipBit()
                }
                if (streamType == 2 && (blocksCode == 3 || data.readBit())) {
                    data.skipBits(6)
                }
                // The && chain stops at the first check that fails, so how many bits are read
                // varies. That is harmless because nothing is parsed after this. Only flag 1, then
                // 1 in 6 bits, then 1 in 8 bits gives "audio/eac3-joc".
                mimeType =
                    if (data.readBit() && data.readBits(6) == 1 && data.readBits(8) == 1) "audio/eac3-joc" else "audio/eac3"
            } else {
                // The AC-3 path skips the first 32 bits. Sample-rate code 3 gives a null MIME
                // type, and later a sample rate of -1 and a frame size of -1 from D.
                data.skipBits(32)
                val sampleRateCode = data.readBits(2)
                mimeType = if (sampleRateCode == 3) null else "audio/ac3"
                val frameSizeCode = data.readBits(6)
                bitrate = s[frameSizeCode / 2] * 1000
                frameSize = D(sampleRateCode, frameSizeCode)
                // Skips 8 bits to reach the 3-bit channel mode.
                data.skipBits(8)
                val channelMode = data.readBits(3)
                // Optional 2-bit fields follow the channel mode, depending on its odd bit (except
                // mode 1), bit 2, and mode 2. They must be skipped before the LFE bit can be read.
                if ((channelMode and 1) != 0 && channelMode != 1) {
                    data.skipBits(2)
                }
                if ((channelMode and 4) != 0) {
                    data.skipBits(2)
                }
                if (channelMode == 2) {
                    data.skipBits(2)
                }
                sampleRate = if (sampleRateCode < 3) p_2[sampleRateCode] else -1
                val lfeOn = data.readBit()
                channelCount = r[channelMode] + (if (lfeOn) 1 else 0)
                streamType = -1
                // AC-3 frames always report 1536 samples, which is six blocks of 256, and no
                // stream type.
                sampleCount = 1536
            }
            return SyncFrameInfo(mimeType, streamType, channelCount, sampleRate, frameSize, sampleCount, bitrate)
        }

        @JvmStatic
        fun g(map: Map<*, *>): Map<*, *> {
            // A Kotlin read-only map that lacks the mutable marker is rejected through u0, which
            // always throws ClassCastException. Maps with neither marker, such as plain Java maps,
            // are returned unchanged.
            if (map is ReadOnlyMarker && map !is MutableMapMarker) {
                u0(map, "kotlin.collections.MutableMap")
                throw NullPointerException()
            }
            return map
        }

        @JvmStatic
        fun g0(list: ArrayList<FileItem>, directory: File, filter: FileListFilter): ArrayList<FileItem> {
            var items = list
            try {
                // Readable children are appended to the caller's list, which is then sorted in
                // FileItem's natural order. If listFiles returns null, iterating it throws
                // NullPointerException. That is caught, and a new empty list is returned instead
                // of the caller's.
                for (child in directory.listFiles(filter)) {
                    if (child.canRead()) {
                        val item = FileItem()
                        item.name = child.name
                        item.isDirectory = child.isDirectory
                        item.path = child.absolutePath
                        item.lastModified = child.lastModified()
                        items.add(item)
                    }
                }
                Collections.sort(items)
            } catch (e: NullPointerException) {
                e.printStackTrace()
                items = ArrayList()
            }
            return items
        }

        @JvmStatic
        fun h0(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?) {
            val drawable = button.drawable
            // Refreshes the end-icon tint for the current combined state, using the same
            // layout-then-button state merge as c. It does nothing without a drawable or a
            // stateful tint, and it leaves the tint mode alone.
            if (button.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                val offset = layoutState.size
                val mergedState = layoutState.copyOf(layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, offset, buttonState.size)
                val colorForState = tintList.getColorForState(mergedState, tintList.defaultColor)
                val wrapped = DrawableCompat.wrap(drawable).mutate()
                DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(colorForState))
                button.setImageDrawable(wrapped)
            }
        }

        @JvmStatic
        fun i(function: SuspendFunction?) {
            if (function != null) {
                // Finds the arity: FunctionBase reports its own, VoidAction counts as 0, Function1
                // as 1, and anything else is assumed to be 2. Any arity other than 2 makes u0
                // throw ClassCastException, and null passes unchecked.
                val arityForFunction = when (function) {
                    is FunctionBase<*> -> function.arity
                    is VoidAction -> 0
                    is Function1<*, *> -> 1
                    else -> 2
                }
                if (arityForFunction != 2) {
                    u0(function, "kotlin.jvm.functions.Function2")
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        fun i0(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            // Resolves the attribute through the current theme, following references; null means
            // the theme does not define it.
            if (context.theme.resolveAttribute(attr, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        @Throws(GlErrorException::class)
        fun j(target: Int, texture: Int) {
            // Binds the texture, then sets linear filtering and clamp-to-edge wrapping on both
            // axes. p runs after every call so a GL error is reported at the call that raised it.
            // A current GL context is needed on the calling thread.
            GLES20.glBindTexture(target, texture)
            p()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            p()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            p()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            p()
            GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            p()
        }

        @JvmStatic
        fun j0(context: Context, defaultValue: Boolean, attr: Int): Boolean {
            var result = defaultValue
            val value = i0(context, attr)
            // Returns the theme's boolean only when the attribute resolves to a boolean type.
            // Missing or other-typed values give the default.
            if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                result = value.data != 0
            }
            return result
        }

        @JvmStatic
        fun k(set: BackedSet): BackedSet {
            val backing = set.backing
            // checkMutable runs on the backing before it is marked read-only. The same set
            // instance is returned, not a copy.
            backing.checkMutable()
            backing.readOnly = true
            return set
        }

        @JvmStatic
        fun k0(attr: Int, context: Context, componentName: String): TypedValue {
            // Same resolution as i0, but an unresolved attribute throws IllegalArgumentException
            // naming the component and the attribute's resource name.
            return i0(context, attr)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        componentName,
                        context.resources.getResourceName(attr)
                    )
                )
        }

        @JvmStatic
        fun l(view: View) {
            val iterator = BlockSequence(3, DescendantsBlock(view, null)).iterator()
            while (iterator.hasNext()) {
                val child = iterator.next() as View
                // Each view yielded by the walk gets a ListenerHolder under the pooling-container
                // tag, created and stored the first time it is missing.
                var holder = child.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
                if (holder == null) {
                    holder = ListenerHolder()
                    child.setTag(R.id.pooling_container_listener_holder_tag, holder)
                }
                val listeners = holder.listeners
                val lastIndex = listeners.lastIndex
                if (-1 < lastIndex) {
                    CastFailures.fail(listeners[lastIndex])
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        fun l0(serverInfo: ServerInfo, baseUrl: String?) {
            var http = serverInfo.serverProtocol

            // A null or empty protocol defaults to "http".
            if (http.isNullOrEmpty()) {
                http = "http"
            }

            // With a server URL, the protocol is prefixed. Otherwise the given baseUrl (or "") is
            // used as is, with no protocol added.
            val myBaseURL = if (serverInfo.url?.isNotEmpty() == true) {
                "${http}://${serverInfo.url}"
            } else {
                baseUrl ?: ""
            }

            // The port follows the protocol: "https" uses httpsPort, "rmtp" uses rtmpPort, and
            // anything else uses port.
            val port = if (http == "https") {
                serverInfo.httpsPort
            } else if (http == "rmtp") {
                serverInfo.rtmpPort
            } else {
                serverInfo.port
            }

            val base_url = if (port?.isNotEmpty() == true) {
                "${myBaseURL}:${port}/"
            } else {
                "${myBaseURL}/"
            }
            // The result is stored under "url" through the shared editor and is skipped when l is
            // null.
            l?.putString("url", base_url)
            l?.apply()
        }

        @JvmStatic
        fun m(expression: Boolean, errorMessage: String) {
            // Throws IllegalArgumentException with the given message when the condition is false,
            // and does nothing otherwise.
            if (!expression)
                throw IllegalArgumentException(errorMessage)

        }

        @JvmStatic
        fun m0(userInfo: UserInfo, serverName: String) {
            // Null maximum connections, creation date, username and password are stored as "".
            // Status, active connections and expiry are passed through as they are.
            val max = userInfo.maxConnections ?: ""
            l?.putString("MaxConnection", max)
            l?.apply()
            val statue = userInfo.status
            l?.putString("status", statue)
            l?.apply()
            val atv = userInfo.activeCons
            l?.putString("activeconnection", atv)
            l?.apply()
            val ex = userInfo.expDate
            l?.putString("expdate", ex)
            l?.apply()
            val crt = userInfo.createdAt ?: ""
            l?.putString("createdAt", crt)
            l?.apply()
            l?.putString("name", serverName)
            l?.apply()
            val un = userInfo.username ?: ""
            l?.putString("username", un)
            l?.apply()
            val ps = userInfo.password ?: ""
            l?.putString("password", ps)
            l?.apply()
            // The trial flag is compared with "0" ignoring case. Any other value, including null,
            // stores "yes" through q0, while "0" stores "No".
            if (userInfo.isTrial.equals("0", true)) {
                q0("No")
            } else {
                q0("yes")
            }
        }

        @JvmStatic
        fun n(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
            // Index 1 of the enforcement array is read and the array recycled at once. The value
            // is true only when the component asks for Material theme enforcement.
            val array = context.obtainStyledAttributes(set, AttrSets.THEME_ENFORCEMENT, defStyleAttr, defStyleRes)
            val enforceMaterialTheme = array.getBoolean(1, false)
            array.recycle()
            if (enforceMaterialTheme) {
                val value = TypedValue()
                // A theme that cannot resolve isMaterialTheme, or sets it to false, is then
                // checked by t for colorPrimaryVariant. So a Material check only fails when that
                // attribute is also missing.
                if (!context.theme.resolveAttribute(R.attr.isMaterialTheme, value, true)
                    || value.type == TypedValue.TYPE_INT_BOOLEAN && value.data == 0
                ) {
                    t(context, j, "Theme.MaterialComponents")
                }
            }
            // The AppCompat check runs on every call, whatever the enforcement flag.
            t(context, i, "Theme.AppCompat")
        }

        @JvmStatic
        fun n0(button: CheckableImageButton) {
            // Only on API 22 and below is the button given a ripple background, with a radius of 4
            // converted to pixels by DisplayUnits.
            if (Build.VERSION.SDK_INT <= 22) {
                val context = button.context
                val radius = DisplayUnits.toPixels(button.context, 4).toInt()
                val stateSet = RippleStates.STATES
                button.background = RippleFactory.create(context, radius)
            }
        }

        @JvmStatic
        fun o(vararg value: Any?) {
            // Throws on the first null, naming its position: o("a", null) fails with "at index 1".
            for ((index, element) in value.withIndex()) {
                if (element == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        @JvmStatic
        fun o0(context: Context?, imageView: ImageView?) {
            if (context != null && imageView != null) {
                try {
                    // Loads the bundled GIF resource as an animated image, decoding to that type
                    // and locking the options. Null arguments do nothing, and failures are printed
                    // and swallowed.
                    val requestManager = com.bumptech.glide.Glide.with(context)
                    requestManager.`as`(AnimatedImage::class.java)
                        .apply(com.bumptech.glide.request.RequestOptions.decodeTypeOf(AnimatedImage::class.java).lock())
                        .load(R.drawable.sorrygif)
                        .into(imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @Throws(GlErrorException::class)
        fun p() {
            val builder = StringBuilder()
            var hasError = false
            // glGetError returns one pending flag per call until GL_NO_ERROR. Draining all of them
            // leaves the next check starting clean, and every error is reported together in one
            // exception, one per line.
            while (true) {
                val glError = GLES20.glGetError()
                if (glError == GLES20.GL_NO_ERROR) {
                    break
                }
                if (hasError) {
                    builder.append('\n')
                }
                builder.append("glError: ")
                builder.append(GLU.gluErrorString(glError))
                hasError = true
            }
            if (hasError) {
                throw GlErrorException(builder.toString())
            }
        }

        @JvmStatic
        fun p0(
            imageButton: CheckableImageButton,
            onLongClickListener: View.OnLongClickListener?
        ) {
            val animatorMap = ViewSupport.animatorMap
            val isInteractive = ViewCompat.hasOnClickListeners(imageButton)
            val hasLongClickListener = onLongClickListener != null
            // Focus is allowed when either a click listener is already attached or a long-click
            // listener is given. Click and press follow only the attached click listeners, and
            // long-click follows only the argument, which is not itself installed here.
            val shouldBeEnabled = isInteractive || hasLongClickListener

            imageButton.isFocusable = shouldBeEnabled
            imageButton.isClickable = isInteractive
            imageButton.setPressable(isInteractive)
            imageButton.setLongClickable(hasLongClickListener)

            // 1 and 2 are the platform's accessibility values for important and not important,
            // chosen from the same flag as focusability.
            ViewCompat.setImportantForAccessibility(
                imageButton,
                if (shouldBeEnabled) 1 else 2
            )
        }

        @JvmStatic
        @Throws(GlErrorException::class)
        fun q(message: String, expression: Boolean) {
            // Throws the GL exception type with the message when the condition is false.
            if (!expression) {
                throw GlErrorException(message)
            }
        }

        @JvmStatic
        fun q0(status: String) {
            // Stored under the key "istrail", through the shared editor, and skipped when l is
            // null.
            l?.putString("istrail", status)
            l?.apply()
        }

        @JvmStatic
        fun r(value: Any?) {
            // Throws NullPointerException with a fixed message when the value is null.
            if (value == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        @JvmStatic
        fun r0(
            activity: Context?,
            callback: ListItemAction?,
        ) {
            // A null context shows nothing. The title feature is removed before setContentView,
            // which Android requires for requestWindowFeature to take effect.
            if (activity == null) {
                return
            }
            // custom dialog
            val dialog = Dialog(activity)
            dialog.window?.attributes?.windowAnimations =
                R.style.DialogAnimationBottomToTop
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.delete_conformation_alert)
            dialog.setCanceledOnTouchOutside(false)
            if (dialog.window != null) {
                // The !! calls throw NullPointerException if the layout lacks either button. The
                // transparent window background set below lets the layout's own background show at
                // the edges.
                val yesBtn = dialog.findViewById<Button>(R.id.buttonPositive)!!
                val noBtn = dialog.findViewById<Button>(R.id.buttonNegative)!!
                //Delete
                yesBtn.text = activity.getString(R.string.delete)
                noBtn.setOnClickListener(DialogClickAction(dialog, 26))
                // The positive button gets a CallbackClickAction that holds both the callback and
                // the dialog. The negative one gets a DialogClickAction holding only the dialog.
                yesBtn.setOnClickListener(CallbackClickAction(callback, dialog, 1))
                yesBtn.onFocusChangeListener =
                    FocusListener(yesBtn, activity, false)
                noBtn.onFocusChangeListener =
                    FocusListener(noBtn, activity, false)

                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                dialog.show()
            }
        }

        @JvmStatic
        fun s(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
            vararg textAppearanceResIndices: Int
        ) {
            val array = context.obtainStyledAttributes(set, AttrSets.THEME_ENFORCEMENT, defStyleAttr, defStyleRes)
            if (!array.getBoolean(2, false)) {
                array.recycle()
                return
            }
            var validTextAppearance = false
            if (textAppearanceResIndices.isNotEmpty()) {
                val styledArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
                var allSet = true
                for (index in textAppearanceResIndices) {
                    if (styledArray.getResourceId(index, -1) == -1) {
                        allSet = false
                        break
                    }
                }
                styledArray.recycle()
                validTextAppearance = allSet
            } else if (array.getResourceId(0, -1) != -1) {
                validTextAppearance = true
            }
            array.recycle()
            if (!validTextAppearance) {
                throw IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
            }
        }

        @JvmStatic
        fun s0(
            activity: Context?, title: String?,
            callback: PlaybackStateListener,
        ) {
            // Same setup order as r0. Three ResumeClickAction instances share the callback and the
            // dialog and differ only in the index 0, 1 or 2 given to each.
            if (activity == null) {
                return
            }
            // custom dialog
            val dialog = Dialog(activity)
            dialog.window?.attributes?.windowAnimations =
                R.style.DialogAnimationBottomToTop
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.resume_start_alert)
            dialog.setCanceledOnTouchOutside(false)
            if (dialog.window != null) {
                val yesBtn = dialog.findViewById<Button>(R.id.buttonPositive)!!
                // Start Over
                yesBtn.text = activity.getString(R.string.start_over)
                val noBtn = dialog.findViewById<Button>(R.id.buttonNegative)!!
                // Resume
                noBtn.text = activity.getString(R.string.resume)

                val tv_video_name = dialog.findViewById<TextView>(R.id.tv_video_name)!!
                val cancelBtn = dialog.findViewById<ImageView>(R.id.ic_cancel)!!
                // A null title is shown as empty text.
                tv_video_name.text = if (title!=null) title else ""
                //cancel
                cancelBtn.setOnClickListener(ResumeClickAction(callback, dialog, 0))
                //Resume press
                noBtn.setOnClickListener(ResumeClickAction(callback, dialog, 1))
                //start over press
                yesBtn.setOnClickListener(ResumeClickAction(callback, dialog, 2))

                yesBtn.onFocusChangeListener =
                    FocusListener(yesBtn, activity, false)
                noBtn.onFocusChangeListener =
                    FocusListener(noBtn, activity, false)

                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                dialog.show()
            }
        }

        @JvmStatic
        fun t(context: Context, attrs: IntArray, themeName: String) {
            // Passes only when every attribute in the set resolves in the theme. It stops at the
            // first missing one and recycles the array on both exit paths. An empty set always
            // passes.
            val array = context.obtainStyledAttributes(attrs)
            var allPresent = false
            var index = 0
            while (true) {
                if (index >= attrs.size) {
                    array.recycle()
                    allPresent = true
                    break
                }
                if (!array.hasValue(index)) {
                    array.recycle()
                    break
                }
                index++
            }
            if (!allPresent) {
                throw IllegalArgumentException("The style on this component requires your app theme to be $themeName (or a descendant).")
            }
        }

        @JvmStatic
        fun t0(
            context: Context?,
            sort_by: Int,
            callback: ActionCallback?
        ) {
            // Builds the sort dialog. sort_by 1 checks A–Z, 2 checks Z–A, and any other value
            // checks the default option.
            if (context == null) {
                return
            }
            // custom dialog
            val dialog = Dialog(context)
            dialog.window?.attributes?.windowAnimations =
                R.style.DialogAnimationBottomToTop
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.sort_alert_box)
            dialog.setCanceledOnTouchOutside(false)
            if (dialog.window != null) {
                // The radio group lookup has no !!, so a missing group reaches GroupClickAction as
                // null. The top-added option is hidden whenever it exists.
                val grp = dialog.findViewById<RadioGroup>(R.id.rgRadioGroup)
                val yesBtn = dialog.findViewById<Button>(R.id.buttonPositive)!!
                yesBtn.text = context.getString(R.string.save)
                val noBtn = dialog.findViewById<Button>(R.id.buttonNegative)!!
                val r1 = dialog.findViewById<RadioButton>(R.id.rbDefault)!!
                val r2 = dialog.findViewById<RadioButton>(R.id.rbAtoZ)!!
                val r3 = dialog.findViewById<RadioButton>(R.id.rbZtoA)!!
                val r4 = dialog.findViewById<RadioButton?>(R.id.rbTopAdded)
                if (r4 != null) r4.visibility = View.GONE
                when (sort_by) {
                    1 -> r2.isChecked = true
                    2 -> r3.isChecked = true
                    else -> r1.isChecked = true
                }
                noBtn.setOnClickListener(DialogClickAction(dialog, 21))
                // Save hands the radio group, callback and dialog to GroupClickAction; cancel gets
                // a DialogClickAction holding only the dialog.
                yesBtn.setOnClickListener(GroupClickAction(grp, callback, dialog, 8))
                yesBtn.onFocusChangeListener =
                    FocusListener(yesBtn, context, false)
                noBtn.onFocusChangeListener =
                    FocusListener(noBtn, context, false)
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                dialog.show()
            }
        }

        @JvmStatic
        fun u(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // Without a pending cause, a failure from close() propagates to the caller. With a
                // cause, close failures are attached to it as suppressed through b, so the
                // original stays the primary exception.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        b(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun u0(value: Any?, targetType: String) {
            // Builds the message "X cannot be cast to Y", with "null" as X for a null value, and
            // throws. The final throw means the method never returns normally, whatever throwCce
            // does.
            val typeName = if (value == null) "null" else value.javaClass.name
            val e = ClassCastException("$typeName cannot be cast to $targetType")
            kotlin.jvm.internal.TypeIntrinsics.throwCce(e)
            throw e
        }

        @JvmStatic
        fun v(scaleType: Int): ImageView.ScaleType {
            // Maps stored scale-type codes. 4 and any unknown value fall back to CENTER.
            return when (scaleType) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun v0(continuation: Continuation<*>, context: ElementContext, oldValue: Any?): UndispatchedFrame? {
            var undispatched: UndispatchedFrame? = null
            // Returns null unless the continuation is a stack frame and the context carries the
            // undispatched marker.
            if (continuation !is StackFrame) {
                return null
            }
            if (context.get(UndispatchedMarker.INSTANCE) == null) {
                return null
            }
            // Walk up the caller frames until a dispatched frame ends the search
            var frame: StackFrame = continuation
            // Only caller frames are tested, not the starting one. The walk ends at a
            // DispatchedFrame or at the top of the chain, returning null in both cases, or at the
            // first UndispatchedFrame, which records the context and old value for later
            // restoration.
            while (frame !is DispatchedFrame) {
                frame = frame.callerFrame ?: break
                if (frame is UndispatchedFrame) {
                    undispatched = frame
                    break
                }
            }
            if (undispatched != null) {
                undispatched.threadStateToRecover.set(ValuePair(context, oldValue))
            }
            return undispatched
        }

        @JvmStatic
        fun w(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed, as for an exclusive end bound; only values above
            // size throw.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun w0(view: View?, isVisible: Boolean) {
            // The opposite sense of U: true shows the view and false makes it GONE. A null view is
            // ignored.
            view?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun x(fs: FloatArray): FloatBuffer {
            // The buffer is direct and in native byte order with four bytes per float, which GL
            // client arrays need. flip sets the limit to the floats written and the position back
            // to 0, so readers start at the first value.
            val myBuffer: FloatBuffer = ByteBuffer.allocateDirect(fs.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(fs)
            (myBuffer as Buffer).flip()
            return myBuffer
        }

        @JvmStatic
        fun x0(): Float {
            // Gives the Y value for L* = 50 using the cube branch of X: (66 / 116)^3 * 100 ≈
            // 18.42.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }
    }
}
