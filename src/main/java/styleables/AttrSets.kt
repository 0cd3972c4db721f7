/*
 * Exposes a styleable attribute array as a static Java field through @JvmField.
 */
package styleables

import com.velbevel.cineplay.R

/** Material's theme enforcement attributes (text appearance, enforce theme, enforce text appearance). */
object AttrSets {
    @JvmField
    val THEME_ENFORCEMENT: IntArray = R.styleable.ThemeEnforcement
}
