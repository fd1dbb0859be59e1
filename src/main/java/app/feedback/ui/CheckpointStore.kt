package app.feedback.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * Holds the spec the progress animates back with, as PlaybackLoop's start block returns it and
 * PositionPoll (kind 0) reads it. Worked out from those two callers.
 */
class CheckpointStore(val spec: AnimationSpec<IntOffset>)
