/*
 * Declares a host operation: its id, display name, side effect, data class, parameter list and the
 * longest timeout it allows. The constructor stores the fields, then checks the id rule, name
 * length, parameter count, unique parameter names and the timeout range, throwing at the first
 * failure. findParameter relies on the uniqueness check to return the single parameter with a
 * given name. equals, hashCode and toString use all six fields.
 */
package agent;

import app.runtime3.StringFormatter;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import lang.Checks;
import pointer.icon.StringBuilderUtils;
import text.IdValidator;
import text.StringUtils;
import util.HashUtils;

import java.util.ArrayList;
import java.util.Iterator;

/** Host operation that a tool package can bind to. */
public final class AgentToolPackageHostOperation {
    public final String operationId;
    public final String displayName;
    public final ToolSideEffect sideEffect;
    public final DataClass dataClass;
    public final ArrayList parameters;
    public final long maxTimeoutMillis;

    /**
     * parameters has no null check, so a null list throws NullPointerException at the size check.
     */
    public AgentToolPackageHostOperation(String operationId, String displayName, ToolSideEffect sideEffect, DataClass dataClass, ArrayList parameters, long maxTimeoutMillis) {
        Checks.requireNonNullParam("operationId", operationId);
        Checks.requireNonNullParam("displayName", displayName);
        Checks.requireNonNullParam("sideEffect", sideEffect);
        Checks.requireNonNullParam("dataClass", dataClass);
        this.operationId = operationId;
        this.displayName = displayName;
        this.sideEffect = sideEffect;
        this.dataClass = dataClass;
        this.parameters = parameters;
        this.maxTimeoutMillis = maxTimeoutMillis;
        if (!IdValidator.isValidHostOperationId(operationId)) {
            String str = operationId;
            throw new IllegalArgumentException(StringFormatter.concat3("host operation id must be a dotted lowercase identifier: '", str, "'").toString());
        }
        // The display name must be non-blank text of at most 128 characters.
        if (StringUtils.isBlank(displayName) || displayName.length() > 128) {
            throw new IllegalArgumentException("host operation display name is outside the bounded range");
        }
        if (parameters.size() > 32) {
            throw new IllegalArgumentException("host operation declares too many parameters");
        }
        // Parameter names are collected into a list and then turned into a set; a set smaller than
        // the parameter list means a repeated name. For example, names [path, mode, path] give a
        // set of 2 against 3 parameters, and the constructor throws.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(parameters, 10));
        Iterator it = parameters.iterator();
        while (it.hasNext()) {
            arrayList.add(((AgentToolPackageHostParameter) it.next()).name);
        }
        if (CollectionUtils.toSet(arrayList).size() != this.parameters.size()) {
            throw new IllegalArgumentException("host operation declares a duplicate parameter name");
        }
        // This is the same 1 through 300000 inclusive range that AgentToolPackageBinding applies
        // to its own timeout; this class does not compare the two values.
        long j = this.maxTimeoutMillis;
        if (1 > j || j >= 300001) {
            throw new IllegalArgumentException("host operation timeout is outside the bounded range");
        }
    }

    /**
     * Scans the list in order and returns the first parameter whose name equals the argument, or
     * null when none does. Since the constructor rejected duplicate names, at most one parameter
     * can match.
     */
    public final AgentToolPackageHostParameter findParameter(String name) {
        Checks.requireNonNullParam("name", name);
        Iterator it = this.parameters.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            AgentToolPackageHostParameter agentToolPackageHostParameter = (AgentToolPackageHostParameter) it.next();
            if (Checks.equal(agentToolPackageHostParameter.name, name)) {
                return agentToolPackageHostParameter;
            }
        }
    }

    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise every field must match, and the
        // parameter lists are compared element by element through ArrayList.equals.
        if (this != obj) {
            if (!(obj instanceof AgentToolPackageHostOperation)) {
                return false;
            }
            AgentToolPackageHostOperation agentToolPackageHostOperation = (AgentToolPackageHostOperation) obj;
            if (!Checks.equal(this.operationId, agentToolPackageHostOperation.operationId) || !Checks.equal(this.displayName, agentToolPackageHostOperation.displayName) || this.sideEffect != agentToolPackageHostOperation.sideEffect || this.dataClass != agentToolPackageHostOperation.dataClass || !this.parameters.equals(agentToolPackageHostOperation.parameters) || this.maxTimeoutMillis != agentToolPackageHostOperation.maxTimeoutMillis) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.maxTimeoutMillis) + StringBuilderUtils.mixHash(this.parameters, (this.dataClass.hashCode() + ((this.sideEffect.hashCode() + HashUtils.mixString(this.operationId.hashCode() * 31, 31, this.displayName)) * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentToolPackageHostOperation(operationId=", this.operationId, ", displayName=", this.displayName, ", sideEffect=");
        builder.append(this.sideEffect);
        builder.append(", dataClass=");
        builder.append(this.dataClass);
        builder.append(", parameters=");
        builder.append(this.parameters);
        builder.append(", maxTimeoutMillis=");
        builder.append(this.maxTimeoutMillis);
        builder.append(")");
        return builder.toString();
    }
}
