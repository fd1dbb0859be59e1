/** Stands for kotlinx-coroutines' SendChannel under a second short name (extends fh.j_2). */
package fh;

public class n_2 extends j_2 {
    public n_2(kotlinx.coroutines.channels.SendChannel<?> channel) {
        super(channel);
    }

    /** receive(): the next element of the channel (the wrapped channel is a kotlinx Channel). */
    @SuppressWarnings("unchecked")
    public Object receive(kotlin.coroutines.Continuation<? super Object> continuation) {
        return ((kotlinx.coroutines.channels.ReceiveChannel<Object>) channel).receive(continuation);
    }
}
