/** Stands for Compose runtime's Kotlin-facing API (remember, effects, composition locals) for source-level Kotlin callers (hands on to the stand-in composer l0_2 of the running host). */
@file:JvmName("KotlinComposables")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime

import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty

/**
 * The composer of the pass that runs now (the running host's). A Kotlin @Composable has no composer parameter
 * here (no compiler plugin), so every Kotlin-facing composable reaches the stand-in through this.
 */
val currentComposer: l0_2
    get() = ComposeView.current()?.composer ?: throw IllegalStateException("no composition is running")

/** A Kotlin composable content as the stand-in calls contents: a function of (composer, changed). */
fun composableOf(content: (() -> Unit)?): ((Any?, Any?) -> Unit)? =
    if (content == null) null else { _, _ -> content() }

/** A Kotlin composable content with a receiver scope as the stand-in calls it: (scope, composer, changed). */
fun <S> scopedComposableOf(content: (S.() -> Unit)?): ((Any?, Any?, Any?) -> Unit)? =
    if (content == null) null else { scope, _, _ -> content(scope as S) }

/** Runs block in a group keyed by key, so remembered slots stay with their call site when calls come and go. */
inline fun <R> inGroup(key: Any, block: (l0_2) -> R): R {
    val c = currentComposer
    c.d0(if (key is String) key.hashCode() else key.javaClass.name.hashCode())
    try {
        return block(c)
    } finally {
        c.q(false)
    }
}

/** The remembered value of this call site, made again when invalid. */
fun <T> rememberSlot(site: Any, invalid: (l0_2) -> Boolean, calculation: () -> T): T = inGroup(site) { c ->
    val changed = invalid(c)
    var value = c.R()
    if (changed || value === l_2.a) {
        value = calculation()
        c.n0(value)
    }
    value as T
}

fun <T> remember(calculation: () -> T): T = rememberSlot(calculation, { false }, calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberSlot(calculation, { it.g(key1) }, calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberSlot(calculation, { it.g(key1) or it.g(key2) }, calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberSlot(calculation, { it.g(key1) or it.g(key2) or it.g(key3) }, calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    rememberSlot(calculation, { c -> keys.fold(false) { acc, k -> c.g(k) or acc } }, calculation)

/** rememberUpdatedState(newValue): a state holding this pass's value (s_2.N); it is the stand-in's state class. */
fun <T> rememberUpdatedState(newValue: T): ParcelableSnapshotMutableState<T> =
    inGroup("rememberUpdatedState") { c -> s_2.N(newValue, c) as ParcelableSnapshotMutableState<T> }

/** `val x by rememberUpdatedState(..)` and the other stand-in states with a type argument. */
operator fun <T> ParcelableSnapshotMutableState<T>.getValue(thisObj: Any?, property: KProperty<*>): T = getValue() as T

/** `val x by state` for a typed MutableState. */
operator fun <T> MutableState<T>.getValue(thisObj: Any?, property: KProperty<*>): T = getValue()

/**
 * A composition local as Kotlin code reads and provides it: the stand-in's local (a q1_2), with its values
 * turned to and from what the stand-in keeps (e.g. a Color is kept boxed as r1.t_2, as Java readers expect).
 */
open class KotlinCompositionLocal<T>(
    val local: q1_2,
    private val fromStandIn: (Any?) -> T = { it as T },
    private val toStandIn: (T) -> Any? = { it },
) {
    val current: T
        @Composable get() = fromStandIn(currentComposer.k(local))

    infix fun provides(value: T): r1_2 = local.a(toStandIn(value))
}

/** compositionLocalOf(defaultFactory). */
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): KotlinCompositionLocal<T> =
    KotlinCompositionLocal(z2_2(de.Adapt.valueSupplier(defaultFactory)))

/** staticCompositionLocalOf(defaultFactory): the stand-in reads every local on each pass, so it is compositionLocalOf. */
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): KotlinCompositionLocal<T> = compositionLocalOf(null, defaultFactory)

/** CompositionLocalProvider(values, content). */
@Composable
fun CompositionLocalProvider(vararg values: r1_2, content: @Composable () -> Unit) {
    currentComposer.provide(arrayOf(*values), composableOf(content))
}

private fun launched(block: suspend CoroutineScope.() -> Unit): () -> Any = {
    LaunchedEffectImpl(block as (CoroutineScope, Continuation<Unit>) -> Any?, true)
}

/** LaunchedEffect(keys, block): started after the pass, cancelled and started again when a key changes, cancelled when it leaves. */
@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberSlot(block, { it.g(key1) }, launched(block))
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberSlot(block, { it.g(key1) or it.g(key2) }, launched(block))
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberSlot(block, { it.g(key1) or it.g(key2) or it.g(key3) }, launched(block))
}

/** DisposableEffect(keys, effect): runs after the pass, its result disposed when a key changes or it leaves. */
@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberSlot(effect, { it.g(key1) }, { DisposableEffectImpl(effect) })
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberSlot(effect, { it.g(key1) or it.g(key2) }, { DisposableEffectImpl(effect) })
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberSlot(effect, { it.g(key1) or it.g(key2) or it.g(key3) }, { DisposableEffectImpl(effect) })
}

/** SideEffect(effect): runs after the pass is applied. */
@Composable
fun SideEffect(effect: () -> Unit) {
    s_2.k(effect, currentComposer)
}

/** rememberCoroutineScope(): the stand-in's scope (main thread), cancelled when forgotten. */
@Composable
fun rememberCoroutineScope(): CoroutineScope =
    rememberSlot("rememberCoroutineScope", { false }, { s_2.p(currentComposer) }) as CoroutineScope
