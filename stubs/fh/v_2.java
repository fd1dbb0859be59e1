/** Stands for kotlinx-coroutines' ProducerCoroutine under its short name (the ProducerScope a produce or callbackFlow block runs in; extends fh.w_2). */
package fh;

public class v_2 extends w_2 {
    public v_2(kotlinx.coroutines.channels.SendChannel<?> channel) {
        super(channel);
    }
}
