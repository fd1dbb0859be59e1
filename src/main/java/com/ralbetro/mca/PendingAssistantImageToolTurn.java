/*
 * Immutable value record of an assistant turn waiting on image tool calls: request and
 * chat-session ids, the original request messages, generation params, cloud model id, the tool
 * calls and which call is primary. equals, hashCode and toString all cover the same seven fields,
 * so two turns built from equal parts behave the same as map keys.
 */
package com.ralbetro.mca;

import appenders.BooleanLabelAppender;
import app.inference.GenerationParams;
import hashing.HashUtils;
import app.localapi.Utils;
import java.util.List;

public final class PendingAssistantImageToolTurn {
    public final String chatSessionId;
    public final String cloudModelId;
    public final List originalRequestMessages;
    public final GenerationParams params;
    public final String primaryToolCallId;
    public final String requestId;
    public final List toolCalls;

    /**
     * Arguments map to fields in a different order from the parameter list: str3 is cloudModelId
     * and list2 the tool calls, while str4 is primaryToolCallId.
     */
    public PendingAssistantImageToolTurn(String str, String str2, List list, GenerationParams generationParams, String str3, List list2, String str4) {
        ee.l_2.i("requestId", str);
        ee.l_2.i("chatSessionId", str2);
        ee.l_2.i("primaryToolCallId", str4);
        this.requestId = str;
        this.chatSessionId = str2;
        this.originalRequestMessages = list;
        this.params = generationParams;
        this.cloudModelId = str3;
        this.toolCalls = list2;
        this.primaryToolCallId = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PendingAssistantImageToolTurn) {
            PendingAssistantImageToolTurn pendingAssistantImageToolTurn = (PendingAssistantImageToolTurn) obj;
            // Every field must match; the lists, params and cloudModelId use their own equals, so
            // list contents are compared element by element in order.
            if (ee.l_2.e(this.requestId, pendingAssistantImageToolTurn.requestId) && ee.l_2.e(this.chatSessionId, pendingAssistantImageToolTurn.chatSessionId) && this.originalRequestMessages.equals(pendingAssistantImageToolTurn.originalRequestMessages) && this.params.equals(pendingAssistantImageToolTurn.params) && this.cloudModelId.equals(pendingAssistantImageToolTurn.cloudModelId) && this.toolCalls.equals(pendingAssistantImageToolTurn.toolCalls) && ee.l_2.e(this.primaryToolCallId, pendingAssistantImageToolTurn.primaryToolCallId) && od.x_2.a.equals(od.x_2.a)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is chained through the mix helpers with factor 31 over the same seven fields
        // that equals compares, keeping the two consistent.
        int mixed = BooleanLabelAppender.mixList(HashUtils.mix(this.requestId.hashCode() * 31, 31, this.chatSessionId), 31, this.originalRequestMessages);
        return HashUtils.mix(BooleanLabelAppender.mixList(HashUtils.mix((this.params.hashCode() + mixed) * 31, 31, this.cloudModelId), 31, this.toolCalls), 31, this.primaryToolCallId);
    }

    @Override
    public final String toString() {
        StringBuilder concatLabeled = HashUtils.concatLabeled("PendingAssistantImageToolTurn(requestId=", this.requestId, ", chatSessionId=", this.chatSessionId, ", originalRequestMessages=");
        concatLabeled.append(this.originalRequestMessages);
        concatLabeled.append(", params=");
        concatLabeled.append(this.params);
        concatLabeled.append(", cloudModelId=");
        Utils.appendAllList(this.cloudModelId, ", toolCalls=", ", primaryToolCallId=", concatLabeled, this.toolCalls);
        concatLabeled.append(this.primaryToolCallId);
        concatLabeled.append(", initialToolOutputs=");
        // initialToolOutputs is not a field: it prints the shared od.x_2.a value, so every
        // instance shows the same text here.
        concatLabeled.append(od.x_2.a);
        concatLabeled.append(")");
        return concatLabeled.toString();
    }
}
