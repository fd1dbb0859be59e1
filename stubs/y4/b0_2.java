/** Stands for media3's MediaPeriod under the short name y4.b0_2 (stand-in: R0 = its track groups once prepared, u = assertPrepared). */
package y4;

public abstract class b0_2 {
    public f0_2 R0 = new f0_2(new l4.o0[0]);

    /** assertPrepared: the stand-in has nothing to check. */
    public void u() {
    }
}
