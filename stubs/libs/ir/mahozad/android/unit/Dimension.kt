/*
 * Stand-in for Dimension of the pie-chart library (ir.mahozad.android:pie-chart), which Maven
 * Central does not serve. Written from the app's call Dimension.DP(0f): a size in dp that the
 * chart turns into pixels.
 */
package ir.mahozad.android.unit

import android.util.DisplayMetrics
import android.util.TypedValue

sealed class Dimension {

    abstract fun toPx(metrics: DisplayMetrics): Float

    class DP(val value: Float) : Dimension() {
        override fun toPx(metrics: DisplayMetrics): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)
    }
}
