package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to SessionState.copy (mask 0: every value as passed). */
internal fun SessionState.copy(
    stage: LoadStage? = this.stage,
    progress: Float = this.progress,
): SessionState = SessionState.copy(this, stage, progress, 0)
