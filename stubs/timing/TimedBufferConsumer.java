/** Stands for media3's SeiReader consumer (ReorderingSeiMessageQueue.SeiConsumer: consume(presentationTimeUs, seiBuffer); plain interface). */
package timing;

public interface TimedBufferConsumer {
    void consume(long presentationTimeUs, androidx.media3.common.util.a0_2 buffer);
}
