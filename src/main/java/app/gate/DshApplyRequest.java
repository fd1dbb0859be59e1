/*
 * Immutable, validated parameters for one apply: an optional in-flight call count, a force flag, a
 * source label and an optional payload root. The main constructor stores the fields and then
 * rejects out-of-range values, so any instance that escapes construction obeys those limits. The
 * int constructor builds fixed-source requests with no count, no root and force off.
 */
package app.gate;

import app.runtime3.StringFormatter;
import app.text.StringUtils;
import app.util.CheckSpec;

import kotlin.jvm.internal.Intrinsics;

/** Parameters of one DSH apply request, validated on construction. */
public final class DshApplyRequest {
    public final Integer inFlightCalls;
    public final boolean force;
    public final String source;
    public final String payloadRoot;

    public DshApplyRequest(Integer inFlightCalls, String source, String payloadRoot, boolean force) {
        this.inFlightCalls = inFlightCalls;
        this.force = force;
        this.source = source;
        this.payloadRoot = payloadRoot;
        // Null means no observation; 0 is accepted, while -1 throws.
        if (inFlightCalls != null && inFlightCalls.intValue() < 0) {
            throw new IllegalArgumentException(("dsh: in-flight observation must be null or non-negative, was " + inFlightCalls).toString());
        }
        // A blank label or one longer than 64 characters throws; a 64-character label passes.
        if (StringUtils.isBlank(source) || source.length() > 64) {
            throw new IllegalArgumentException("dsh: apply source must be a short non-blank label");
        }
        // Only the length of a present root is checked, capped at 512 characters; null is allowed.
        if (payloadRoot != null && payloadRoot.length() > 512) {
            throw new IllegalArgumentException("dsh: payload root must stay a short absolute path");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DshApplyRequest)) {
            return false;
        }
        DshApplyRequest dshApplyRequest = (DshApplyRequest) other;
        if (!Intrinsics.areEqual(this.inFlightCalls, dshApplyRequest.inFlightCalls)) {
            return false;
        }
        if (this.force != dshApplyRequest.force) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, dshApplyRequest.source) || !Intrinsics.areEqual(this.payloadRoot, dshApplyRequest.payloadRoot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer calls = this.inFlightCalls;
        // Fields fold in declaration order; a null count or payload root contributes 0.
        int hash = CheckSpec.hashString(CheckSpec.hashBoolean((calls == null ? 0 : calls.hashCode()) * 31, 31, this.force), 31, this.source);
        String root = this.payloadRoot;
        return hash + (root != null ? root.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DshApplyRequest(inFlightCalls=");
        builder.append(this.inFlightCalls);
        builder.append(", force=");
        builder.append(this.force);
        builder.append(", source=");
        return StringFormatter.appendToString(builder, this.source, ", payloadRoot=", this.payloadRoot, ")");
    }

    /** Bit 4 of {@code mask} selects the "ensure" source, otherwise "ensureStarted". */
    public DshApplyRequest(int mask) {
        // For example, mask 4 or 5 gives source "ensure" and mask 0 or 2 gives "ensureStarted";
        // both labels pass the source check.
        this(null, (mask & 4) != 0 ? "ensure" : "ensureStarted", null, false);
    }
}
