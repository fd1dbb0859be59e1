/*
 * Holds one snapshot of the web search settings screen as immutable fields, with value equality,
 * hashing and a readable toString over the eighteen constructor values. The constructor copies
 * fetchPageContent into linkAvailable and operationBusy into saving. Those two mirrors are left
 * out of equals, hashCode and toString; because they always equal their sources, two equal states
 * still agree on them.
 */
package app.settings2;

import java.util.ArrayList;

public final class WebSearchSettingsUiState {
    public final boolean realSearchConfigured;
    /**
     * Compared element by element through ArrayList.equals and included in hashCode, so its
     * contents decide equality.
     */
    public final ArrayList backupProviders;
    public final boolean configured;
    public final String endpoint;
    public final String apiKey;
    /**
     * Compared the same way as backupProviders and added last in hashCode.
     */
    public final ArrayList diagnostics;
    public final boolean enabled;
    public final boolean fetchPageContent;
    public final int maxResults;
    public final boolean operationBusy;
    public final String provider;
    public final String providerLabel;
    public final String realSearchProviderLabel;
    public final String researchMode;
    public final String researchModeLabel;
    public final String statusMessage;
    public final String triggerMode;
    public final String triggerModeLabel;
    /**
     * fetchPageContent under the name the status chips read it by (ApiSectionContent, ComposeLambda2 kind 14): with
     * search enabled but no service configured, pages behind links can still be read ("链接可用").
     */
    public final boolean linkAvailable;
    /** operationBusy under the name the search panel reads it by (SearchPanel kind 1: "正在保存…", buttons off). */
    public final boolean saving;

    /**
     * Parameter order differs from field order, so a call must follow this list: enabled first,
     * then provider fields, through diagnostics last.
     */
    public WebSearchSettingsUiState(boolean enabled, String provider, String providerLabel, String endpoint, String apiKey, int maxResults, boolean fetchPageContent, String triggerMode, String triggerModeLabel, String researchMode, String researchModeLabel, boolean configured, boolean realSearchConfigured, String realSearchProviderLabel, ArrayList backupProviders, String statusMessage, boolean operationBusy, ArrayList diagnostics) {
        // Only seven string parameters go through ee.l_2.i with their names; triggerModeLabel,
        // researchModeLabel, statusMessage and the two lists do not.
        ee.l_2.i("provider", provider);
        ee.l_2.i("providerLabel", providerLabel);
        ee.l_2.i("endpoint", endpoint);
        ee.l_2.i("apiKey", apiKey);
        ee.l_2.i("triggerMode", triggerMode);
        ee.l_2.i("researchMode", researchMode);
        ee.l_2.i("realSearchProviderLabel", realSearchProviderLabel);
        this.enabled = enabled;
        this.provider = provider;
        this.providerLabel = providerLabel;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.maxResults = maxResults;
        this.fetchPageContent = fetchPageContent;
        this.linkAvailable = fetchPageContent;
        this.triggerMode = triggerMode;
        this.triggerModeLabel = triggerModeLabel;
        this.researchMode = researchMode;
        this.researchModeLabel = researchModeLabel;
        this.configured = configured;
        this.realSearchConfigured = realSearchConfigured;
        this.realSearchProviderLabel = realSearchProviderLabel;
        this.backupProviders = backupProviders;
        this.statusMessage = statusMessage;
        this.operationBusy = operationBusy;
        this.saving = operationBusy;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebSearchSettingsUiState) {
                WebSearchSettingsUiState state = (WebSearchSettingsUiState) other;
                // Strings other than the two labels go through ee.l_2.e, while triggerModeLabel
                // and researchModeLabel call String.equals directly.
                if (this.enabled == state.enabled && ee.l_2.e(this.provider, state.provider)
                        && ee.l_2.e(this.providerLabel, state.providerLabel) && ee.l_2.e(this.endpoint, state.endpoint)
                        && ee.l_2.e(this.apiKey, state.apiKey) && this.maxResults == state.maxResults
                        && this.fetchPageContent == state.fetchPageContent && ee.l_2.e(this.triggerMode, state.triggerMode)
                        && this.triggerModeLabel.equals(state.triggerModeLabel) && ee.l_2.e(this.researchMode, state.researchMode)
                        && this.researchModeLabel.equals(state.researchModeLabel) && this.configured == state.configured
                        && this.realSearchConfigured == state.realSearchConfigured
                        && ee.l_2.e(this.realSearchProviderLabel, state.realSearchProviderLabel)
                        && this.backupProviders.equals(state.backupProviders) && ee.l_2.e(this.statusMessage, state.statusMessage)
                        && this.operationBusy == state.operationBusy && this.diagnostics.equals(state.diagnostics)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the equals order, starting from Boolean.hashCode(enabled) * 31 and
        // passing 31 at each step through l.e0_2.d/e and nb.i_2.a.
        int head = l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(Boolean.hashCode(this.enabled) * 31, 31, this.provider), 31, this.providerLabel), 31, this.endpoint), 31,
                this.apiKey);
        int middle = l.e0_2.d(l.e0_2.e(l.e0_2.e(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.e(nb.i_2.a(this.maxResults, head, 31), 31, this.fetchPageContent),
                31, this.triggerMode), 31, this.triggerModeLabel), 31, this.researchMode), 31, this.researchModeLabel), 31, this.configured), 31, this.realSearchConfigured), 31, this.realSearchProviderLabel);
        // backupProviders is folded in through d2.y_2.a with multiplier 31 after
        // realSearchProviderLabel.
        int withProviders = d2.y_2.a(this.backupProviders, middle, 31);
        String status = this.statusMessage;
        // A null statusMessage adds 0. For example, withProviders 5 with a null status gives 5 *
        // 31 = 155 before operationBusy is folded in.
        int withBusy = l.e0_2.e((withProviders + (status == null ? 0 : status.hashCode())) * 31, 31, this.operationBusy);
        // diagnostics is added without a further multiply, as the last term.
        return this.diagnostics.hashCode() + withBusy;
    }

    @Override
    public final String toString() {
        // Lists the eighteen constructor values in constructor order; linkAvailable and saving do
        // not appear.
        StringBuilder sb = new StringBuilder("WebSearchSettingsUiState(enabled=");
        sb.append(this.enabled);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", providerLabel=");
        sb.append(this.providerLabel);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", apiKey=");
        sb.append(this.apiKey);
        sb.append(", maxResults=");
        sb.append(this.maxResults);
        sb.append(", fetchPageContent=");
        sb.append(this.fetchPageContent);
        sb.append(", triggerMode=");
        sb.append(this.triggerMode);
        sb.append(", triggerModeLabel=");
        sb.append(this.triggerModeLabel);
        sb.append(", researchMode=");
        sb.append(this.researchMode);
        sb.append(", researchModeLabel=");
        sb.append(this.researchModeLabel);
        sb.append(", configured=");
        sb.append(this.configured);
        sb.append(", realSearchConfigured=");
        sb.append(this.realSearchConfigured);
        sb.append(", realSearchProviderLabel=");
        sb.append(this.realSearchProviderLabel);
        sb.append(", backupProviders=");
        sb.append(this.backupProviders);
        sb.append(", statusMessage=");
        sb.append(this.statusMessage);
        sb.append(", operationBusy=");
        sb.append(this.operationBusy);
        sb.append(", diagnostics=");
        return sb.append(this.diagnostics).append(")").toString();
    }
}
