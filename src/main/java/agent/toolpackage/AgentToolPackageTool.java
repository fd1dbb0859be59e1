/*
 * Immutable description of one tool in an agent tool package: its name, labels, the host operation
 * it maps to, a JSON preset with its keys, the parameters exposed to callers and a timeout. The
 * constructor stores every field and then validates, so a malformed tool fails with
 * IllegalArgumentException instead of being built. Equality, hashing and the text form all cover
 * the same eight fields, so two tools match only when every field matches.
 */
package agent.toolpackage;

import text.IdValidator;
import text.Regex;
import agent.AgentToolPackageToolRef;
import app.task.CollectionUtils;
import java.util.List;
import runtime.Intrinsics;
import format.HashUtils;
import hashing.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;
import app.localapi.Utils;

public final class AgentToolPackageTool {
    public final String name;
    public final String displayName;
    public final String description;
    public final String hostOperation;
    public final String presetJson;
    public final List presetKeys;
    public final List exposedParameters;
    public final long timeoutMillis;

    /**
     * hostOperation is the only argument given an explicit null check; presetKeys and
     * exposedParameters are used by the order checks below, so they must be non-null lists.
     */
    public AgentToolPackageTool(String name, String displayName, String description, String hostOperation, String presetJson, List presetKeys, List exposedParameters, long timeoutMillis) {
        Intrinsics.checkNotNullParameter("hostOperation", hostOperation);
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.hostOperation = hostOperation;
        this.presetJson = presetJson;
        this.presetKeys = presetKeys;
        this.exposedParameters = exposedParameters;
        this.timeoutMillis = timeoutMillis;
        ah.o_2 regex = AgentToolPackageToolRef.PACKAGE_ID_PATTERN;
        if (!IdValidator.isValid(name)) {
            throw new IllegalArgumentException("parsed tool name is invalid");
        }
        // A list passes only if it equals its own distinct, sorted copy, so it must already be
        // ascending with no duplicates. For example [a, b] passes, while [b, a] or [a, a] throws;
        // an empty list passes.
        if (!presetKeys.equals(CollectionUtils.sorted(CollectionUtils.distinct(presetKeys)))) {
            throw new IllegalArgumentException("parsed preset keys must be sorted");
        }
        // Same rule as for presetKeys: no duplicates and already in ascending order.
        if (!exposedParameters.equals(CollectionUtils.sorted(CollectionUtils.distinct(exposedParameters)))) {
            throw new IllegalArgumentException("parsed exposed parameters must be sorted");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolPackageTool)) {
            return false;
        }
        AgentToolPackageTool agentToolPackageTool = (AgentToolPackageTool) obj;
        // Compares the seven reference fields with null-tolerant equality and timeoutMillis as a
        // primitive; any difference returns false.
        if (!Intrinsics.areEqual(this.name, agentToolPackageTool.name) || !Intrinsics.areEqual(this.displayName, agentToolPackageTool.displayName) || !Intrinsics.areEqual(this.description, agentToolPackageTool.description) || !Intrinsics.areEqual(this.hostOperation, agentToolPackageTool.hostOperation) || !Intrinsics.areEqual(this.presetJson, agentToolPackageTool.presetJson) || !Intrinsics.areEqual(this.presetKeys, agentToolPackageTool.presetKeys) || !Intrinsics.areEqual(this.exposedParameters, agentToolPackageTool.exposedParameters) || this.timeoutMillis != agentToolPackageTool.timeoutMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares, in declaration order with multiplier 31, and
        // adds the timeout's hash last, so equal tools hash alike.
        return Long.hashCode(this.timeoutMillis) + BooleanLabelAppender.mixHash(BooleanLabelAppender.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(this.name.hashCode() * 31, 31, this.displayName), 31, this.description), 31, this.hostOperation), 31, this.presetJson), 31, this.presetKeys), 31, this.exposedParameters);
    }

    @Override
    public final String toString() {
        // Builds "AgentToolPackageTool(name=..., ...)" with fields in declaration order; the
        // helper calls each append a run of labels and values to the shared builder.
        StringBuilder builder = HashUtils.startBuilder("AgentToolPackageTool(name=", this.name, ", displayName=", this.displayName, ", description=");
        StringBuilderUtils.appendAll(builder, this.description, ", hostOperation=", this.hostOperation, ", presetJson=");
        Utils.appendAllList(this.presetJson, ", presetKeys=", ", exposedParameters=", builder, this.presetKeys);
        builder.append(this.exposedParameters);
        builder.append(", timeoutMillis=");
        builder.append(this.timeoutMillis);
        builder.append(")");
        return builder.toString();
    }
}
