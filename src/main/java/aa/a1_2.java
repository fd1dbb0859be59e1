package aa;

/**
 * A reducer the shrinker merged, its rule picked by kind. Worked out from
 * com.ralbetro.mca.SupportUtils.launchExclusiveJob: kind 25 applies the launch's own state change
 * (its dp) to the store's part. Kind 12 is the cursor handle's semantics block (app.ui.PanelDefaults,
 * Compose's cursor handle): it names the handle's offset provider as the handle's info, which the
 * Compose stand-in's semantics do not keep, so it sets nothing. Kind 13 is textFieldScrollable's
 * delta consumer (app.ui.MultiBlockLambda case 0): the scroller position's offset moves by the delta,
 * kept within 0..maximum, and the part of the delta used is returned.
 */
public final class a1_2 implements app.callbacks.UnaryFunction {
    public final de.k_2 change;
    public final n0.p_2 offsetProvider;
    public final c0.d2_2 position;
    public final int kind;

    public a1_2(de.k_2 change, int kind) {
        this.change = change;
        this.offsetProvider = null;
        this.position = null;
        this.kind = kind;
    }

    public a1_2(n0.p_2 offsetProvider, int kind) {
        this.change = null;
        this.offsetProvider = offsetProvider;
        this.position = null;
        this.kind = kind;
    }

    public a1_2(c0.d2_2 position, int kind) {
        this.change = null;
        this.offsetProvider = null;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 12) {
            return nd.a0_2.a;
        }
        if (kind == 13) {
            float delta = ((Number) state).floatValue();
            float offset = position.getOffset();
            float maximum = position.b.g();
            float newOffset = offset + delta;
            float consumed = newOffset > maximum ? maximum - offset : newOffset < 0f ? -offset : delta;
            position.setOffset(offset + consumed);
            return consumed;
        }
        if (kind != 25) {
            throw new IllegalArgumentException("a1_2: unknown kind " + kind);
        }
        return change.c(state);
    }
}
