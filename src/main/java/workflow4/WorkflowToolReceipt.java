/*
 * Immutable receipt for one tool invocation. It identifies the invocation, tool key and call hash,
 * and records the resulting status, a summary, optional JSON data, attached artifact ids, an
 * optional error code and whether side effects may have happened. The constructor stores every
 * field first and then enforces the content limits, throwing IllegalArgumentException on the first
 * one that fails. Equality, hashing and text cover all nine fields.
 */
package workflow4;

import app.tasks.StringBuilderFinisher;
import ah.a_2;
import ah.q_2;
import pointer.icon.StringBuilderUtils;
import ee.l_2;
import java.util.List;
import l.HashUtils;
import agent.AgentToolStatus;
import app.chat3.ComposeUtilsKt;
import vk.BooleanLabelAppender;

public final class WorkflowToolReceipt {

    public final String invocationId;

    public final String toolKey;

    public final String callHash;

    public final AgentToolStatus status;

    public final String summary;

    public final String dataJson;

    public final List<String> artifactIds;

    public final String errorCode;

    public final boolean possibleSideEffects;

    public WorkflowToolReceipt(
        String invocationId,
        String toolKey,
        String callHash,
        AgentToolStatus status,
        String summary,
        String dataJson,
        List artifactIds,
        String errorCode,
        boolean possibleSideEffects
    ) {
        // Only invocationId, toolKey, callHash and status go through l_2.i; summary, dataJson,
        // artifactIds and errorCode are not passed to it.
        l_2.i("invocationId", invocationId);
        l_2.i("toolKey", toolKey);
        l_2.i("callHash", callHash);
        l_2.i("status", status);
        this.invocationId = invocationId;
        this.toolKey = toolKey;
        this.callHash = callHash;
        this.status = status;
        this.summary = summary;
        this.dataJson = dataJson;
        this.artifactIds = artifactIds;
        this.errorCode = errorCode;
        this.possibleSideEffects = possibleSideEffects;
        if (q_2.J0(invocationId)) {
            throw new IllegalArgumentException("receipt invocation id must not be blank");
        }
        if (q_2.J0(toolKey)) {
            throw new IllegalArgumentException("receipt tool key must not be blank");
        }
        if (q_2.J0(callHash)) {
            throw new IllegalArgumentException("receipt call hash must not be blank");
        }
        if (q_2.J0(summary)) {
            throw new IllegalArgumentException("receipt summary must not be blank");
        }
        // artifactIds is dereferenced here, so it must be non-null. A list of 20 ids passes and 21
        // ids throw.
        if (artifactIds.size() > 20) {
            throw new IllegalArgumentException("receipt has too many artifacts");
        }
        // A null dataJson skips the size check. Otherwise the limit applies to the encoded byte
        // count, so 65536 bytes pass and 65537 throw. A string with fewer characters than that can
        // still exceed the limit when its characters encode to several bytes each.
        if (dataJson != null) {
            byte[] bytes = dataJson.getBytes(a_2.a);
            l_2.h("getBytes(...)", bytes);
            if (bytes.length > 65536) {
                throw new IllegalArgumentException("receipt data exceeds the bounded payload");
            }
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkflowToolReceipt)) {
            return false;
        }

        WorkflowToolReceipt other = (WorkflowToolReceipt) o;

        if (!l_2.e(invocationId, other.invocationId)) {
            return false;
        }
        if (!l_2.e(toolKey, other.toolKey)) {
            return false;
        }
        if (!l_2.e(callHash, other.callHash)) {
            return false;
        }
        // status is compared by reference with != rather than with equals.
        if (status != other.status) {
            return false;
        }
        if (!l_2.e(summary, other.summary)) {
            return false;
        }
        if (!l_2.e(dataJson, other.dataJson)) {
            return false;
        }
        if (!l_2.e(artifactIds, other.artifactIds)) {
            return false;
        }
        if (!l_2.e(errorCode, other.errorCode)) {
            return false;
        }
        return possibleSideEffects == other.possibleSideEffects;
    }

    public final int hashCode() {
        // Fields fold in declaration order, and each step multiplies by 31. dataJson and errorCode
        // contribute 0 when null, and artifactIds is folded by mixList. possibleSideEffects adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        int idHash = HashUtils.mixString(HashUtils.mixString(invocationId.hashCode() * 31, 31, toolKey), 31, callHash);
        int statusHash = HashUtils.mixString((status.hashCode() + idHash) * 31, 31, summary);
        int dataHash = BooleanLabelAppender.mixList(
            (statusHash + (dataJson == null ? 0 : dataJson.hashCode())) * 31, 31, artifactIds
        );
        int errorHash = (dataHash + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        return Boolean.hashCode(possibleSideEffects) + errorHash;
    }

    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("WorkflowToolReceipt(invocationId=", invocationId, ", toolKey=", toolKey, ", callHash=");
        builder.append(callHash);
        builder.append(", status=");
        builder.append(status);
        builder.append(", summary=");

        // summary, dataJson and their labels are handed to appendTwoFields. artifactIds, errorCode
        // and their labels then go to appendList. appendBooleanAndFinish receives
        // possibleSideEffects and the closing parenthesis.
        StringBuilderUtils.appendTwoFields(builder, summary, ", dataJson=", dataJson, ", artifactIds=");
        ComposeUtilsKt.appendList(", errorCode=", errorCode, ", possibleSideEffects=", builder, artifactIds);

        return StringBuilderFinisher.appendBooleanAndFinish(")", builder, possibleSideEffects);
    }
}
