/*
 * Parcelable record of one media file: display strings, path or File, watch position and owning
 * folder, with every field defaulted so it builds with no arguments.
 */
package com.velbevel.ndplayer.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.io.File

@Keep
@Parcelize
data class FileModel(
    var name: String = "",
    var size: String = "",
    var duration: String = "",
    var path: String = "",
    var file: File? = null,
    var id: String = "",
    var watchTime: Long = 0L,
    var type: String = "",
    var folderName: String = "",
    var folderId: String = "",
    var length: String? = null
) : Parcelable
