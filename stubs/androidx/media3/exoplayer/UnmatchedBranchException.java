/** Stands for androidx.media3.exoplayer.UnmatchedBranchException (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class UnmatchedBranchException {
    public UnmatchedBranchException(boolean p0) {
    }
}
