/*
 * Immutable policy for one request parameter field: its owner, mutability, API override policy,
 * whether it affects semantics, the gate it requires, its evidence and its execution support. The
 * constructor applies defaults chosen by a bit mask. It then derives a binding and the
 * model-behaviour flag from mutability, override policy and the final semantics flag. Equality,
 * hashing and the text form cover the eight stored inputs but not the two derived values, which
 * follow from those inputs.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import app.common.HashUtils;
import ee.l_2;

public final class ParameterFieldPolicy {
    public final boolean affectsSemantics;
    public final ReleaseResult apiOverridePolicy;
    public final String evidence;
    public final HostStatus executionSupport;
    public final String field;
    public final StopProof mutability;
    public final ClosureSpec owner;
    public final String requiredGate;
    /** Where the field's value goes when a request is partitioned (derived from the three values above it). */
    public final ParameterBinding binding;
    /** A load-bound field nobody may override: it shapes how the model behaves (templates). */
    public final boolean affectsModelBehavior;

    // bits of mask select the default for the matching argument
    public ParameterFieldPolicy(String field, ClosureSpec closureSpec, StopProof stopProof, ReleaseResult releaseResult, boolean affectsSemantics, String evidence, HostStatus hostStatus, int mask) {
        // Bit 128 replaces the given host status with HostStatus.UNKNOWN; mask 128 stores UNKNOWN
        // whatever hostStatus was passed.
        HostStatus support = (mask & 128) != 0 ? HostStatus.UNKNOWN : hostStatus;
        l_2.i("field", field);
        this.field = field;
        this.owner = closureSpec;
        this.mutability = stopProof;
        this.apiOverridePolicy = releaseResult;
        // Bit 16 forces this flag to false; when that bit is clear, the argument is kept.
        this.affectsSemantics = (mask & 16) != 0 ? false : affectsSemantics;
        // No argument supplies the gate: bit 32 gives null, and otherwise the gate is always
        // "template-correctness".
        this.requiredGate = (mask & 32) != 0 ? null : "template-correctness";
        // Bit 64 replaces the evidence argument with "product-contract". With mask 80 (bits 16 and
        // 64), the result is semantics false, evidence "product-contract", gate
        // "template-correctness" and support as passed.
        this.evidence = (mask & 64) != 0 ? "product-contract" : evidence;
        this.executionSupport = support;
        // Reads this.affectsSemantics after the mask has been applied, so this line must stay
        // below that assignment; with bit 16 set, the binding is computed with false.
        this.binding = ParameterBinding.of(stopProof, releaseResult, this.affectsSemantics);
        this.affectsModelBehavior = stopProof == StopProof.LOAD_BOUND && releaseResult == ReleaseResult.NEVER;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParameterFieldPolicy)) {
            return false;
        }
        ParameterFieldPolicy parameterFieldPolicy = (ParameterFieldPolicy) obj;
        if (!l_2.e(this.field, parameterFieldPolicy.field)) {
            return false;
        }
        if (this.owner != parameterFieldPolicy.owner) {
            return false;
        }
        if (this.mutability != parameterFieldPolicy.mutability) {
            return false;
        }
        if (this.apiOverridePolicy != parameterFieldPolicy.apiOverridePolicy) {
            return false;
        }
        if (this.affectsSemantics != parameterFieldPolicy.affectsSemantics) {
            return false;
        }
        if (!l_2.e(this.requiredGate, parameterFieldPolicy.requiredGate)) {
            return false;
        }
        if (!l_2.e(this.evidence, parameterFieldPolicy.evidence)) {
            return false;
        }
        return this.executionSupport == parameterFieldPolicy.executionSupport;
    }

    /**
     * Folds field, owner, mutability and override policy by repeated multiplication by 31, then
     * the semantics flag, then the gate (0 when null) and the evidence. executionSupport's hash is
     * added last.
     */
    public final int hashCode() {
        int fieldHash = this.field.hashCode() * 31;
        int ownerHash = this.owner.hashCode();
        int mutabilityHash = this.mutability.hashCode();
        int hash = HashUtils.hashBoolean((this.apiOverridePolicy.hashCode() + ((mutabilityHash + ((ownerHash + fieldHash) * 31)) * 31)) * 31, 31, this.affectsSemantics);
        String requiredGate = this.requiredGate;
        return this.executionSupport.hashCode() + HashUtils.hashObject((hash + (requiredGate == null ? 0 : requiredGate.hashCode())) * 31, 31, this.evidence);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParameterFieldPolicy(field=");
        sb.append(this.field);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", mutability=");
        sb.append(this.mutability);
        sb.append(", apiOverridePolicy=");
        sb.append(this.apiOverridePolicy);
        sb.append(", affectsSemantics=");
        ComposeUtilsKt.appendBool(", requiredGate=", this.requiredGate, ", evidence=", sb, this.affectsSemantics);
        sb.append(this.evidence);
        sb.append(", executionSupport=");
        sb.append(this.executionSupport);
        sb.append(")");
        return sb.toString();
    }
}
