/*
 * Pairs a PlayerMenuOption with integer title and icon values.
 */
package com.velbevel.devplayer.models

import androidx.annotation.Keep

import player.menu.PlayerMenuOption

@Keep
data class StaticItemModel(
    var itemId: PlayerMenuOption,
    var title: Int,
    var icon: Int
)
