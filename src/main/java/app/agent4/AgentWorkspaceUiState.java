/*
 * Holds one immutable snapshot of the whole agent workspace screen: the visible surface, the home
 * and task detail states, three text drafts, the model picker and its open flag, the approval
 * sheet flag, an open artifact, the package, skills, MCP and settings sub-states, the command in
 * flight, a notice and an error. Each change needs a new instance because every field is final.
 * equals, hashCode and toString cover the seventeen primary fields and leave out the five alias
 * fields.
 */
package app.agent4;

import ee.l_2;
import util.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class AgentWorkspaceUiState {

    /**
     * Declared first, yet taken as the last constructor argument and compared, hashed and printed
     * last; it may be null, and hashCode then adds 0.
     */
    public final AgentWorkspaceErrorUi error;
    public final AgentSurface surface;
    public final AgentHomeUiState home;
    public final AgentTaskDetailUiState detail;
    /**
     * draft and detailGoalDraft are not passed to l_2.i, unlike questionAnswerDraft; hashCode
     * folds all three through HashUtils.addStringHash.
     */
    public final String draft;
    public final String detailGoalDraft;
    public final String questionAnswerDraft;
    public final AgentModelPickerUiState models;
    public final boolean modelPickerOpen;
    public final boolean approvalSheetVisible;
    /**
     * May be null, and hashCode counts a null here as 0.
     */
    public final AgentArtifactUi openArtifact;
    public final AgentPackageUiState packageState;
    public final AgentSkillsUiState skills;
    public final AgentMcpUiState mcp;
    public final AgentSettingsUiState settings;
    /**
     * May be null: equals compares it by identity, and hashCode maps null to 0.
     */
    public final AgentMode commandInFlight;
    public final String notice;
    /** models, detail, approvalSheetVisible, modelPickerOpen and commandInFlight under the names AgentHomeComponents reads. */
    public final AgentModelPickerUiState modelPicker; public final AgentTaskDetailUiState taskDetail;
    public final boolean approvalVisible, modelPickerVisible; public final AgentMode mode;

    /**
     * Takes the primary fields in declaration order, except error, which comes last. surface,
     * questionAnswerDraft, packageState, skills, mcp and settings are passed to l_2.i before
     * anything is stored. z and z2 also fill modelPickerVisible and approvalVisible, and agentMode
     * also fills mode.
     */
    public AgentWorkspaceUiState(AgentSurface agentSurface, AgentHomeUiState agentHomeUiState, AgentTaskDetailUiState agentTaskDetailUiState, String str, String str2, String str3, AgentModelPickerUiState agentModelPickerUiState, boolean z, boolean z2, AgentArtifactUi agentArtifactUi, AgentPackageUiState agentPackageUiState, AgentSkillsUiState agentSkillsUiState, AgentMcpUiState agentMcpUiState, AgentSettingsUiState agentSettingsUiState, AgentMode agentMode, String str4, AgentWorkspaceErrorUi agentWorkspaceErrorUi) {
        l_2.i("surface", agentSurface);
        l_2.i("questionAnswerDraft", str3);
        l_2.i("packageState", agentPackageUiState);
        l_2.i("skills", agentSkillsUiState);
        l_2.i("mcp", agentMcpUiState);
        l_2.i("settings", agentSettingsUiState);
        this.surface = agentSurface;
        this.home = agentHomeUiState;
        this.detail = agentTaskDetailUiState;
        this.draft = str;
        this.detailGoalDraft = str2;
        this.questionAnswerDraft = str3;
        this.models = agentModelPickerUiState;
        this.modelPickerOpen = z;
        this.approvalSheetVisible = z2;
        this.openArtifact = agentArtifactUi;
        this.packageState = agentPackageUiState;
        this.skills = agentSkillsUiState;
        this.mcp = agentMcpUiState;
        this.settings = agentSettingsUiState;
        this.commandInFlight = agentMode;
        this.notice = str4;
        this.modelPicker = agentModelPickerUiState; this.taskDetail = agentTaskDetailUiState;
        this.approvalVisible = z2; this.modelPickerVisible = z; this.mode = agentMode;
        this.error = agentWorkspaceErrorUi;
    }

    /**
     * Returns false at the first differing field, comparing surface and commandInFlight by
     * identity and the rest in declaration order. The aliases are skipped because they repeat
     * fields that are already compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkspaceUiState)) {
            return false;
        }
        AgentWorkspaceUiState agentWorkspaceUiState = (AgentWorkspaceUiState) obj;
        if (this.surface != agentWorkspaceUiState.surface) {
            return false;
        }
        if (!l_2.e(this.home, agentWorkspaceUiState.home)) {
            return false;
        }
        if (!l_2.e(this.detail, agentWorkspaceUiState.detail)) {
            return false;
        }
        if (!l_2.e(this.draft, agentWorkspaceUiState.draft)) {
            return false;
        }
        if (!l_2.e(this.detailGoalDraft, agentWorkspaceUiState.detailGoalDraft)) {
            return false;
        }
        if (!l_2.e(this.questionAnswerDraft, agentWorkspaceUiState.questionAnswerDraft)) {
            return false;
        }
        if (!l_2.e(this.models, agentWorkspaceUiState.models)) {
            return false;
        }
        if (this.modelPickerOpen != agentWorkspaceUiState.modelPickerOpen) {
            return false;
        }
        if (this.approvalSheetVisible != agentWorkspaceUiState.approvalSheetVisible) {
            return false;
        }
        if (!l_2.e(this.openArtifact, agentWorkspaceUiState.openArtifact)) {
            return false;
        }
        if (!l_2.e(this.packageState, agentWorkspaceUiState.packageState)) {
            return false;
        }
        if (!l_2.e(this.skills, agentWorkspaceUiState.skills)) {
            return false;
        }
        if (!l_2.e(this.mcp, agentWorkspaceUiState.mcp)) {
            return false;
        }
        if (!l_2.e(this.settings, agentWorkspaceUiState.settings)) {
            return false;
        }
        if (this.commandInFlight != agentWorkspaceUiState.commandInFlight) {
            return false;
        }
        if (!l_2.e(this.notice, agentWorkspaceUiState.notice)) {
            return false;
        }
        if (l_2.e(this.error, agentWorkspaceUiState.error)) {
            return true;
        }
        return false;
    }

    /**
     * Chains the seventeen primary fields with factor 31: the running value is surface.hashCode()
     * * 31, then (home.hashCode() + that) * 31, and so on. surface, home, models, packageState,
     * skills, mcp and settings are dereferenced directly, while detail, openArtifact,
     * commandInFlight, notice and error add 0 when null.
     */
    public final int hashCode() {
        int iHashCode = this.surface.hashCode() * 31;
        int iHashCode2 = (this.home.hashCode() + iHashCode) * 31;
        AgentTaskDetailUiState agentTaskDetailUiState = this.detail;
        int iD = HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash((iHashCode2 + (agentTaskDetailUiState == null ? 0 : agentTaskDetailUiState.hashCode())) * 31, 31, this.draft), 31, this.detailGoalDraft), 31, this.questionAnswerDraft);
        int iE = HashUtils.addBooleanHash(HashUtils.addBooleanHash((this.models.hashCode() + iD) * 31, 31, this.modelPickerOpen), 31, this.approvalSheetVisible);
        AgentArtifactUi agentArtifactUi = this.openArtifact;
        int iHashCode4 = (iE + (agentArtifactUi == null ? 0 : agentArtifactUi.hashCode())) * 31;
        int iHashCode5 = (this.packageState.hashCode() + iHashCode4) * 31;
        int iHashCode6 = (this.skills.hashCode() + iHashCode5) * 31;
        int iHashCode7 = (this.mcp.hashCode() + iHashCode6) * 31;
        int iHashCode8 = (this.settings.hashCode() + iHashCode7) * 31;
        AgentMode agentMode = this.commandInFlight;
        int iHashCode9 = (iHashCode8 + (agentMode == null ? 0 : agentMode.hashCode())) * 31;
        String str2 = this.notice;
        int iHashCode10 = (iHashCode9 + (str2 == null ? 0 : str2.hashCode())) * 31;
        AgentWorkspaceErrorUi agentWorkspaceErrorUi = this.error;
        return iHashCode10 + (agentWorkspaceErrorUi != null ? agentWorkspaceErrorUi.hashCode() : 0);
    }

    /**
     * Prints the primary fields in declaration order but puts error last, and writes the
     * detailGoalDraft and questionAnswerDraft pair through StringBuilderUtils.appendStrings; the
     * aliases never appear.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentWorkspaceUiState(surface=");
        sb.append(this.surface);
        sb.append(", home=");
        sb.append(this.home);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", draft=");
        sb.append(this.draft);
        sb.append(", detailGoalDraft=");
        StringBuilderUtils.appendStrings(sb, this.detailGoalDraft, ", questionAnswerDraft=", this.questionAnswerDraft, ", models=");
        sb.append(this.models);
        sb.append(", modelPickerOpen=");
        sb.append(this.modelPickerOpen);
        sb.append(", approvalSheetVisible=");
        sb.append(this.approvalSheetVisible);
        sb.append(", openArtifact=");
        sb.append(this.openArtifact);
        sb.append(", packageState=");
        sb.append(this.packageState);
        sb.append(", skills=");
        sb.append(this.skills);
        sb.append(", mcp=");
        sb.append(this.mcp);
        sb.append(", settings=");
        sb.append(this.settings);
        sb.append(", commandInFlight=");
        sb.append(this.commandInFlight);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
