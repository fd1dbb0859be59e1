/** Stands for kotlinx-coroutines' SendChannel under a placeholder name (extends kotlinx.coroutines.channels.SendChannel). */
package fh;

public interface ChannelSender<E> extends kotlinx.coroutines.channels.SendChannel<E> {
    /** trySend(element) under its short name: false when the channel is full or closed. */
    @SuppressWarnings("deprecation")
    default boolean n(E element) {
        try {
            return offer(element);
        } catch (Throwable closed) {
            return false;
        }
    }
}
