/*
 * Forwards all four arguments unchecked to DialogUtils.showConfirmDialog, with the last three
 * parameters fixed as null, null and false.
 */
package utils

import android.content.Context
import app.dialogs.DialogUtils

/**
 * Asks the user to confirm: the callback runs on the positive button (see [DialogUtils]); only a
 * button closes the dialog.
 */
fun showConfirmationAlert(context: Context?, title: String?, message: String?, callback: Any?) {
    DialogUtils.showConfirmDialog(context, title, message, callback, null, null, false)
}
