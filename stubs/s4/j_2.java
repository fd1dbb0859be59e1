/** Stands for media3's MergingMediaPeriod under the short name s4.j_2 (stand-in: z0 = callback, A0 = children still preparing, B0 = merged track groups, C0 = the child periods). */
package s4;

public class j_2 extends y4.b0_2 {
    public y4.a0_2 z0;
    public int A0;
    public y4.f0_2 B0;
    public y4.b0_2[] C0 = new y4.b0_2[0];

    public j_2() {
    }
}
