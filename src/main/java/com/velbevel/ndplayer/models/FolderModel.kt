/*
 * Parcelable record of one media folder: name, paths, id, item count and type, all defaulted for
 * no-argument construction.
 */
package com.velbevel.ndplayer.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FolderModel(
    var folderName: String = "",
    var folderPath: String = "",
    var folderId: String = "",
    var totalItem: Int = 0,
    var completePath: String = "",
    var type: String = "",
) : Parcelable
