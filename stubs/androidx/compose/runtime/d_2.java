/** Stands for Compose's BroadcastFrameClock under its short name (stand-in: hands withFrameNanos on to the stand-in's SnapshotStateKt.withFrameNanos, about one 16 ms frame). */
package androidx.compose.runtime;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
    public d_2() {
    }

    /** withFrameNanos(onFrame): onFrame's result once the next frame comes, with its time in nanoseconds. */
    public Object c(Object onFrame, kotlin.coroutines.Continuation continuation) {
        return SnapshotStateKt.withFrameNanos((kotlin.jvm.functions.Function1) onFrame, continuation);
    }

    /** withFrameNanos(onFrame) with the continuation passed as a plain value (so Kotlin state machines call it as written). */
    public Object c(Object onFrame, Object continuation) {
        return c(onFrame, (kotlin.coroutines.Continuation) continuation);
    }
}
