/** Stands for Compose's ScrollableKt under the name app.runtime3.a3_2 (stand-in). */
package app.runtime3;

public final class a3_2 {
    private a3_2() {
    }

    /**
     * Modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource): the stand-in's text field is
     * an EditText, which scrolls its own text, so no modifier is added (the empty Modifier).
     */
    public static k1.q_2 b(i3_2 state, s.o2_2 orientation, boolean enabled, boolean reverseDirection, u.k_2 interactionSource) {
        return k1.n_2.a;
    }
}
