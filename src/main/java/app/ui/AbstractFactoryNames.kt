/*
 * The names AbstractFactory gives what its kinds read, worked out from the kinds themselves: the
 * end interactions' starts (payload), Kotlin's Ref holders under value / getValue / setValue, the
 * indication's flags state, the view model's lazily built binding refresh scheduler, the
 * scheduler's coalesced-change count, the engine behind an EngineWrapper, the onEach / firstOrNull
 * actions (suspend one-argument calls of a BinaryFunction) and the state layer's tween.
 */
package app.ui

import app.callbacks.BinaryFunction
import app.dsh.AnimationSpecs
import app.interaction.DragCancelled
import app.interaction.DragStopped
import app.interaction.FocusLost
import app.interaction.HoverEnded
import com.ralbetro.mca.EngineWrapper
import com.ralbetro.mca.MainViewModel
import com.ralbetro.mca.RefreshScheduler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

internal val HoverEnded.payload: Any get() = enter

internal val FocusLost.payload: Any get() = focus

internal val u.i_2.payload: Any get() = a

internal val u.n_2.payload: Any get() = a

internal val DragStopped.payload: Any get() = start

internal val DragCancelled.payload: Any get() = start

internal var Ref.IntRef.value: Int
    get() = element
    set(v) {
        element = v
    }

internal fun Ref.BooleanRef.getValue(): Boolean = element

internal fun Ref.BooleanRef.setValue(v: Boolean) {
    element = v
}

/** The indication's interaction flags (1 focused, 2 hovered, 4 pressed), an int state. */
internal fun ValueHolder.getPressed(): androidx.compose.runtime.o2_2 = pressed

internal fun androidx.compose.runtime.o2_2.setFlags(flags: Int) {
    h(flags)
}

/**
 * The view model's lazy binding refresh scheduler, as AbstractFactory kind 1 reads it (casting the value to
 * RefreshScheduler): workbenchUseCases, StateSupplier kind 0, the one lazy that builds a RefreshScheduler (lazyConfig,
 * kind 26, builds a UiStateHolder).
 */
internal fun MainViewModel.getLazyConfig(): Lazy<Any?> = workbenchUseCases

internal var RefreshScheduler.pendingRefreshes: Int
    get() = coalescedChanges
    set(v) {
        coalescedChanges = v
    }

/** The scheduler's logger at debug level (it has one level). */
internal fun ((String) -> Unit).debug(message: String) = this(message)

internal fun EngineWrapper.getEngine(): app.inference.RuntimeManager = engine

/**
 * A BinaryFunction that is a suspend one-argument function (Function2 of value and continuation); called through
 * dh.c0_2.block, as a Java suspend lambda casts its continuation to the stand-in's types.
 */
internal suspend fun BinaryFunction.invoke(value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> dh.c0_2.block<Any?>(this).invoke(value, continuation) }

/** tween(durationMillis, easing) with the delay left at its default (mask bit 2). */
internal fun stateLayerTween(durationMillis: Int, easing: Any?, defaults: Int): AnimationSpecs.Tween =
    AnimationSpecs.Tween(durationMillis, 0, easing)
