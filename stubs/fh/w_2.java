/** Stands for kotlinx-coroutines' ProducerScope under its short name (a SendChannel: extends fh.j_2). */
package fh;

public class w_2 extends j_2 {
    public w_2(kotlinx.coroutines.channels.SendChannel<?> channel) {
        super(channel);
    }
}
