/** Stands for kotlinx-coroutines' SendChannel / ProducerScope (hands on to a kotlinx.coroutines.channels.SendChannel; n = trySend). */
package fh;

@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public class j_2 {
    public final kotlinx.coroutines.channels.SendChannel channel;

    public j_2(kotlinx.coroutines.channels.SendChannel channel) {
        this.channel = channel;
    }

    /** trySend(element): false when the channel is full or closed. */
    public boolean n(Object element) {
        try {
            return channel.offer(element);
        } catch (Throwable closed) {
            return false;
        }
    }

    /** trySend under the name ActionDispatcher2 sends ProgressController's values by (cases 10 and 24). */
    public boolean post(Object element) {
        return n(element);
    }

    /** close(cause). */
    public boolean close(Throwable cause) {
        return channel.close(cause);
    }
}
