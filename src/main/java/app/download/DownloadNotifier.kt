/*
 * Groups shared recording and download state with several small callback implementations in one
 * class. Most instance methods give fixed answers for the implemented interfaces; the exceptions
 * are checkRtl's text direction scan and setMaxElevation's card shadow sizing. The companion
 * exposes process-wide mutable flags, notification handles, timers and counters as public static
 * fields. startDownload runs a recording pipeline on an I/O thread and observes it on the main
 * thread. updateRecordingNotification turns a final status into a saved preference, a toast and a
 * notification.
 */
package app.download

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.CountDownTimer
import android.os.Environment
import androidx.cardview.widget.CardView
import app.cards.CardDelegate
import app.cast.RecordingObserver
import app.cast.RecordingSource
import app.components.Component
import app.components.ComponentFactory
import app.components.DefaultComponent
import app.events.EventHandler
import app.loaders.EmptyLoader
import app.loaders.Loader
import app.loaders.LoaderFactory
import app.loaders.LoaderRegistry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.core.app.NotificationCompat
import app.prefs.AppPreferences
import io.reactivex.rxjava3.core.Observable
import app.model.FileInfo
import app.results.ResultHandler
import io.reactivex.rxjava3.schedulers.Schedulers
import app.shapes.RoundedDrawable
import app.shapes.ShadowDrawable
import app.text.DirectionAlgorithm
import toast.ToastHelper
import com.velbevel.cineplay.R
import com.google.android.gms.internal.cast.zzsl
import com.google.android.material.internal.k_2
import java.io.File
import java.security.MessageDigest
import com.bumptech.glide.load.Option
import retrofit2.Converter

