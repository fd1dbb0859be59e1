/** Stands for Compose's LayoutModifier under its short name (stand-in): measure of one child. */
package h2;

public interface c0_2 extends k1.q_2 {
    t0_2 b(u0_2 scope, r0_2 measurable, long constraints);
}
