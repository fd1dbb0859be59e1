/*
 * Stateless Command with no fields, shared as INSTANCE; every instance equals every other,
 * hashCode is a fixed constant and toString returns StopRuntime.
 */
package app.console;

public final class StopRuntimeCommand implements Command {
    public static final StopRuntimeCommand INSTANCE = new StopRuntimeCommand();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopRuntimeCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 543324502;
    }

    @Override
    public final String toString() {
        return "StopRuntime";
    }
}
