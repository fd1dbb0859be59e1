/*
 * Represents a named, typed input or output of a workflow together with a required flag. The
 * constructor stores the fields and then checks the name. equals, hashCode and toString use all
 * three fields.
 */
package workflow.model;

import app.tasks.Formatter;

import checks.Intrinsics;

import agent.AgentValidation;

public final class WorkflowPort {
    public final String name;
    public final boolean required;
    public final PortType type;

    public WorkflowPort(String name, PortType type, boolean required) {
        // Only type gets an explicit null check; name goes to requireValidId before its length is
        // read.
        Intrinsics.checkNotNullParameter("type", type);
        this.name = name;
        this.type = type;
        this.required = required;
        AgentValidation.requireValidId(name, "port name");
        // Names may have at most 64 characters, so 65 fails.
        if (name.length() > 64) {
            throw new IllegalArgumentException("port name is too long");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowPort)) {
            return false;
        }
        WorkflowPort workflowPort = (WorkflowPort) obj;
        return Intrinsics.areEqual(this.name, workflowPort.name) && this.type == workflowPort.type && this.required == workflowPort.required;
    }

    public final int hashCode() {
        // Combines name, then type, then required, multiplying by 31 between steps.
        return Boolean.hashCode(this.required) + ((this.type.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkflowPort(name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", required=");
        // Appends the required flag and the closing parenthesis.
        return Formatter.finishWithBoolean(")", sb, this.required);
    }
}
