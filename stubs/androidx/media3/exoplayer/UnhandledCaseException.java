/** Stands for androidx.media3.exoplayer.UnhandledCaseException (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class UnhandledCaseException {
    public UnhandledCaseException(boolean p0) {
    }
}
