package app.callbacks;

/**
 * Modifier blocks without inputs, picked by kind. Worked out from its caller: PageContent hands
 * kind 6 to clearAndSetSemantics for its progress indicator, an empty block, so the indicator is
 * left out of accessibility.
 */
public final class ModifierBlock implements app.callbacks.UnaryFunction {
    public final int kind;

    public ModifierBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object receiver) {
        switch (this.kind) {
            case 6:
                ee.l_2.i("$this$clearAndSetSemantics", receiver);
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown block kind " + this.kind);
        }
    }
}
