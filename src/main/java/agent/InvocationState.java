package agent;

/** InvocationStatus under the name the runtime's switch map gives it; the constants are InvocationStatus's own. */
public final class InvocationState {
    public static final InvocationStatus PROPOSED = InvocationStatus.PROPOSED;

    private InvocationState() {
    }

    public static InvocationStatus[] values() {
        return InvocationStatus.values();
    }
}
