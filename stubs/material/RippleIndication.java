/** Stands for Material 3's ripple indication under the name material.RippleIndication (stand-in; an s0.k7_2, what s0.j7_2's ripple gives). */
package material;

public class RippleIndication extends s0.k7_2 {
    public RippleIndication() {
    }
}
