package lb;

/**
 * A click lambda the shrinker merged, its body picked by kind. Worked out from
 * ConversationScreen.DrawerMenuItem (kind 4): a drawer item's click confirms with the screen's
 * haptic feedback, then runs the item's onClick (as app.common.HapticClickAction does for its
 * kinds).
 */
public final class a3_2 implements app.callbacks.ValueSupplier {
    public final v9.t_2 haptics;
    public final de.a_2 onClick;
    public final int kind;

    public a3_2(v9.t_2 haptics, de.a_2 onClick, int kind) {
        this.haptics = haptics;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 4:
                this.haptics.a();
                this.onClick.b();
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown click kind " + this.kind);
        }
    }
}
