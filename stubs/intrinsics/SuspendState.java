/** Stands for Kotlin's CoroutineSingletons under the name intrinsics.SuspendState (stand-in enum: its only caller, LocalApiSmokeTest, reads COROUTINE_SUSPENDED into a local and never returns it; the real suspension marker stays kotlin.coroutines.intrinsics.CoroutineSingletons). */
package intrinsics;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
