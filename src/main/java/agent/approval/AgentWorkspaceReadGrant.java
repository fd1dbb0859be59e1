/*
 * Grants read access to parts of one task's workspace, given as relative scope prefixes. The
 * constructor checks that both ids are stable ids, that the task root is built from them, and that
 * the prefixes are present, unique and relative without parent steps. equals, hashCode and
 * toString treat it as a value that always reports revoked as false.
 */
package agent.approval;

import agent.AgentValidation;
import app.task.CollectionUtils;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import text.StringComparisons;
import text.StringUtils;

public final class AgentWorkspaceReadGrant {
    public final String workspaceId;
    public final String taskId;
    public final String taskRoot;
    public final List scopePrefixes;

    public AgentWorkspaceReadGrant(String workspaceId, String taskId, String taskRoot, List scopePrefixes) {
        this.workspaceId = workspaceId;
        this.taskId = taskId;
        this.taskRoot = taskRoot;
        this.scopePrefixes = scopePrefixes;
        AgentValidation.requireStableId(workspaceId, "workspaceId");
        AgentValidation.requireStableId(taskId, "taskId");
        // The root must be spelled exactly as workspaceId + "/tasks/" + taskId; for example,
        // workspace "w1" and task "t9" need the root "w1/tasks/t9".
        if (!taskRoot.equals(workspaceId + "/tasks/" + taskId)) {
            throw new IllegalArgumentException("workspace grant task root does not match ids");
        }
        if (scopePrefixes.isEmpty()) {
            throw new IllegalArgumentException("a workspace read grant needs at least one scope prefix");
        }
        // The list is compared against its de-duplicated form, so any repeated prefix fails.
        if (!scopePrefixes.equals(CollectionUtils.distinct(scopePrefixes))) {
            throw new IllegalArgumentException("workspace grant prefixes must be unique");
        }
        if (!scopePrefixes.isEmpty()) {
            Iterator it = scopePrefixes.iterator();
            while (it.hasNext()) {
                String prefix = (String) it.next();
                // Each prefix must be non-blank and must not start with '/', contain a backslash,
                // or contain ".." anywhere: "src/main" passes, while "/src", "a\\b" and "a..b"
                // fail.
                if (StringUtils.isBlank(prefix) || StringComparisons.startsWith(prefix, "/", false) || StringUtils.containsChar(prefix, '\\') || StringUtils.contains(prefix, "..", false)) {
                    throw new IllegalArgumentException("workspace grant prefixes must be logical relative paths");
                }
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AgentWorkspaceReadGrant) {
            AgentWorkspaceReadGrant agentWorkspaceReadGrant = (AgentWorkspaceReadGrant) obj;
            if (Objects.equals(this.workspaceId, agentWorkspaceReadGrant.workspaceId) && Objects.equals(this.taskId, agentWorkspaceReadGrant.taskId) && Objects.equals(this.taskRoot, agentWorkspaceReadGrant.taskRoot) && this.scopePrefixes.equals(agentWorkspaceReadGrant.scopePrefixes)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant Boolean.hashCode(false) matches the revoked value that toString always
        // prints as false.
        int hash = (((this.workspaceId.hashCode() * 31 + this.taskId.hashCode()) * 31 + this.taskRoot.hashCode()) * 31 + this.scopePrefixes.hashCode()) * 31;
        return Boolean.hashCode(false) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AgentWorkspaceReadGrant(workspaceId=" + this.workspaceId + ", taskId=" + this.taskId + ", taskRoot=" + this.taskRoot + ", scopePrefixes=" + this.scopePrefixes + ", revoked=false)";
    }
}
