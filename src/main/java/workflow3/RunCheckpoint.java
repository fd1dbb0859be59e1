/*
 * Captures a workflow run at one revision: the definition id and version, per-node outcomes, two
 * output maps, active edges, skipped nodes, compensation state and an optional failure code and
 * message. The constructor stores every argument, then throws IllegalArgumentException for a blank
 * definition id, a negative revision or two outcomes sharing a nodeId, so every instance has
 * passed these checks. Equality, hashing and toString cover all twelve fields.
 */
package workflow3;

import ah.StringUtils;
import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.tasks.Formatter;
import ee.l_2;
import format.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import util.HashUtils;

public final class RunCheckpoint {
    public final Set activeEdges;
    public final boolean compensating;
    public final Set compensated;
    public final String definitionId;
    public final long definitionVersion;
    public final String failureCode;
    public final String failureMessage;
    /**
     * A list of NodeOutcome, with at most one entry per nodeId.
     */
    public final List outcomes;
    public final Map outputs;
    public final Map nodeOutputs2;
    public final long revision;
    public final Set skipped;

    /**
     * Note the parameter order: nodeOutputs comes before outputs. outcomes is iterated, so it must
     * be non-null and hold only NodeOutcome elements.
     */
    public RunCheckpoint(String definitionId, long definitionVersion, long revision, List outcomes, Map nodeOutputs, Map outputs, Set activeEdges, Set skipped, boolean compensating, Set compensated, String failureCode, String failureMessage) {
        l_2.i("definitionId", definitionId);
        l_2.i("compensated", compensated);
        this.definitionId = definitionId;
        this.definitionVersion = definitionVersion;
        this.revision = revision;
        this.outcomes = outcomes;
        this.nodeOutputs2 = nodeOutputs;
        this.outputs = outputs;
        this.activeEdges = activeEdges;
        this.skipped = skipped;
        this.compensating = compensating;
        this.compensated = compensated;
        this.failureCode = failureCode;
        this.failureMessage = failureMessage;
        if (StringUtils.isBlank(definitionId)) {
            throw new IllegalArgumentException("checkpoint definitionId must not be blank");
        }
        if (revision < 0) {
            throw new IllegalArgumentException("checkpoint revision must not be negative");
        }
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(outcomes, 10));
        Iterator it = outcomes.iterator();
        while (it.hasNext()) {
            arrayList.add(((NodeOutcome) it.next()).nodeId);
        }
        // Duplicate ids collapse in the set, so a smaller set means a repeated node; outcomes for
        // a, b, a give the set {a, b} of size 2 against a list of size 3, and the constructor
        // throws.
        if (CollectionUtils.toSet(arrayList).size() != this.outcomes.size()) {
            throw new IllegalArgumentException("checkpoint outcomes must be unique per node");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunCheckpoint)) {
            return false;
        }
        RunCheckpoint runCheckpoint = (RunCheckpoint) obj;
        return l_2.e(this.definitionId, runCheckpoint.definitionId) && this.definitionVersion == runCheckpoint.definitionVersion && this.revision == runCheckpoint.revision && l_2.e(this.outcomes, runCheckpoint.outcomes) && l_2.e(this.nodeOutputs2, runCheckpoint.nodeOutputs2) && l_2.e(this.outputs, runCheckpoint.outputs) && l_2.e(this.activeEdges, runCheckpoint.activeEdges) && l_2.e(this.skipped, runCheckpoint.skipped) && this.compensating == runCheckpoint.compensating && l_2.e(this.compensated, runCheckpoint.compensated) && l_2.e(this.failureCode, runCheckpoint.failureCode) && l_2.e(this.failureMessage, runCheckpoint.failureMessage);
    }

    public final int hashCode() {
        // Folds fields into the hash in the order definitionId, definitionVersion, revision,
        // outcomes, nodeOutputs2, outputs, then activeEdges, skipped, compensating and
        // compensated, each step using multiplier 31.
        int mapsHash = MetadataUtils.combineHash(this.outputs, MetadataUtils.combineHash(this.nodeOutputs2, BooleanLabelAppender.combineHash(HashUtils.combineLong(this.revision, HashUtils.combineLong(this.definitionVersion, this.definitionId.hashCode() * 31, 31), 31), 31, this.outcomes), 31), 31);
        int setsHash = HashUtils.combineBoolean(Formatter.combineHash(this.skipped, Formatter.combineHash(this.activeEdges, mapsHash, 31), 31), 31, this.compensating);
        String failureCode = this.failureCode;
        // Only failureCode and failureMessage are null-checked here, each contributing 0 when
        // absent.
        int failureCodeHash = (Formatter.combineHash(this.compensated, setsHash, 31) + (failureCode == null ? 0 : failureCode.hashCode())) * 31;
        String failureMessage = this.failureMessage;
        return failureCodeHash + (failureMessage != null ? failureMessage.hashCode() : 0);
    }

    public final String toString() {
        // The nodeOutputs2 field is printed under the label nodeOutputs.
        StringBuilder builder = ComposeUtilsKt.builder(this.definitionVersion, "WorkflowRunCheckpoint(definitionId=", this.definitionId, ", definitionVersion=");
        Formatter.appendLong(this.revision, ", revision=", ", outcomes=", builder);
        builder.append(this.outcomes);
        builder.append(", nodeOutputs=");
        builder.append(this.nodeOutputs2);
        builder.append(", outputs=");
        builder.append(this.outputs);
        builder.append(", activeEdges=");
        builder.append(this.activeEdges);
        builder.append(", skipped=");
        builder.append(this.skipped);
        builder.append(", compensating=");
        builder.append(this.compensating);
        builder.append(", compensated=");
        builder.append(this.compensated);
        builder.append(", failureCode=");
        builder.append(this.failureCode);
        builder.append(", failureMessage=");
        return MetadataUtils.finish(builder, this.failureMessage, ")");
    }
}
