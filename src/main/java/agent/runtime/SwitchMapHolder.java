/*
 * Builds a fixed int array sized by the number of InvocationState constants, sets seven chosen
 * slots to the values 1 through 7 and leaves the rest at 0.
 */
package agent.runtime;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$agent$InvocationState;

    static {
        int[] mapping = new int[agent.InvocationState.values().length];
        try {
            agent.InvocationState state = agent.InvocationState.PROPOSED;
            // Each write sits in its own try that swallows NoSuchFieldError, so a failure in one
            // does not stop the others; ArrayIndexOutOfBoundsException is not caught, so the write
            // to slot 11 needs at least 12 constants.
            mapping[7] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            agent.InvocationState state = agent.InvocationState.PROPOSED;
            mapping[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            agent.InvocationState state = agent.InvocationState.PROPOSED;
            mapping[11] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            agent.InvocationState state = agent.InvocationState.PROPOSED;
            mapping[8] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            agent.InvocationState state = agent.InvocationState.PROPOSED;
            mapping[9] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            agent.InvocationState state = agent.InvocationState.PROPOSED;
            mapping[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            agent.InvocationState state = agent.InvocationState.PROPOSED;
            mapping[10] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        // Slots that are never written, such as 0, 1, 2, 5 and 6, read 0.
        $SwitchMap$agent$InvocationState = mapping;
    }
}
