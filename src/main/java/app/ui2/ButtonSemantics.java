package app.ui2;

/**
 * The semantics block of the recommendation bar's first button (ConsoleComposable kind 3 builds it once,
 * with kind 1, beside FilterSortSemantics for the filter and sort buttons). The filter and sort blocks set
 * a spoken description; this button's description text is not in the first commit, so its slot is left
 * empty: the block sets nothing.
 */
public final class ButtonSemantics implements app.callbacks.UnaryFunction {
    public final int kind;

    public ButtonSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        ee.l_2.i("$this$semantics", (r2.a0_2) obj);
        return nd.a0_2.a;
    }
}
