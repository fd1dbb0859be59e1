/** Stands for androidx.media3.exoplayer.UnreachableBranchException (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class UnreachableBranchException {
    public UnreachableBranchException(boolean p0) {
    }
}
