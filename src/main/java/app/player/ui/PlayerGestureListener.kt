/*
 * Turns touch gestures on the player into controls: a vertical drag on the right half of the
 * screen sets the music stream volume, one on the left half sets window brightness, and a single
 * tap toggles the controls. onDown marks a new gesture, and the first onScroll after it fixes
 * direction and side for the whole drag. Each adjustment adds the drag offset to a base value
 * stored in the helper, which is read only while it is still unset.
 */
package app.player.ui

import android.media.AudioManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.velbevel.cineplay.R
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper
import com.google.android.material.internal.k_2

class PlayerGestureListener(val playerHelper: IJKPlayerHelper) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Set by onDown and cleared by the first onScroll, so direction and side are decided once per
     * gesture.
     */
    var gestureStarted = false
    var horizontalScroll = false
    var isRightSide = false

    override fun onDown(e: MotionEvent): Boolean {
        gestureStarted = true
        return super.onDown(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Android 15 gives no first event when the gesture's down event was not seen.
        if (e1 == null) return false
        val mOldX = e1.x
        val mOldY = e1.y
        val y = e2.y
        val touchRange = playerHelper.screenWidth
        if (gestureStarted) {
            // Ties count as horizontal, so a drag whose first step moves equally in x and y
            // changes nothing for the whole gesture.
            horizontalScroll = Math.abs(distanceX) >= Math.abs(distanceY)
            // Uses the start point; e.g. a width of 1920 puts x 961 on the right and x 960 on the
            // left.
            isRightSide = mOldX > touchRange * 0.5f
            gestureStarted = false
        }
        // Only vertical swipes are handled: right half changes volume, left half brightness
        val gestureArea = if (!horizontalScroll) playerHelper.binding?.gestureArea else null
        if (gestureArea != null) {
            // Positive when dragging upward, since screen y grows downward; e.g. 300 px up on a
            // 600 px area gives 0.5.
            val percent = (mOldY - y) / gestureArea.height
            if (isRightSide) {
                try {
                    // Handle AudioManager and volume here
                    playerHelper.audioManager?.let { audioManager ->
                        if (playerHelper.lastPlayingState == -1){
                            playerHelper.lastPlayingState =
                                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            if (playerHelper.lastPlayingState < 0) {
                                playerHelper.lastPlayingState = 0
                            }
                        }
                        playerHelper.hideControls()
                        // Example: maxVolume 15, base 5 and percent 0.5 give 7 + 5 = 12; results
                        // above 15 or below 0 are clamped.
                        var index = (percent * playerHelper.maxVolume).toInt() + playerHelper.lastPlayingState
                        if (index > playerHelper.maxVolume) index = playerHelper.maxVolume else if (index < 0) index = 0


                        // change the volume
                        playerHelper.audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0)
                        // change the percentage value of volume
                        var percentage = ((index * 1.0 / playerHelper.maxVolume) * 100).toInt()
                        var volumePercent = "$percentage%"
                        if (percentage == 0) {
                            volumePercent = "off"
                        }
                        playerHelper.playerControls?.let { playerControl ->
                            playerControl.A(R.id.ivVolumeIcon)
                            val resMute =
                                if (percentage == 0) R.drawable.ic_volume_mute else R.drawable.ic_volume_up_white_36dp
                            (playerControl.c as? ImageView)?.setImageResource(resMute)
                        }
                        playerHelper.binding?.brightnessLayout?.let { k_2.U(it, true) }
                        playerHelper.binding?.volumeLayout?.let { k_2.w0(it, true) }
                        playerHelper.playerControls?.let { playerControl ->
                            playerControl.A(R.id.tvVolumePercentage)
                            (playerControl.c as? TextView)?.text = volumePercent
                            playerControl.J()
                        }
                        playerHelper.playerControls?.let { playerControl ->
                            playerControl.A(R.id.volumeProgressbar)
                            (playerControl.c as? ProgressBar)?.progress = percentage
                            playerControl.J()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val activity = playerHelper.mActivity

                // Brightness is captured once; 0 or below, which includes -1 for no window
                // override, becomes 0.5, and anything under 0.01 becomes 0.01.
                if (playerHelper.defaultBrightness < 0) {
                    playerHelper.defaultBrightness = activity.window.attributes.screenBrightness
                    if (playerHelper.defaultBrightness <= 0.00f)
                        playerHelper.defaultBrightness = 0.50f
                    else if (playerHelper.defaultBrightness < 0.01f)
                        playerHelper.defaultBrightness = 0.01f
                }
                playerHelper.playerControls?.let { playerControl ->
                    playerControl.A(R.id.layoutVolumeBox)
                    playerControl.y()
                }
                playerHelper.playerControls?.let { playerControl ->
                    playerControl.A(R.id.layoutBrightnessBox)
                    playerControl.J()
                }

                val lp = activity.window.attributes
                // Example: base 0.5 and percent 0.3 give 0.8, shown as 80 %; the result is kept
                // within 0.01..1.
                lp.screenBrightness = playerHelper.defaultBrightness + percent
                if (lp.screenBrightness > 1f) lp.screenBrightness = 1f else if (lp.screenBrightness < 0.01f) lp.screenBrightness = 0.01f

                val brightnessPercent = (lp.screenBrightness * 100).toInt()
                playerHelper.playerControls?.let { playerControl ->
                    playerControl.A(R.id.tvBrightnessPercentage)
                    val brightnessPer = "$brightnessPercent %"
                    (playerControl.c as? TextView)?.text = brightnessPer

                    playerControl.A(R.id.brightnessProgressbar)
                    (playerControl.c as? ProgressBar)?.progress = brightnessPercent
                }

                // Assigning the attributes back to the window is what applies the new brightness.
                activity.window?.attributes = lp
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Visible controls are hidden; otherwise a visible bottom controller is hidden, else the
        // controls are shown for controlsTimeout, and nothing is shown when the bottom controller
        // is absent.
        if (playerHelper.isControlsVisible()){
            if (playerHelper.isControlsVisible())
                playerHelper.hideControls()
        }else{
            val bottomControls = playerHelper.binding?.controls?.ijkController
            bottomControls?.let {
                if (bottomControls.visibility == View.VISIBLE) {
                    bottomControls.visibility = View.GONE
                    return true
                }
                playerHelper.showControls(playerHelper.controlsTimeout)
            }
        }

        // Every tap is reported as consumed.
        return true
    }
}
