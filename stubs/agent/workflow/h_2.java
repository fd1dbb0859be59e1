/** Stands for media3's DefaultMediaCodecAdapterFactory under a short name (stand-in: no MediaCodec here, so creating an adapter throws). */
package agent.workflow;

public class h_2 implements v4.i_2 {
    public h_2() {
    }

    /** createAdapter(configuration). */
    @Override
    public v4.j_2 k(bi.g configuration) throws java.io.IOException {
        throw new UnsupportedOperationException("stand-in: DefaultMediaCodecAdapterFactory.createAdapter");
    }
}
