/*
 * Styles the negative button of the helper's alert dialog each time that dialog is shown, giving
 * it accent text, a custom background, margins, a focus listener and a fixed size, then moves
 * focus to it so the dialog opens with that button selected.
 */
package app.player.ui

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.Button
import app.cast.FocusListener
import com.velbevel.cineplay.R
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper
import androidx.core.content.ContextCompat

class ButtonFocusOnShowListener(val playerHelper: IJKPlayerHelper) :
    DialogInterface.OnShowListener{
    override fun onShow(dialogInterface: DialogInterface?) {
        // Null when the helper holds no dialog or the dialog has no negative button, and then
        // nothing is changed.
        val button: Button? =
            playerHelper.alertDialog?.let { it.getButton(DialogInterface.BUTTON_NEGATIVE) }
        if (button != null) {
            button.tag = "1"
            button.setTextColor(
                ContextCompat.getColor(playerHelper.mActivity, R.color.colorAccent)
            )
            button.textSize = 15f
            val lp2 = button.layoutParams as ViewGroup.MarginLayoutParams
            lp2.setMargins(10, 0, 50, 1)
            button.isFocusable = true
            button.background =
                ContextCompat.getDrawable(playerHelper.mActivity, R.drawable.button2_drawable)
            button.onFocusChangeListener = FocusListener(
                button, playerHelper.mActivity,
                false
            )
            button.requestFocus()
            // The size is written into the same margin params object after focus is requested.
            lp2.width = 240
            lp2.height = 65
        }
    }
}
