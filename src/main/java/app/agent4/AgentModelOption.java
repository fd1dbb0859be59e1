/*
 * Immutable value describing one selectable model: its identifiers, display and runtime labels,
 * protocol and offline details, load state and two flags. The constructor stores all twelve
 * values. equals, hashCode and toString each cover every field, so two options that differ only in
 * loadState or selectable are unequal and print differently.
 */
package app.agent4;

import agent.LoadState;
import agent.ProtocolMode;
import ee.l_2;
import formatting.BooleanLabelAppender;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class AgentModelOption {
    public final String displayName;
    public final boolean isLocal;
    /**
     * Compared with l_2.e in equals. It is the first input to hashCode, which calls key.hashCode()
     * directly on it.
     */
    public final String key;
    public final LoadState loadState;
    public final String modelId;
    public final boolean offlineAvailable;
    public final String offlineLabel;
    public final String protocolLabel;
    public final ProtocolMode protocolMode;
    public final String providerId;
    public final String runtimeLabel;
    public final boolean selectable;

    /**
     * Six parameters are passed by name to l_2.i: key, providerId, modelId, displayName,
     * runtimeLabel and loadState. protocolMode, protocolLabel and offlineLabel are not, and
     * hashCode handles a null protocolMode explicitly.
     */
    public AgentModelOption(String key, String providerId, String modelId, String displayName, String runtimeLabel, ProtocolMode protocolMode, String protocolLabel, boolean offlineAvailable, String offlineLabel, LoadState loadState, boolean isLocal, boolean selectable) {
        l_2.i("key", key);
        l_2.i("providerId", providerId);
        l_2.i("modelId", modelId);
        l_2.i("displayName", displayName);
        l_2.i("runtimeLabel", runtimeLabel);
        l_2.i("loadState", loadState);
        this.key = key;
        this.providerId = providerId;
        this.modelId = modelId;
        this.displayName = displayName;
        this.runtimeLabel = runtimeLabel;
        this.protocolMode = protocolMode;
        this.protocolLabel = protocolLabel;
        this.offlineAvailable = offlineAvailable;
        this.offlineLabel = offlineLabel;
        this.loadState = loadState;
        this.isLocal = isLocal;
        this.selectable = selectable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentModelOption)) {
            return false;
        }
        AgentModelOption agentModelOption = (AgentModelOption) obj;
        // protocolLabel and offlineLabel are compared with l_2.e like the other strings, so
        // either may be null. protocolMode and loadState are
        // compared by identity.
        return l_2.e(this.key, agentModelOption.key) && l_2.e(this.providerId, agentModelOption.providerId) && l_2.e(this.modelId, agentModelOption.modelId) && l_2.e(this.displayName, agentModelOption.displayName) && l_2.e(this.runtimeLabel, agentModelOption.runtimeLabel) && this.protocolMode == agentModelOption.protocolMode && l_2.e(this.protocolLabel, agentModelOption.protocolLabel) && this.offlineAvailable == agentModelOption.offlineAvailable && l_2.e(this.offlineLabel, agentModelOption.offlineLabel) && this.loadState == agentModelOption.loadState && this.isLocal == agentModelOption.isLocal && this.selectable == agentModelOption.selectable;
    }

    public final int hashCode() {
        // The hash is built in three stages: the five identity strings, then protocol and offline
        // fields, then loadState, isLocal and selectable. A null protocolMode
        // contributes 0.
        int identityHash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.key.hashCode() * 31, 31, this.providerId), 31, this.modelId), 31, this.displayName), 31, this.runtimeLabel);
        int protocolHash = HashUtils.mixString(HashUtils.mixBoolean(HashUtils.mixString(((this.protocolMode == null ? 0 : this.protocolMode.hashCode()) + identityHash) * 31, 31, this.protocolLabel), 31, this.offlineAvailable), 31, this.offlineLabel);
        // loadState.hashCode() is called directly here. selectable is added last, with no further
        // multiply by 31. Boolean.hashCode gives 1231 for true and 1237 for false, so flipping
        // selectable alone moves the result by 6.
        return Boolean.hashCode(this.selectable) + HashUtils.mixBoolean((this.loadState.hashCode() + protocolHash) * 31, 31, this.isLocal);
    }

    /**
     * The helpers thread one StringBuilder through labels and values in constructor order, each
     * taking the labels that come after its values. A new field must go into the label sequence
     * and the value sequence at the same point.
     */
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentModelOption(key=", this.key, ", providerId=", this.providerId, ", modelId=");
        StringBuilderUtils.appendTwoValues(builder, this.modelId, ", displayName=", this.displayName, ", runtimeLabel=");
        builder.append(this.runtimeLabel);
        builder.append(", protocolMode=");
        builder.append(this.protocolMode);
        builder.append(", protocolLabel=");
        BooleanLabelAppender.appendValueAndBoolean(this.protocolLabel, ", offlineAvailable=", ", offlineLabel=", builder, this.offlineAvailable);
        return BooleanLabelAppender.finishBooleans(", selectable=", ")", builder.append(this.offlineLabel).append(", loadState=").append(this.loadState).append(", isLocal="), this.isLocal, this.selectable);
    }
}
