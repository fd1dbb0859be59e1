package callbacks;

/**
 * A busy check as the session commands read it (TwoArgFunctionReference 7 / 14: busyGuard.check()
 * before a branch or a rename): the session feature's ConditionSupplier kind 0 (ImageBundleSupport.N,
 * whether a reply, a session sync or an engine reload is running), asked at each call.
 */
public final class Guard {
    private final de.a_2 condition;

    public Guard(de.a_2 condition) {
        this.condition = condition;
    }

    /** The condition's answer now (a Boolean: true while busy). */
    public Object check() {
        return condition.b();
    }
}
