/** Stands for Compose runtime's ProduceStateScope and SnapshotMutableState for source-level Kotlin callers (stand-in: ProduceStateScope an interface, SnapshotMutableState the stand-in's s2_2). */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    /** Suspends until the producer leaves the composition, then runs onDispose. */
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

/** SnapshotMutableState: the stand-in's state class (s2_2), as Kotlin callers test for it. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SnapshotMutableState<T> = s2_2
