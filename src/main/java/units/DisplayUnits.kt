/*
 * Scales dp by the context's display density without rounding; e.g. 16 dp at density 2.0 gives
 * 32.0.
 */
package units

import android.content.Context
import android.util.TypedValue

/** Converts dp to pixels for the context's display. */
object DisplayUnits {
    @JvmStatic
    fun toPixels(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
