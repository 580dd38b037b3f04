/*
 * Builds a horizontal shake: a TranslateAnimation from 0 to 10 pixels on X driven by a
 * CycleInterpolator, so with the defaults the view swings back and forth 3 times within 300 ms.
 */
package pellenia.base.ticket.utils

import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import kotlin.jvm.JvmStatic

/**
 * Helper for showing shake animation
 */
class ShakeAnimationHelper {
    companion object {
        @JvmStatic
        fun shakeAnimation(duration: Long = 300L, cycles: Float = 3.0f): TranslateAnimation {
            val translate = TranslateAnimation(0f, 10f, 0f, 0f)
            translate.duration = duration
            translate.interpolator = CycleInterpolator(cycles)
            return translate
        }
    }
}
