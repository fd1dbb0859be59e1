/** Stands for Kotlin's NoWhenBranchMatchedException under another name (hands on to androidx.media3.exoplayer.q0, the merged exception). */
package androidx.media3.exoplayer;

public class UnreachableBranchException extends q0 {

    public UnreachableBranchException(boolean unused) {
        super(unused);
    }
}
