/** Stands for androidx.media3.common.audio.AbstractPrimitiveDecoder, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.audio;

public class AbstractPrimitiveDecoder {
    public AbstractPrimitiveDecoder() {
    }

    public static <R> R selectChangesCount(Object p0) {
        throw new UnsupportedOperationException("stand-in: AbstractPrimitiveDecoder.selectChangesCount");
    }
}
