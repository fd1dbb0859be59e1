/** Stands for a Compose (foundation/material3/animation) class under its short name n0.o1_2 (plain stand-in; also TextFieldSelectionManager's value, transformation, onValueChange, clipboard and handle state). */
package n0;

public class o1_2 {
    public o1_2() {}
    public Object i(Object p0) { return null; }

    /*
     * As Compose's TextFieldSelectionManager (FlowCollectRunner kind 2 runs its copy): the value
     * p(), the visual transformation f, onValueChange c (the stand-in keeps the value it is
     * handed), the clipboard h (none unless set), the handle state s(...) sets, and g, which makes
     * a TextFieldValue of a text and a selection.
     */
    public z2.v_2 value = new z2.v_2("", 0L, 0);
    public z2.c0_2 f;
    public de.k_2<z2.v_2, Object> c = new de.k_2<z2.v_2, Object>() {
        @Override
        public Object invoke(z2.v_2 next) {
            value = next;
            return kotlin.Unit.INSTANCE;
        }
    };
    public k2.g h;
    public c0.t0_2 handleState;

    /** value. */
    public z2.v_2 p() {
        return this.value;
    }

    /** setHandleState. */
    public void s(c0.t0_2 state) {
        this.handleState = state;
    }

    /** createTextFieldValue(annotatedString, selection). */
    public static z2.v_2 g(u2.g text, long selection) {
        return new z2.v_2(text, selection, null);
    }
}
