package com.ralbetro.mca

/** The image turn defaults the kind-9 AgentTaskController (assistant image turn role) reads: only NONE is used. */
class ImageTurnDefaults private constructor() {
    companion object {
        @JvmField
        val NONE = ImageTurnDefaults()
    }
}
