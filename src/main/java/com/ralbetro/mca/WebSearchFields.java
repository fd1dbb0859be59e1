/*
 * Immutable value pairing a MainUiState snapshot with web search state: configuration, turn mode,
 * an optional research-mode override, the one-shot flag, two status texts, diagnostics and
 * settings operations. It serves LocalImageStateSource through getSnapshot. copy builds a changed
 * instance in which a bitmask keeps chosen source fields. equals, hashCode and toString cover all
 * nine fields.
 */
package com.ralbetro.mca;

import java.util.List;

import app.metadata.MetadataUtils;
import ee.Intrinsics;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;
import vk.BooleanLabelAppender;

public final class WebSearchFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final WebSearchConfig webSearchConfig;
    public final WebSearchTurnMode webSearchTurnMode;
    public final WebSearchResearchMode webSearchResearchModeOverride;
    public final boolean webSearchOneShotEnabled;
    public final String webSearchStatusMessage;
    public final List webSearchDiagnostics;
    public final SettingsOperationState settingsOperations;
    public final String statusMessage;

    public WebSearchFields(MainUiState snapshot, WebSearchConfig webSearchConfig, WebSearchTurnMode webSearchTurnMode, WebSearchResearchMode webSearchResearchModeOverride, boolean webSearchOneShotEnabled, String webSearchStatusMessage, List webSearchDiagnostics, SettingsOperationState settingsOperations, String statusMessage) {
        this.snapshot = snapshot;
        this.webSearchConfig = webSearchConfig;
        this.webSearchTurnMode = webSearchTurnMode;
        this.webSearchResearchModeOverride = webSearchResearchModeOverride;
        this.webSearchOneShotEnabled = webSearchOneShotEnabled;
        this.webSearchStatusMessage = webSearchStatusMessage;
        this.webSearchDiagnostics = webSearchDiagnostics;
        this.settingsOperations = settingsOperations;
        this.statusMessage = statusMessage;
    }

    /**
     * A set mask bit keeps the source's field and ignores the argument: 2 config, 4 turn mode, 8
     * research-mode override, 16 one-shot flag, 32 search status, 64 diagnostics, 128 settings
     * operations, 256 status. The snapshot is always taken from source. Example: mask 510, the sum
     * of all eight bits, gives a field-for-field copy of source whatever the arguments are, while
     * mask 0 takes every field except the snapshot from the arguments.
     */
    public static WebSearchFields copy(WebSearchFields source, WebSearchConfig webSearchConfig, WebSearchTurnMode webSearchTurnMode, WebSearchResearchMode webSearchResearchMode, boolean oneShotEnabled, String searchStatus, List diagnostics, SettingsOperationState settingsOperationState, String status, int mask) {
        MainUiState snapshot = source.snapshot;
        // The parameters themselves are overwritten, so the later lines read the chosen value
        // whichever way each bit went.
        if ((mask & 2) != 0) {
            webSearchConfig = source.webSearchConfig;
        }
        WebSearchConfig newConfig = webSearchConfig;
        if ((mask & 4) != 0) {
            webSearchTurnMode = source.webSearchTurnMode;
        }
        WebSearchTurnMode newTurnMode = webSearchTurnMode;
        if ((mask & 8) != 0) {
            webSearchResearchMode = source.webSearchResearchModeOverride;
        }
        WebSearchResearchMode newResearchMode = webSearchResearchMode;
        if ((mask & 16) != 0) {
            oneShotEnabled = source.webSearchOneShotEnabled;
        }
        boolean newOneShotEnabled = oneShotEnabled;
        String newSearchStatus = (mask & 32) != 0 ? source.webSearchStatusMessage : searchStatus;
        List diagList = (mask & 64) != 0 ? source.webSearchDiagnostics : diagnostics;
        SettingsOperationState newSettingsOperations = (mask & 128) != 0 ? source.settingsOperations : settingsOperationState;
        String newStatus = (mask & 256) != 0 ? source.statusMessage : status;
        source.getClass();
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("webSearchConfig", newConfig);
        Intrinsics.i("webSearchTurnMode", newTurnMode);
        Intrinsics.i("webSearchDiagnostics", diagList);
        Intrinsics.i("settingsOperations", newSettingsOperations);
        return new WebSearchFields(snapshot, newConfig, newTurnMode, newResearchMode, newOneShotEnabled, newSearchStatus, diagList, newSettingsOperations, newStatus);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchFields)) {
            return false;
        }
        WebSearchFields other = (WebSearchFields) obj;
        // The two mode fields are compared by reference with ==, the one-shot flag by value, and
        // the other fields through Intrinsics.e.
        return Intrinsics.e(this.snapshot, other.snapshot) && Intrinsics.e(this.webSearchConfig, other.webSearchConfig) && this.webSearchTurnMode == other.webSearchTurnMode && this.webSearchResearchModeOverride == other.webSearchResearchModeOverride && this.webSearchOneShotEnabled == other.webSearchOneShotEnabled && Intrinsics.e(this.webSearchStatusMessage, other.webSearchStatusMessage) && Intrinsics.e(this.webSearchDiagnostics, other.webSearchDiagnostics) && Intrinsics.e(this.settingsOperations, other.settingsOperations) && Intrinsics.e(this.statusMessage, other.statusMessage);
    }

    @Override
    public final int hashCode() {
        // The hash follows the field order of equals with multiplier 31. snapshot, config, turn
        // mode and settings operations have no null guards, so each must be non-null here. The
        // research-mode override, search status and status add 0 when null.
        int withConfig = (this.webSearchConfig.hashCode() + (this.snapshot.hashCode() * 31)) * 31;
        int withTurnMode = (this.webSearchTurnMode.hashCode() + withConfig) * 31;
        WebSearchResearchMode researchMode = this.webSearchResearchModeOverride;
        int withOneShot = HashUtils.hashWithBoolean((withTurnMode + (researchMode == null ? 0 : researchMode.hashCode())) * 31, 31, this.webSearchOneShotEnabled);
        String searchStatus = this.webSearchStatusMessage;
        int withOperations = (this.settingsOperations.hashCode() + BooleanLabelAppender.hashWithList((withOneShot + (searchStatus == null ? 0 : searchStatus.hashCode())) * 31, 31, this.webSearchDiagnostics)) * 31;
        String status = this.statusMessage;
        return withOperations + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebSearchFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", webSearchConfig=");
        sb.append(this.webSearchConfig);
        sb.append(", webSearchTurnMode=");
        sb.append(this.webSearchTurnMode);
        sb.append(", webSearchResearchModeOverride=");
        sb.append(this.webSearchResearchModeOverride);
        sb.append(", webSearchOneShotEnabled=");
        // The helper call covers the one-shot flag, the search status label and value, and the
        // diagnostics label, which is why only the diagnostics value is appended next.
        ComposeUtilsKt.appendBool(", webSearchStatusMessage=", this.webSearchStatusMessage, ", webSearchDiagnostics=", sb, this.webSearchOneShotEnabled);
        sb.append(this.webSearchDiagnostics);
        sb.append(", settingsOperations=");
        sb.append(this.settingsOperations);
        sb.append(", statusMessage=");
        return MetadataUtils.appendTwo(sb, this.statusMessage, ")");
    }
}
