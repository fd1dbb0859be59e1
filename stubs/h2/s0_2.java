/** Stands for Compose's MeasurePolicy under its short name (stand-in): measure. A node's view comes from its policy when the policy is a ViewFactory. */
package h2;

public interface s0_2 {
    /** measure: the stand-in's views measure themselves, so a policy need not. */
    default t0_2 d(u0_2 scope, java.util.List measurables, long constraints) {
        return new t0_2(g3.a_2.b(constraints), g3.a_2.minHeight(constraints), null);
    }
}
