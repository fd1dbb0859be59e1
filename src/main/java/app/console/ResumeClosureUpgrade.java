/*
 * Stateless singleton console action whose kind is RESUME_CLOSURE_UPGRADE; any two instances are
 * equal, so the hash is a fixed constant and toString the bare class name.
 */
package app.console;

public final class ResumeClosureUpgrade implements ConsoleAction {
    public static final ResumeClosureUpgrade INSTANCE = new ResumeClosureUpgrade();
    /**
     * Static, so it is shared by every instance and plays no part in equality.
     */
    public static final ConsoleActionKind action = ConsoleActionKind.RESUME_CLOSURE_UPGRADE;
    @Override
    public final ConsoleActionKind kind() {
        return action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResumeClosureUpgrade)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -194108713;
    }

    @Override
    public final String toString() {
        return "ResumeClosureUpgrade";
    }
}
