package aa;

/**
 * A reducer the shrinker merged, its rule picked by kind. Worked out from
 * com.ralbetro.mca.SupportUtils.launchExclusiveJob: kind 25 applies the launch's own state change
 * (its dp) to the store's part.
 */
public final class a1_2 implements de.k_2 {
    public final de.k_2 change;
    public final int kind;

    public a1_2(de.k_2 change, int kind) {
        this.change = change;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind != 25) {
            throw new IllegalArgumentException("a1_2: unknown kind " + kind);
        }
        return change.c(state);
    }
}
