/** Stands for Compose's Measurable under the name app.layout.Measurable (stand-in: extends h2.r0_2). */
package app.layout;

public interface Measurable extends h2.r0_2 {
    /** measure(constraints). */
    Placeable measure(long constraints);

    @Override
    default h2.i1_2 y(long constraints) {
        return measure(constraints);
    }

    /** parentData: what the child's modifiers left for its layout (a layout id among them); null when none. */
    default Object getParentData() {
        return null;
    }
}
