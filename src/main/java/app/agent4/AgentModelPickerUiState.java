/*
 * Holds one immutable snapshot of the agent model picker: every option plus its local and cloud
 * subsets, the selected key and option, network, offline and protocol flags, a load state, a
 * selection reason, whether a task may be created, a blocking status and an error message. Every
 * field is final and is set once in the constructor, so each update needs a new instance. equals,
 * hashCode and toString cover the fourteen primary fields and skip the three alias fields, which
 * are assigned the same arguments as protocolSupported, offlineCompatible and errorMessage.
 */
package app.agent4;

import java.util.List;
import agent.LoadState;
import app.localapi.Utils;
import util.HashUtils;
import textutil.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;
import ee.l_2;

public final class AgentModelPickerUiState {

    public final boolean loaded;
    /**
     * Holds the full option list; localOptions and cloudOptions are stored as separate lists, and
     * nothing here checks that together they make up this one.
     */
    public final List options;
    public final List localOptions;
    public final List cloudOptions;
    /**
     * selectedKey and selected are stored independently of each other, and both may be null, since
     * hashCode maps a null for either to 0.
     */
    public final String selectedKey;
    public final AgentModelOption selected;
    public final boolean networkEnabled;
    public final boolean offlineCompatible;
    public final boolean protocolSupported;
    public final LoadState loadState;
    public final String selectionReason;
    public final boolean canCreate;
    public final AgentStatus blockedStatus;
    public final String errorMessage;
    /** protocolSupported, offlineCompatible and errorMessage under the names AgentHomeComponents' picker warnings read. */
    public final boolean supportsTools, networkAvailable; public final String statusMessage;

    /**
     * The arguments follow the declaration order of the primary fields, and z3, z4 and str3 also
     * fill networkAvailable, supportsTools and statusMessage. The three lists are passed to l_2.i
     * by name before any field is stored.
     */
    public AgentModelPickerUiState(boolean z, List list, List list2, List list3, String str, AgentModelOption agentModelOption, boolean z2, boolean z3, boolean z4, LoadState loadState, String str2, boolean z5, AgentStatus agentStatus, String str3) {
        l_2.i("options", list);
        l_2.i("localOptions", list2);
        l_2.i("cloudOptions", list3);
        this.loaded = z;
        this.options = list;
        this.localOptions = list2;
        this.cloudOptions = list3;
        this.selectedKey = str;
        this.selected = agentModelOption;
        this.networkEnabled = z2;
        this.offlineCompatible = z3;
        this.protocolSupported = z4;
        this.loadState = loadState;
        this.selectionReason = str2;
        this.canCreate = z5;
        this.blockedStatus = agentStatus;
        this.errorMessage = str3;
        this.supportsTools = z4; this.networkAvailable = z3; this.statusMessage = str3;
    }

    /**
     * Returns false at the first mismatch, checking fields in declaration order and comparing
     * loadState and blockedStatus by identity. The alias fields are not compared because they
     * repeat fields that already are.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentModelPickerUiState)) {
            return false;
        }
        AgentModelPickerUiState agentModelPickerUiState = (AgentModelPickerUiState) obj;
        if (this.loaded != agentModelPickerUiState.loaded) {
            return false;
        }
        if (!l_2.e(this.options, agentModelPickerUiState.options)) {
            return false;
        }
        if (!l_2.e(this.localOptions, agentModelPickerUiState.localOptions)) {
            return false;
        }
        if (!l_2.e(this.cloudOptions, agentModelPickerUiState.cloudOptions)) {
            return false;
        }
        if (!l_2.e(this.selectedKey, agentModelPickerUiState.selectedKey)) {
            return false;
        }
        if (!l_2.e(this.selected, agentModelPickerUiState.selected)) {
            return false;
        }
        if (this.networkEnabled != agentModelPickerUiState.networkEnabled) {
            return false;
        }
        if (this.offlineCompatible != agentModelPickerUiState.offlineCompatible) {
            return false;
        }
        if (this.protocolSupported != agentModelPickerUiState.protocolSupported) {
            return false;
        }
        if (this.loadState != agentModelPickerUiState.loadState) {
            return false;
        }
        if (!l_2.e(this.selectionReason, agentModelPickerUiState.selectionReason)) {
            return false;
        }
        if (this.canCreate != agentModelPickerUiState.canCreate) {
            return false;
        }
        if (this.blockedStatus != agentModelPickerUiState.blockedStatus) {
            return false;
        }
        if (l_2.e(this.errorMessage, agentModelPickerUiState.errorMessage)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fourteen primary fields in declaration order with the multiply-by-31 chain, and
     * each nullable reference adds 0 when it is null. For example, loaded = true starts the chain
     * at Boolean.hashCode(true) * 31 = 1231 * 31 = 38161 before the option lists are folded in.
     */
    public final int hashCode() {
        int iB = BooleanLabelAppender.addListHash(BooleanLabelAppender.addListHash(BooleanLabelAppender.addListHash(Boolean.hashCode(this.loaded) * 31, 31, this.options), 31, this.localOptions), 31, this.cloudOptions);
        String str = this.selectedKey;
        int iHashCode2 = (iB + (str == null ? 0 : str.hashCode())) * 31;
        AgentModelOption agentModelOption = this.selected;
        int iE = HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash((iHashCode2 + (agentModelOption == null ? 0 : agentModelOption.hashCode())) * 31, 31, this.networkEnabled), 31, this.offlineCompatible), 31, this.protocolSupported);
        LoadState loadState = this.loadState;
        int iHashCode3 = (iE + (loadState == null ? 0 : loadState.hashCode())) * 31;
        String str2 = this.selectionReason;
        int iE2 = HashUtils.addBooleanHash((iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.canCreate);
        AgentStatus agentStatus = this.blockedStatus;
        int iHashCode4 = (iE2 + (agentStatus == null ? 0 : agentStatus.hashCode())) * 31;
        String str3 = this.errorMessage;
        return iHashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    /**
     * Prints the primary fields in declaration order under their own names and hands some
     * label-and-value pairs to helper appenders; the alias fields never appear.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentModelPickerUiState(loaded=");
        sb.append(this.loaded);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", localOptions=");
        Utils.appendListPair(sb, this.localOptions, ", cloudOptions=", this.cloudOptions, ", selectedKey=");
        sb.append(this.selectedKey);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", networkEnabled=");
        StringBuilderUtils.appendBooleanPair(", offlineCompatible=", ", protocolSupported=", sb, this.networkEnabled, this.offlineCompatible);
        sb.append(this.protocolSupported);
        sb.append(", loadState=");
        sb.append(this.loadState);
        sb.append(", selectionReason=");
        BooleanLabelAppender.appendStringBoolean(this.selectionReason, ", canCreate=", ", blockedStatus=", sb, this.canCreate);
        sb.append(this.blockedStatus);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }
}
