/*
 * Describes one package operation as an immutable value: its action kind, its status, and an
 * optional task id and message. Equality compares kind and status by reference identity and
 * compares the two optional strings null-tolerantly.
 */
package app.agent4;

import java.util.Objects;
import org.jetbrains.annotations.Nullable;

public final class AgentPackageOperationUi {

    public final TaskPackageAction kind;

    public final AgentStatus status;

    @Nullable
    public final String taskId;

    @Nullable
    public final String message;

    public AgentPackageOperationUi(
        TaskPackageAction kind,
        AgentStatus status,
        @Nullable String taskId,
        @Nullable String message) {
        this.kind = kind;
        this.status = status;
        this.taskId = taskId;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentPackageOperationUi)) {
            return false;
        }
        AgentPackageOperationUi other = (AgentPackageOperationUi) o;
        return kind == other.kind
            && status == other.status
            && Objects.equals(taskId, other.taskId)
            && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        // The hash is ((kind * 31 + status) * 31 + taskId) * 31 + message, where a null taskId or
        // message contributes 0. kind and status are read directly, so they must be non-null.
        int result = kind.hashCode() * 31;
        result = (status.hashCode() + result) * 31;
        result = (result + (taskId == null ? 0 : taskId.hashCode())) * 31;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AgentPackageOperationUi(kind=" + kind + ", status=" + status + ", taskId=" + taskId + ", message="
            + message + ")";
    }
}
