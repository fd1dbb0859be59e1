/** Stands for media3's MediaPeriod.Callback under the short name y4.a0_2 (stand-in: k = onContinueLoadingRequested, n = onPrepared). */
package y4;

public interface a0_2 {
    void k(b0_2 source);

    default void n(b0_2 prepared) {
    }
}
