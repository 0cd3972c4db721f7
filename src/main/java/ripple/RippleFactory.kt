/*
 * Builds a ripple drawable whose oval mask is inset by the padding, and holds the pressed state
 * set that ripples answer to.
 */
package ripple

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import com.google.android.material.color.MaterialColors
import com.velbevel.cineplay.R

/** An oval ripple in the theme's highlight colour, inset by a padding (k_2.n0's icon background). */
object RippleFactory {
    @JvmStatic
    fun create(context: Context, padding: Int): Drawable {
        val mask = GradientDrawable()
        // A RippleDrawable uses only the mask's alpha, so any opaque colour gives a full oval.
        mask.setColor(Color.WHITE)
        mask.shape = GradientDrawable.OVAL
        // Falls back to transparent when the theme lacks the attribute, which gives an invisible
        // ripple rather than an exception.
        val color = MaterialColors.getColor(context, R.attr.colorControlHighlight, Color.TRANSPARENT)
        // With null content the ripple draws only on touch, bounded by the inset oval.
        return RippleDrawable(ColorStateList.valueOf(color), null, InsetDrawable(mask, padding))
    }
}

/** The pressed state set a ripple answers to. */
object RippleStates {
    @JvmField
    val STATES = intArrayOf(android.R.attr.state_pressed)
}
