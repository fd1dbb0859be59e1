package references;

import com.ralbetro.mca.SessionActions;

/**
 * A bound one-argument function reference the shrinker merged, its target picked by kind
 * (TwoArgFunctionReference 7 builds kind 4 over the session feature: SessionActions.selectChatSession,
 * which opens the new branch once it is in the session list). call(argument) invokes it.
 */
public final class UnaryCallableRef extends ee.j_2 implements app.callbacks.UnaryFunction {
    public final int kind;

    public UnaryCallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    public final Object call(Object argument) {
        return c(argument);
    }

    @Override
    public final Object c(Object argument) {
        if (kind != 4) {
            throw new IllegalStateException("UnaryCallableRef kind " + kind + " is not written.");
        }
        String sessionId = (String) argument;
        ee.l_2.i("p0", sessionId);
        ((SessionActions) this.s_3).selectChatSession(sessionId);
        return nd.a0_2.a;
    }
}
