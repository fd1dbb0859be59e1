package com.ralbetro.mca

import core.PanelEvent
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What ChatWorkerUtils.dispatchPanelEvent works on: a chat view model's side panel state, held in a
 * state flow, and the panel state's reduction of an event to the next state.
 */

/** A chat screen's view model as far as its side panel goes. */
interface ChatViewModel {
    val panelState: MutableStateFlow<PanelState>
}

/** A side panel's state: reduce gives the state after an event. */
fun interface PanelState {
    fun reduce(event: PanelEvent): PanelState
}

/** What the start screen (ChatWorkerUtils.StartupScreen) shows: the stage and progress while starting, whether the start is slow, or the failure. */
data class StartupScreenState(
    val stage: LoadStage,
    val progress: Float,
    val scanning: Boolean,
    val slowStart: Boolean,
    val failureMessage: String?,
)
