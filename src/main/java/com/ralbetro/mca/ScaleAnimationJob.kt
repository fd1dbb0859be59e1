/*
 * Runs one step of a scale animation picked by action: 0 and 1 spring to full scale with different
 * springs, 2 animates to zero, and anything else stops it.
 */
package com.ralbetro.mca

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import app.feedback.ui.IconPlateSprings

internal suspend fun runScaleAnimation(task: Animatable<Float, AnimationVector1D>, action: Int) {
    when (action) {
        0 -> task.animateTo(1.0f, spring(0.92f, 340.0f))
        1 -> task.animateTo(1.0f, IconPlateSprings.smoothSpring)
        2 -> task.animateTo(0.0f)
        else -> task.stop()
    }
}
