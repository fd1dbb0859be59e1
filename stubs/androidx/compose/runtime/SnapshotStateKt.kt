/** Stands for Compose runtime's Kotlin API that the Kotlin files call (stand-in): @Composable, mutableStateOf, state delegates, snapshotFlow, withFrameNanos. */
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.reflect.KProperty

/** Marks a composable function or type (the stand-in has no compiler plugin: it marks only). */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

/** SnapshotMutationPolicy: whether a write of b over a is no change. */
interface SnapshotMutationPolicy<T> : t2_2 {
    fun equivalent(a: T, b: T): Boolean

    @Suppress("UNCHECKED_CAST")
    override fun a(a: Any?, b: Any?): Boolean = equivalent(a as T, b as T)
}

/** mutableStateOf(value, policy): structural equality unless a policy is given. */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>? = null): MutableState<T> =
    ParcelableSnapshotMutableState<T>(value, policy ?: e_2.p0) as MutableState<T>

/** mutableLongStateOf(value). */
fun mutableLongStateOf(value: Long): ParcelableSnapshotMutableLongState = ParcelableSnapshotMutableLongState(value)

/** `val x by state`. */
@Suppress("UNCHECKED_CAST")
operator fun <T> State<*>.getValue(thisObj: Any?, property: KProperty<*>): T = getValue() as T

/** `var x by state`. */
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    setValue(value)
}

/** snapshotFlow(block): block's value now and after each state write, when it changed. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = Recomposer.writes().map { block() }.distinctUntilChanged()

/** withFrameNanos(onFrame): runs onFrame after about one frame (16 ms) with the time in nanoseconds. */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    delay(16)
    return onFrame(System.nanoTime())
}
