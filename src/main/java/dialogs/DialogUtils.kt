/*
 * Builds a bare dialog around a given view but does not show it; the caller shows it.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

/** The player's option dialogs (tracks and subtitle size): a dialog with no title showing a view. */
object DialogUtils {
    /** A dialog with no title whose content is [view], on a transparent window background. */
    @JvmStatic
    fun createDialog(context: Context, view: View): Dialog {
        val dialog = Dialog(context)
        // This must come before setContentView, because Android refuses window features once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // Skipped when the window is null; otherwise the view's own background shows instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
