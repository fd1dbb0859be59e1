/** Stands for androidx.media3.common.audio.AbstractPrimitiveDecoder (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.audio;

public class AbstractPrimitiveDecoder {
    public AbstractPrimitiveDecoder() {
    }

    public static <R> R selectChangesCount(Object p0) {
        throw new UnsupportedOperationException("stand-in: AbstractPrimitiveDecoder.selectChangesCount");
    }
}
