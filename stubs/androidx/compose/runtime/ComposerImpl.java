/** Stands for Compose's ComposerImpl under its long names (stand-in; the work is in l0_2). */
package androidx.compose.runtime;

public class ComposerImpl extends l0_2 {
    public final j2.c2_2 applier;
    public boolean inserting;
    public long compoundKeyHash;

    public ComposerImpl(j2.c2_2 applier) {
        super(applier);
        this.applier = applier;
    }

    @Override
    protected void moved() {
        this.inserting = this.S;
        this.compoundKeyHash = this.T;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return U(flags, parametersChanged);
    }

    public boolean getInserting() {
        return this.S;
    }

    public boolean changedBoolean(boolean value) {
        return h(value);
    }

    public boolean changedInstance(Object value) {
        return i(value);
    }

    public n1_2 getCurrentCompositionLocalMap() {
        return m();
    }

    public n1_2 currentCompositionLocalMap() {
        return m();
    }

    public void createNode(Object factory) {
        l(factory);
    }

    public void useNode() {
        q0();
    }

    public void startNode() {
        g0();
    }

    public void startReusableNode() {
        g0();
    }

    public void end(boolean isNode) {
        q(isNode);
    }

    public void startRestartGroup(int key) {
        e0(key);
    }

    public RecomposeScopeImpl endRestartGroup() {
        return u();
    }
}
