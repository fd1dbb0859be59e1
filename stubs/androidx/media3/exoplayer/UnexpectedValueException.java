/** Stands for androidx.media3.exoplayer.UnexpectedValueException (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class UnexpectedValueException {
    public UnexpectedValueException(boolean p0) {
    }
}
