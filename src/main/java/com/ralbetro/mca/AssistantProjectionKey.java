/*
 * Immutable value key built from the assistants, fallback generation params, local and cloud model
 * lists and the selected assistant id. Its equals, hashCode and toString all read the same five
 * fields in the same order, so two keys built from matching inputs compare equal and hash alike.
 * Each constructor argument goes through ee.l_2.i with its field name before being stored.
 */
package com.ralbetro.mca;

import java.util.List;

public final class AssistantProjectionKey {
    public final List assistants;
    public final List cloudModels;
    public final app.inference.GenerationParams fallbackParams;
    public final List localModels;
    public final String selectedAssistantId;

    public AssistantProjectionKey(List list, app.inference.GenerationParams generationParams, List list2, List list3, String str) {
        ee.l_2.i("assistants", list);
        ee.l_2.i("fallbackParams", generationParams);
        ee.l_2.i("localModels", list2);
        ee.l_2.i("cloudModels", list3);
        ee.l_2.i("selectedAssistantId", str);
        this.assistants = list;
        this.fallbackParams = generationParams;
        this.localModels = list2;
        this.cloudModels = list3;
        this.selectedAssistantId = str;
    }

    /**
     * Fields are compared with ee.l_2.e in declaration order, and the first mismatch returns
     * false; selectedAssistantId is checked last.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantProjectionKey)) {
            return false;
        }
        AssistantProjectionKey assistantProjectionKey = (AssistantProjectionKey) obj;
        if (!ee.l_2.e(this.assistants, assistantProjectionKey.assistants)) {
            return false;
        }
        if (!ee.l_2.e(this.fallbackParams, assistantProjectionKey.fallbackParams)) {
            return false;
        }
        if (!ee.l_2.e(this.localModels, assistantProjectionKey.localModels)) {
            return false;
        }
        if (!ee.l_2.e(this.cloudModels, assistantProjectionKey.cloudModels)) {
            return false;
        }
        if (ee.l_2.e(this.selectedAssistantId, assistantProjectionKey.selectedAssistantId)) {
            return true;
        }
        return false;
    }

    /**
     * Fields fold in the order assistants, fallbackParams, localModels, cloudModels and
     * selectedAssistantId, with multiplier 31. For example, with assistants hash 2 and
     * fallbackParams hash 5, the seed handed to the first hashList call is (5 + 2 * 31) * 31 =
     * 2077. selectedAssistantId's hash is added after both hashList calls.
     */
    public final int hashCode() {
        return this.selectedAssistantId.hashCode() + app.util.BooleanLabelAppender.hashList(app.util.BooleanLabelAppender.hashList((this.fallbackParams.hashCode() + (this.assistants.hashCode() * 31)) * 31, 31, this.localModels), 31, this.cloudModels);
    }

    /**
     * The two helpers receive the remaining labels and values, and the string ends with ")".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantProjectionKey(assistants=");
        sb.append(this.assistants);
        sb.append(", fallbackParams=");
        sb.append(this.fallbackParams);
        sb.append(", localModels=");
        app.localapi.Utils.appendListPair(sb, this.localModels, ", cloudModels=", this.cloudModels, ", selectedAssistantId=");
        return app.metadata.MetadataUtils.appendTwo(sb, this.selectedAssistantId, ")");
    }
}
