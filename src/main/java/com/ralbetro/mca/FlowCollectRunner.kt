/*
 * Branches on an integer kind to one of four suspend actions over an untyped source, and each
 * action casts source to the type that kind expects. Kind 0 connects the main view model's service
 * manager, kind 1 runs an enabled update on the memory store's dispatcher, and kind 2 edits
 * selection state on a controller. Any other kind sets a tag association on a dictionary view
 * model. The enabled flag feeds every branch. In the function-type invoke, a Boolean argument with
 * kind 0 replaces that flag by building a fresh runner.
 */
package com.ralbetro.mca

import app.chat3.DictionaryViewModel
import kotlinx.coroutines.withContext
import app.memory.EnabledUpdater
import app.memory.MemoryStore
import app.gate.DshApplyResult
import dsh.model.RuntimePhase

internal class FlowCollectRunner(
    private val kind: Int,
    private val source: Any,
    private val enabled: Boolean,
) : suspend (Any?) -> Any? {
    /** The Java launchers' (source, enabled, completion, kind) form (MemoryIdActionLauncher kind 1, UriCallbackHandler kind 3). */
    constructor(source: Any, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, source, enabled)

    /** StateSupplier's (view model, completion) form: kind 0, RefreshScheduler's refresh action, whose flag is [enabled]. */
    constructor(owner: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(0, owner, false)

    /**
     * As a launched block (the argument is the scope) it runs [invoke]; as RefreshScheduler's
     * refresh action (kind 0) the Boolean it is handed is the connect flag.
     */
    override suspend fun invoke(argument: Any?): Any? =
        if (kind == 0 && argument is Boolean) FlowCollectRunner(0, source, argument).invoke() else invoke()

    suspend operator fun invoke(): Any? = when (kind) {
        0 -> connectIfReady()
        1 -> updateEnabled()
        2 -> applyUiState()
        else -> {
            (source as DictionaryViewModel).setTagAssociation(enabled)
            Unit
        }
    }

    /**
     * Returns the connect result only in the READY phase. Every other phase returns null without
     * calling connect, so a null result means nothing was attempted.
     */
    private suspend fun connectIfReady(): DshApplyResult? {
        val manager = (source as MainViewModel).generationHub.services
        val service = manager.serviceManager
        val state = service.connection.runtime.value
        return if (state.phase == RuntimePhase.READY) {
            service.connect(enabled)
        } else {
            null
        }
    }

    private suspend fun updateEnabled() {
        val store = source as MemoryStore
        // EnabledUpdater.run is switched onto the store's own dispatcher rather than the caller's
        // context.
        withContext(store.dispatcher) {
            EnabledUpdater(store, enabled).run()
        }
    }

    private suspend fun applyUiState() {
        val controller = source as n0.o1_2
        val selection = controller.p().b
        // When either check holds, no text is read and the controller is not edited. Otherwise the
        // value is taken before the enabled branch rewrites controller state through
        // controller.c.c and controller.s, so it reflects the state as it was before that edit.
        val selectedText: u2.g? = if (
            u2.l0_2.c(selection) ||
            controller.f is z2.p_2
        ) {
            null
        } else {
            val value = qk.t_2.r(controller.p())
            if (enabled) {
                // The same cursor value is passed as both arguments of u2.d0_2.b, built from the
                // current p().b.
                val cursor = u2.l0_2.e(controller.p().b)
                controller.c.c(
                    n0.o1_2.g(
                        controller.p().a,
                        u2.d0_2.b(cursor, cursor),
                    ),
                )
                controller.s(c0.t0_2.None)
            }
            value
        }
        // The value is handed on only when it is non-null and controller.h is non-null; otherwise
        // the call is skipped.
        selectedText?.let { clipboardText ->
            controller.h?.a(v.b_2.a(clipboardText))
        }
    }
}
