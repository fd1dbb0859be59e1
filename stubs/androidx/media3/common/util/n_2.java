/** Stands for androidx.media3.common.util.n_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public interface n_2 {
    /** ListenerSet.Event.invoke: delivers an event to one listener. */
    default void c(Object listener) {
        throw new UnsupportedOperationException("stand-in: n_2.c");
    }

    /** ReorderingSeiMessageQueue.SeiConsumer.consume: one SEI message at its presentation time. */
    default void consume(long presentationTimeUs, androidx.media3.common.util.ParsableByteArray seiBuffer) {
        throw new UnsupportedOperationException("stand-in: n_2.consume");
    }
}
