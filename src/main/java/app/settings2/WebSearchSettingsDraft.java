/*
 * Snapshot of nine final settings values: an on/off flag, provider, endpoint, key, result limit,
 * page-fetch flag, two mode strings and a list of backup providers. Equality, hashing and text
 * form all cover the same nine fields.
 */
package app.settings2;

import java.util.List;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import ee.l_2;
import hashing.HashUtils;
import strings.StringAppender;
import text.BooleanLabelAppender;

public final class WebSearchSettingsDraft implements SettingsSnapshot {
    public final List backupProviders;
    public final String apiKey;
    public final String endpoint;
    public final boolean enabled;
    public final boolean fetchPageContent;
    public final int maxResults;
    public final String provider;
    public final String researchMode;
    public final String triggerMode;

    public WebSearchSettingsDraft(boolean enabled, String provider, String endpoint, String apiKey, int maxResults, boolean fetchPageContent, String triggerMode, String researchMode, List backupProviders) {
        // The five strings pass through l_2.i. backupProviders does not, yet hashCode calls its
        // hashCode() directly, so a null list makes hashCode throw NullPointerException.
        l_2.i("provider", provider);
        l_2.i("endpoint", endpoint);
        l_2.i("apiKey", apiKey);
        l_2.i("triggerMode", triggerMode);
        l_2.i("researchMode", researchMode);
        this.enabled = enabled;
        this.provider = provider;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.maxResults = maxResults;
        this.fetchPageContent = fetchPageContent;
        this.triggerMode = triggerMode;
        this.researchMode = researchMode;
        this.backupProviders = backupProviders;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchSettingsDraft)) {
            return false;
        }
        WebSearchSettingsDraft webSearchSettingsDraft = (WebSearchSettingsDraft) obj;
        // maxResults and both flags are compared with ==, while the strings and the list go
        // through l_2.e; evaluation stops at the first mismatch.
        return this.enabled == webSearchSettingsDraft.enabled && l_2.e(this.provider, webSearchSettingsDraft.provider) && l_2.e(this.endpoint, webSearchSettingsDraft.endpoint) && l_2.e(this.apiKey, webSearchSettingsDraft.apiKey) && this.maxResults == webSearchSettingsDraft.maxResults && this.fetchPageContent == webSearchSettingsDraft.fetchPageContent && l_2.e(this.triggerMode, webSearchSettingsDraft.triggerMode) && l_2.e(this.researchMode, webSearchSettingsDraft.researchMode) && l_2.e(this.backupProviders, webSearchSettingsDraft.backupProviders);
    }

    public final int hashCode() {
        // Fields are folded in constructor order from a seed of Boolean.hashCode(enabled) * 31,
        // which is 1231 * 31 = 38161 for true and 1237 * 31 = 38347 for false. Each later field is
        // passed in with 31, and the list's hash is added last.
        return this.backupProviders.hashCode() + HashUtils.hashString(HashUtils.hashString(HashUtils.hashBoolean(ComposeUtilsKt.hashCombine(this.maxResults, HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(Boolean.hashCode(this.enabled) * 31, 31, this.provider), 31, this.endpoint), 31, this.apiKey), 31), 31, this.fetchPageContent), 31, this.triggerMode), 31, this.researchMode);
    }

    public final String toString() {
        // Four helper calls fill one StringBuilder, each taking the value for the previous label
        // and then the next label, and appendList closes it with the list and a parenthesis.
        StringBuilder r = Utils.buildBoolFirst("WebSearchSettingsDraft(enabled=", this.enabled, ", provider=", this.provider, ", endpoint=");
        StringAppender.appendAll(r, this.endpoint, ", apiKey=", this.apiKey, ", maxResults=");
        BooleanLabelAppender.append(r, this.maxResults, ", fetchPageContent=", this.fetchPageContent, ", triggerMode=");
        StringAppender.appendAll(r, this.triggerMode, ", researchMode=", this.researchMode, ", backupProviders=");
        return Utils.appendList(r, this.backupProviders, ")");
    }
}
