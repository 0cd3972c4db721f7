/*
 * Gson fills the list from the epg_listings key, and it stays null when the answer lacks that key.
 */
package com.velbevel.devplayer.models

import com.google.gson.annotations.SerializedName

/** The panel's answer to get_short_epg and get_simple_data_table: its epg_listings. */
class SingleEPGModel {
    @SerializedName("epg_listings")
    var epgListings: ArrayList<EpgListing>? = null
}