class DownloadNotifier : Converter<Any, Any>,
    MenuPresenter.Callback,
    EventHandler,
    zzsl,
    DirectionAlgorithm,
    Option.CacheKeyUpdater<Any>,
    ComponentFactory,
    LoaderFactory,
    ResultHandler {

    /**
     * Every call returns the same EmptyLoader.INSTANCE, whatever the registry.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return EmptyLoader.INSTANCE
    }

    /**
     * Builds a new DefaultComponent on each call; nothing is cached.
     */
    override fun create(): Component {
        return DefaultComponent()
    }

    // Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong character was found.
    override fun checkRtl(text: CharSequence, count: Int): Int {
        // Starts at 2, and the loop exits as soon as a strong direction is found, so only the
        // first strong character counts. count must not exceed text.length, or indexing throws.
        // Example: for "12ab" with count 4, both digits fall to the else branch and keep 2, then
        // 'a' gives 1.
        var result = 2
        var index = 0
        while (index < count && result == 2) {
            // The cases are Character directionality constants: 0 is left-to-right, 1 and 2 are
            // right-to-left and Arabic letters, 14 and 15 are left-to-right embedding and
            // override, and 16 and 17 are right-to-left embedding and override.
            result = when (Character.getDirectionality(text[index]).toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    /**
     * Adds nothing to the digest, so the option value never changes the cache key.
     */
    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
    }

    override fun onOpenSubMenu(
        menu: MenuBuilder
    ): Boolean {
        return false
    }

    /**
     * Any value becomes its toString() text; the signature requires a non-null input.
     */
    override fun convert(
        value: Any
    ): Any {
        return value.toString()
    }

    fun setMaxElevation(
        delegate: CardDelegate,
        elevation: Float
    ) {
        // Both casts throw if the delegate holds a different background or view type.
        val background = delegate.background as RoundedDrawable
        val cardView = delegate.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is changed, re-measured and invalidated only when the elevation or either
        // card flag differs from what it already holds, so a repeated call with the same values
        // redraws nothing.
        if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = elevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the shadow gets no padding at all; with it, the padding is
        // rebuilt from the drawable values stored just above.
        if (!cardView.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val drawable = delegate.background as RoundedDrawable
            val padding = drawable.padding
            val radius = drawable.radius
            // Horizontal padding grows with the corner radius when corners must not overlap the content.
            val horizontalPadding = if (cardView.preventCornerOverlap) {
                ((1.0 - ShadowDrawable.COS_45) * radius + padding).toFloat()
            } else {
                padding
            }
            // Rounding up keeps the padding at least as large as the fractional size, so 6.3
            // becomes 7 and 6.0 stays 6.
            val horizontal = Math.ceil(horizontalPadding.toDouble()).toInt()
            val vertical = Math.ceil(
                ShadowDrawable.verticalPadding(padding, radius, cardView.preventCornerOverlap).toDouble()
            ).toInt()
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    companion object {
        @JvmField
        var isRecording = false

        @JvmField
        var isInBackground = false

        @JvmField
        var isPaused = false

        @JvmField
        var downloadCount = 0

        @JvmField
        var isCancelled = false

        /**
         * updateRecordingNotification cancels everything through this manager but posts through
         * lastNotificationManager, which it fetches fresh from the context on each call.
         */
        @JvmField
        var notificationManager: NotificationManager? = null

        @JvmField
        var lastNotificationManager: NotificationManager? = null

        @JvmField
        var notification: Notification? = null

        @JvmField
        var notificationBuilder: NotificationCompat.Builder? = null

        @JvmField
        var currentBuilder: NotificationCompat.Builder? = null

        @JvmField
        var stopTimer: CountDownTimer? = null

        /**
         * Cancelled at the start of updateRecordingNotification, before the new notification is
         * posted.
         */
        @JvmField
        var hideTimer: CountDownTimer? = null

        /**
         * Set only by the "completed" branch of updateRecordingNotification; nothing here clears
         * it.
         */
        @JvmField
        var downloadCompleted = false

        // Retries of a failed recording so far; the observer gives up at 5.
        @JvmField
        var retryCount = 0

        // [0] counts the seconds recorded so far (the progress timer's shared counter).
        @JvmField
        val vibratePattern = longArrayOf(0L)

        // Stateless shared instances.
        @JvmField
        val FIRST = DownloadNotifier()

        @JvmField
        val SECOND = DownloadNotifier()

        @JvmField
        val SINGLE_LONG_ARRAY = longArrayOf(1L)

        @JvmField
        val THIRD = DownloadNotifier()

        @JvmField
        val FOURTH = DownloadNotifier()

        @JvmField
        val FIFTH = DownloadNotifier()

        @JvmField
        val SIXTH = DownloadNotifier()

        @JvmField
        val SEVENTH = DownloadNotifier()

        @JvmField
        val EIGHTH = DownloadNotifier()

        @JvmField
        val NINTH = DownloadNotifier()

        @JvmField
        val TENTH = DownloadNotifier()

        @JvmField
        val ELEVENTH = DownloadNotifier()

        @JvmField
        val TWELFTH = DownloadNotifier()

        @JvmField
        val THIRTEENTH = DownloadNotifier()

        @JvmField
        val FOURTEENTH = DownloadNotifier()

        @JvmField
        val FIFTEENTH = DownloadNotifier()

        @JvmField
        val SIXTEENTH = DownloadNotifier()

        @JvmField
        val SEVENTEENTH = DownloadNotifier()

        @JvmField
        val EIGHTEENTH = DownloadNotifier()

        @JvmField
        val NINETEENTH = DownloadNotifier()

        @JvmField
        val TWENTIETH = DownloadNotifier()

        @JvmField
        val TWENTY_FIRST = DownloadNotifier()

        @JvmField
        val TWENTY_SECOND = DownloadNotifier()

        @JvmField
        val TWENTY_THIRD = DownloadNotifier()

        @JvmStatic
        fun updateRecordingNotification(context: Context, status: String) {
            // Both cancels do nothing while the fields are still null.
            notificationManager?.cancelAll()
            hideTimer?.cancel()
            // Posted on the recording channel (NotificationChannels) that AppActivity creates.
            currentBuilder = NotificationCompat.Builder(context, "ksjadf87").apply {
                setSmallIcon(R.mipmap.ic_launcher)
                // The title is passed through limitCharSequenceLength by setContentTitle.
                setContentTitle("Live Recording")
            }
            // Each known status is saved to preferences, sets the notification text and shows a
            // toast only while isInBackground is false. Any other string saves nothing and leaves
            // the text unset, yet a notification is still posted below.
            when (status) {
                "stopped" -> {
                    saveRecordingStatus("stopped")
                    currentBuilder?.setContentText("Downloading Stopped")
                    if (!isInBackground) {
                        ToastHelper.show(
                            3000, 3, "Downloading Stopped"
                        )
                    }
                }

                "completed" -> {
                    saveRecordingStatus("completed")
                    downloadCompleted = true
                    currentBuilder?.setContentText("Download Completed")
                    if (!isInBackground) {
                        ToastHelper.show(
                            3000, 1, "Download Completed"
                        )
                    }
                }

                "failed" -> {
                    saveRecordingStatus("failed")
                    currentBuilder?.setContentText("Download Failed")
                    if (!isInBackground) {
                        ToastHelper.show(
                            3000, 3, "Downloading Failed"
                        )
                    }
                }
            }
            // Posting with the fixed id 456 replaces this app's earlier notification with that id
            // instead of adding another.
            lastNotificationManager =
                context.getSystemService("notification") as NotificationManager
            lastNotificationManager?.notify(
                456, currentBuilder?.build()
            )
        }

        @JvmStatic
        fun listDownloadedFiles(type: String?): Array<File>? {
            val str: String
            // Only the exact string "Downloads" selects the public Downloads folder; null or any
            // other value uses the path from k_2.R().
            if (type == "Downloads") {
                str = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path +
                    File.separator +
                    "XtreamPlayer"
                val m3uDirectory = File(str)
                // The folder is created on first use, so the listing below finds a directory
                // rather than a missing path.
                if (!m3uDirectory.exists()) m3uDirectory.mkdir()
            } else {
                str = k_2.R()
            }
            // File.listFiles returns null when the path is not a directory or cannot be read, so
            // callers must handle a null array.
            return File(str).listFiles()
        }

        @JvmStatic
        fun startDownload(
            context: Context?, originalFileName: String, id: Long, type: String?
        ) {
            // The FileInfo objects are mutable holders. threshold and path go to both the source
            // and the observer, so a value set on one is seen by the other. hash, filled from
            // k_2.R(), goes to the source only.
            val threshold = FileInfo()
            val hash = FileInfo()
            hash.value = k_2.R()
            val path = FileInfo()
            path.value = originalFileName
            val source = Observable.create(RecordingSource(type, hash, path, threshold, id))
            val scheduler = Schedulers.io() ?: throw NullPointerException("scheduler is null")
            // The recording work runs on the RxJava I/O scheduler, and RecordingObserver receives
            // its events on the Android main thread.
            val observable = source.subscribeOn(scheduler)
            val mainScheduler = AndroidSchedulers.mainThread() ?: throw NullPointerException("scheduler == null")
            observable.observeOn(mainScheduler)
                .subscribe(RecordingObserver(context, id, threshold, path, type))
        }

        @JvmStatic
        fun formatDuration(seconds: Long): String = String.format(
            "%02d:%02d:%02d",
            seconds / 3600,
            (seconds % 3600) / 60,
            seconds % 60
        )

        @JvmStatic
        fun saveRecordingStatus(status: String?) {
            // When AppPreferences.editor is null the call does nothing; the callers here pass only
            // "stopped", "completed" or "failed".
            AppPreferences.editor?.apply {
                putString("recording_current_status", status)
                apply()
            }
        }
    }
}
