/*
 * Stateless agent-run outcome with no fields; any two instances are equal, so hashCode returns one
 * fixed constant and toString a fixed message string.
 */
package app.console;

public final class PendingPermission implements AgentRunOutcome {

    public PendingPermission() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingPermission)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1017149213;
    }

    @Override
    public final String toString() {
        return "Pending(message=已请求屏幕捕获授权，请在系统对话框中允许)";
    }
}
