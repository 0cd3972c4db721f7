/*
 * Saves the player a user picks in a spinner on the player selection screen, with one listener per
 * content type chosen by caseId: 0 live, 1 movie, 2 series, and anything else catch-up. Each
 * branch recolours the spinner's shown text and looks up the picked entry in activity.playerList
 * by spinner position. It then writes that entry's app name and package name to preferences, where
 * playback code reads them; ViewClickListener reads the catch-up keys.
 */
package app.ui

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.velbevel.devplayer.activities.PlayerSelectionActivity
import com.velbevel.devplayer.models.ExternalPlayerModelClass
import app.prefs.AppPreferences

/** Stores the player picked in a spinner; [caseId] selects live, movie, series or catch-up. */
class PlayerSelectionListener(
    @JvmField val activity: PlayerSelectionActivity,
    @JvmField val caseId: Int,
) : AdapterView.OnItemSelectedListener {

    /**
     * position indexes activity.playerList directly, so the spinner's adapter must list players in
     * the same order. A position past the list's end throws.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        when (caseId) {
            0 -> {
                // getChildAt(0) is the view showing the current choice. If it is missing or not a
                // TextView, the cast throws; that is only logged, so the choice is still saved.
                try {
                    (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val selectedObject = activity.playerList[position] as ExternalPlayerModelClass
                // Name and package are written with two separate apply() calls. Each is
                // asynchronous, and nothing is written when the editor is null.
                AppPreferences.editor?.apply {
                    putString("live_player_name", selectedObject.appName)
                    apply()
                }
                AppPreferences.editor?.apply {
                    putString("live_player_package_name", selectedObject.packageName)
                    apply()
                }
            }

            1 -> {
                try {
                    (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val selectedObject = activity.playerList[position] as ExternalPlayerModelClass
                AppPreferences.editor?.apply {
                    putString("movie_player_name", selectedObject.appName)
                    apply()
                }
                AppPreferences.editor?.apply {
                    putString("Movie_player_package_name", selectedObject.packageName)
                    apply()
                }
            }

            2 -> {
                try {
                    (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val selectedObject = activity.playerList[position] as ExternalPlayerModelClass
                AppPreferences.editor?.apply {
                    putString("series_player_name", selectedObject.appName)
                    apply()
                }
                AppPreferences.editor?.apply {
                    putString("series_player_package_name", selectedObject.packageName)
                    apply()
                }
            }

            else -> {
                try {
                    (parent?.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // ViewClickListener compares catchup_player_name with "Default Player" and "Native
                // Player". For any other name it launches the package saved here.
                val selectedObject = activity.playerList[position] as ExternalPlayerModelClass
                AppPreferences.editor?.apply {
                    putString("catchup_player_name", selectedObject.appName)
                    apply()
                }
                AppPreferences.editor?.apply {
                    putString("catchup_player_package_name", selectedObject.packageName)
                    apply()
                }
            }

        }
    }

    /**
     * When nothing is selected, the player saved earlier stays in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
