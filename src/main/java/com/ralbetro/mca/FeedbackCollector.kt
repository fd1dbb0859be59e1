package com.ralbetro.mca

import app.feedback.ui.HapticFeedbackHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows a control's interactions for its press feedback (worked out from DownloadLambda kind 3,
 * the press effect AppComponents keys on the interaction source and enabled). Kind 7: each press
 * that begins (PressInteraction.Press, the stand-in's u.h_2) gives the tick haptic.
 */
class FeedbackCollector(
    @JvmField val haptics: HapticFeedbackHelper,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> if (value is u.h_2) haptics.performTickHaptic()
            else -> throw IllegalArgumentException("unknown feedback collector kind $kind")
        }
    }
}
