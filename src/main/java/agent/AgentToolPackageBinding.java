/*
 * Describes how a named tool maps onto a host operation: the tool ref, package version, host
 * operation id, a preset JSON object, the exposed parameter names, a timeout, the package content
 * hash, a side effect and a data class. The constructor stores every field and then enforces size,
 * format and ordering bounds, stopping at the first violation. Any instance a caller holds
 * therefore meets them. equals, hashCode and toString cover the same nine fields in declaration
 * order.
 */
package agent;

import app.runtime3.StringFormatter;
import app.task.CollectionUtils;
import common.BooleanLabelAppender;
import lang.Checks;
import pointer.icon.StringBuilderUtils;
import text.IdValidator;
import text.IntegerParser;
import text.StringUtils;
import util.HashUtils;

import java.util.Iterator;
import java.util.List;

/** Named tool bound to a package version and a host operation. */
public final class AgentToolPackageBinding {
    public final AgentToolPackageToolRef ref;
    public final String packageVersion;
    public final String hostOperation;
    public final String presetCanonicalJson;
    public final List exposedParameters;
    public final long timeoutMillis;
    public final String packageContentHash;
    public final ToolSideEffect sideEffect;
    public final DataClass dataClass;

    /**
     * presetCanonicalJson and exposedParameters have no null check first. A null for either ends
     * in a NullPointerException from the bound checks below.
     */
    public AgentToolPackageBinding(AgentToolPackageToolRef ref, String packageVersion, String hostOperation, String presetCanonicalJson, List exposedParameters, long timeoutMillis, String packageContentHash, ToolSideEffect sideEffect, DataClass dataClass) {
        Checks.requireNonNullParam("hostOperation", hostOperation);
        Checks.requireNonNullParam("packageContentHash", packageContentHash);
        Checks.requireNonNullParam("sideEffect", sideEffect);
        Checks.requireNonNullParam("dataClass", dataClass);
        this.ref = ref;
        this.packageVersion = packageVersion;
        this.hostOperation = hostOperation;
        this.presetCanonicalJson = presetCanonicalJson;
        this.exposedParameters = exposedParameters;
        this.timeoutMillis = timeoutMillis;
        this.packageContentHash = packageContentHash;
        this.sideEffect = sideEffect;
        this.dataClass = dataClass;
        // packageVersion must be non-blank text of at most 64 characters; 65 characters throws.
        if (StringUtils.isBlank(packageVersion) || packageVersion.length() > 64) {
            throw new IllegalArgumentException("package version is outside the bounded range");
        }
        // The host operation id is checked with the same IdValidator rule that
        // AgentToolPackageHostOperation applies to its operationId, so a binding's id has the same
        // form as a declared operation's id.
        if (!IdValidator.isValidHostOperationId(hostOperation)) {
            String str = hostOperation;
            throw new IllegalArgumentException(StringFormatter.concat3("package binding host operation id is invalid: '", str, "'").toString());
        }
        // The length must be 2 through 16384. "{}" is the shortest accepted preset, and a
        // 16385-character preset throws.
        int length = presetCanonicalJson.length();
        if (2 > length || length >= 16385) {
            throw new IllegalArgumentException("package binding preset is outside the bounded range");
        }
        // Only the first and last characters are tested; the text between the braces is not parsed
        // here.
        if (!IntegerParser.startsWith(presetCanonicalJson, "{", false) || !IntegerParser.endsWith(presetCanonicalJson, "}", false)) {
            throw new IllegalArgumentException("package binding preset must be a JSON object");
        }
        // At most 32 names are allowed; 33 throws before the ordering check runs.
        if (exposedParameters.size() > 32) {
            throw new IllegalArgumentException("package binding exposes too many parameters");
        }
        // Comparing the list with its own sorted, de-duplicated copy enforces both rules at once.
        // ["mode", "path"] passes, ["path", "mode"] fails on order, and ["mode", "mode"] fails
        // because the copy is shorter.
        if (!exposedParameters.equals(CollectionUtils.sorted(CollectionUtils.distinct(exposedParameters)))) {
            throw new IllegalArgumentException("package binding exposed parameters must be sorted and unique");
        }
        if (!exposedParameters.isEmpty()) {
            Iterator it = exposedParameters.iterator();
            while (it.hasNext()) {
                String parameterName = (String) it.next();
                // Each name must be non-null and match the tool ref's parameter-name pattern; the
                // first bad name aborts construction.
                Checks.requireNonNullParam("value", parameterName);
                if (!AgentToolPackageToolRef.PARAMETER_NAME_PATTERN.matches(parameterName)) {
                    throw new IllegalArgumentException("package binding exposes an invalid parameter name");
                }
            }
        }
        // The timeout is read from the field assigned above and must lie in 1 through 300000
        // milliseconds inclusive; 0 and 300001 both throw.
        long j = this.timeoutMillis;
        if (1 > j || j >= 300001) {
            throw new IllegalArgumentException("package binding timeout is outside the bounded range");
        }
        if (!IdValidator.isLowercaseSha256(this.packageContentHash)) {
            throw new IllegalArgumentException("package binding content hash must be lowercase SHA-256");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentToolPackageBinding)) {
            return false;
        }
        AgentToolPackageBinding other2 = (AgentToolPackageBinding) other;
        if (!Checks.equal(this.ref, other2.ref)) {
            return false;
        }
        if (!Checks.equal(this.packageVersion, other2.packageVersion)) {
            return false;
        }
        if (!Checks.equal(this.hostOperation, other2.hostOperation)) {
            return false;
        }
        if (!Checks.equal(this.presetCanonicalJson, other2.presetCanonicalJson)) {
            return false;
        }
        if (!Checks.equal(this.exposedParameters, other2.exposedParameters)) {
            return false;
        }
        if (this.timeoutMillis != other2.timeoutMillis) {
            return false;
        }
        if (!Checks.equal(this.packageContentHash, other2.packageContentHash)) {
            return false;
        }
        if (this.sideEffect != other2.sideEffect) {
            return false;
        }
        return this.dataClass == other2.dataClass;
    }

    @Override
    public final int hashCode() {
        // Folds ref, version, host operation, preset and parameter list with a multiply by 31
        // between each. Timeout and content hash follow, then side effect, and dataClass is added
        // last.
        int listHash = BooleanLabelAppender.mixList(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.ref.hashCode() * 31, 31, this.packageVersion), 31, this.hostOperation), 31, this.presetCanonicalJson), 31, this.exposedParameters);
        int contentHash = HashUtils.mixString(HashUtils.mixLong(this.timeoutMillis, listHash, 31), 31, this.packageContentHash);
        int sideEffectHash = (this.sideEffect.hashCode() + contentHash) * 31;
        return this.dataClass.hashCode() + sideEffectHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentToolPackageBinding(ref=");
        sb.append(this.ref);
        sb.append(", packageVersion=");
        sb.append(this.packageVersion);
        sb.append(", hostOperation=");
        StringBuilderUtils.appendStringPair(sb, this.hostOperation, ", presetCanonicalJson=", this.presetCanonicalJson, ", exposedParameters=");
        sb.append(this.exposedParameters);
        sb.append(", timeoutMillis=");
        sb.append(this.timeoutMillis);
        sb.append(", packageContentHash=");
        sb.append(this.packageContentHash);
        sb.append(", sideEffect=");
        sb.append(this.sideEffect);
        sb.append(", dataClass=");
        sb.append(this.dataClass);
        sb.append(")");
        return sb.toString();
    }
}
