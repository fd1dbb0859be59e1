package agent;

/** InvocationStatus under the name the runtime's switch map gives it: every InvocationStatus is one, and the constants are InvocationStatus's own. */
public interface InvocationState {
    InvocationStatus PROPOSED = InvocationStatus.PROPOSED;

    static InvocationStatus[] values() {
        return InvocationStatus.values();
    }
}
