/*
 * Validated descriptor of one host API: method name, access, data class, required and allowed
 * argument names, resource kind and an argument byte budget. The constructor stores every field
 * first and then checks them, so a failed check throws out of the constructor. The data class is
 * always PRIVATE and the budget always 8192 bytes, so callers control only the method, the access,
 * the two argument sets and the resource kind.
 */
package app.elrevo;

import agent.AgentToolPackageToolRef;
import agent.DataClass;
import app.labels.BooleanLabelAppender;
import app.lang.Checks;
import app.strings.IdValidator;
import app.tasks.Formatter;

import java.util.Collection;
import java.util.Set;

public final class ToolPackageHostApi {

    public final HostApiAccess access;
    public final DataClass dataClass;
    public final Set allowedArguments;
    public final String method;
    public final Set requiredArguments;
    public final ResourceKind resourceKind;

    public final int maxArgumentsBytes;

    public ToolPackageHostApi(String str, HostApiAccess hostApiAccess, Set set, Set set2, ResourceKind resourceKind) {
        // This is not a parameter: every descriptor gets the PRIVATE data class.
        DataClass dataClass = DataClass.PRIVATE;
        this.method = str;
        this.access = hostApiAccess;
        this.dataClass = dataClass;
        this.requiredArguments = set;
        this.allowedArguments = set2;
        this.resourceKind = resourceKind;
        // Fixed at 8192 bytes, the upper end of the range checked below.
        this.maxArgumentsBytes = 8 * 1024;
        if (!IdValidator.isDottedIdentifier(str)) {
            throw new IllegalArgumentException("host API method must be a dotted lowercase identifier: '" + str + "'");
        }
        Iterable<String> iterable = (Iterable) set;
        // An empty required set skips the loop and passes. Otherwise each required name must be in
        // the allowed set; for example, required {path} with allowed {query} fails.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (String str2 : iterable) {
                if (!this.allowedArguments.contains(str2)) {
                    throw new IllegalArgumentException("host API required arguments must be a subset of its allowed arguments");
                }
            }
        }
        Iterable<String> iterable2 = (Iterable) this.allowedArguments;
        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
            for (String str3 : iterable2) {
                // Each allowed name must be non-null and match the tool parameter name pattern.
                Checks.checkParam("value", str3);
                if (!AgentToolPackageToolRef.PARAMETER_NAME_PATTERN.matches(str3)) {
                    throw new IllegalArgumentException("host API declares an invalid argument name");
                }
            }
        }
        int maxArgumentsBytes = this.maxArgumentsBytes;
        // The budget must lie in 1..8192, and the fixed 8192 sits at the top of that range.
        if (1 > maxArgumentsBytes || maxArgumentsBytes >= 8193) {
            throw new IllegalArgumentException("host API argument budget is outside the bounded range");
        } else if (this.access != HostApiAccess.READ_ONLY && this.resourceKind == ResourceKind.NONE) {
            throw new IllegalArgumentException("a write host API must declare the resource family it touches");
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToolPackageHostApi) {
                ToolPackageHostApi toolPackageHostApi = (ToolPackageHostApi) obj;
                if (Checks.areEqual(this.method, toolPackageHostApi.method) && this.access == toolPackageHostApi.access && this.dataClass == toolPackageHostApi.dataClass && Checks.areEqual(this.requiredArguments, toolPackageHostApi.requiredArguments) && Checks.areEqual(this.allowedArguments, toolPackageHostApi.allowedArguments) && this.resourceKind == toolPackageHostApi.resourceKind && this.maxArgumentsBytes == toolPackageHostApi.maxArgumentsBytes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds all seven fields in the order that equals compares them, multiplying by 31 between
        // steps.
        return Integer.hashCode(this.maxArgumentsBytes) + ((this.resourceKind.hashCode() + Formatter.combineHash(this.allowedArguments, Formatter.combineHash(this.requiredArguments, (this.dataClass.hashCode() + ((this.access.hashCode() + (this.method.hashCode() * 31)) * 31)) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ToolPackageHostApi(method=");
        sb.append(this.method);
        sb.append(", access=");
        sb.append(this.access);
        sb.append(", dataClass=");
        sb.append(this.dataClass);
        sb.append(", requiredArguments=");
        sb.append(this.requiredArguments);
        sb.append(", allowedArguments=");
        sb.append(this.allowedArguments);
        sb.append(", resourceKind=");
        sb.append(this.resourceKind);
        sb.append(", maxArgumentsBytes=");
        return BooleanLabelAppender.appendIntAndClose(this.maxArgumentsBytes, ")", sb);
    }
}
