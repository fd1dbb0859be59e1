/*
 * Describes an optional backup web search provider with an on switch, provider, endpoint and API
 * key. shouldUseBackup and sourceLabel work out the effective endpoint the same way, falling back
 * to provider.defaultEndpoint, and applyTo copies provider, endpoint and key into a
 * WebSearchConfig.
 */
package com.ralbetro.mca;

public final class WebSearchBackupProviderConfig {
    public final boolean enabled;
    public final SearchProvider provider;
    public final String endpoint;
    public final String apiKey;

    public WebSearchBackupProviderConfig(boolean enabled, SearchProvider provider, String endpoint, String apiKey) {
        ee.l_2.i("provider", provider);
        ee.l_2.i("endpoint", endpoint);
        ee.l_2.i("apiKey", apiKey);
        this.enabled = enabled;
        this.provider = provider;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }

    public final boolean shouldUseBackup() {
        if (!enabled) {
            return false;
        }
        // The entered endpoint goes through ah.q_2.l1, is replaced by provider.defaultEndpoint
        // when ah.q_2.J0 holds for it, then goes with '/' to ah.q_2.o1 and to resolveEndpoint; if
        // J0 holds for that result, no backup is used.
        String trimmedEndpoint = ah.q_2.l1(endpoint).toString();
        if (ah.q_2.J0(ChatProfileResolver.resolveEndpoint(provider, ah.q_2.o1(ah.q_2.J0(trimmedEndpoint) ? provider.defaultEndpoint : trimmedEndpoint, '/')))) {
            return false;
        }
        // A provider needing no key qualifies here; one needing a key qualifies only when J0 does
        // not hold for apiKey, so an enabled key-requiring provider with such a key returns false.
        if (!provider.requiresApiKey || !ah.q_2.J0(apiKey)) {
            return true;
        }
        return false;
    }

    public final String sourceLabel() {
        String trimmedEndpoint = ah.q_2.l1(endpoint).toString();

        SearchProvider provider = this.provider;
        // A public JSON source gets a fixed label instead of the provider's display name.
        if (ChatProfileResolver.isPublicJsonSource(provider, ChatProfileResolver.resolveEndpoint(provider, ah.q_2.o1(ah.q_2.J0(trimmedEndpoint) ? provider.defaultEndpoint : trimmedEndpoint, '/')))) {
            return "\u516c\u5f00 JSON \u81ea\u68c0\u6e90";
        }
        return provider.displayName;
    }

    public final WebSearchConfig applyTo(WebSearchConfig config) {
        String trimmedEndpoint = ah.q_2.l1(endpoint).toString();

        String trimmedApiKey = ah.q_2.l1(apiKey).toString();

        od.w_2 emptyList = od.w_2.a;
        // Endpoint and key go through ah.q_2.l1 first; WebSearchConfig.copy, given null, an empty
        // list and mask 241, decides which config fields are replaced.
        return WebSearchConfig.copy(config, provider, trimmedEndpoint, trimmedApiKey, null, emptyList, 241);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSearchBackupProviderConfig)) {
            return false;
        }
        WebSearchBackupProviderConfig webSearchBackupProviderConfig = (WebSearchBackupProviderConfig) other;
        return this.enabled == webSearchBackupProviderConfig.enabled && this.provider == webSearchBackupProviderConfig.provider && ee.l_2.e(this.endpoint, webSearchBackupProviderConfig.endpoint) && ee.l_2.e(this.apiKey, webSearchBackupProviderConfig.apiKey);
    }

    public int hashCode() {
        // Factor-31 fold of enabled, provider, endpoint and apiKey; provider and apiKey are
        // dereferenced directly.
        int hash = l.e0_2.d((this.provider.hashCode() + Boolean.hashCode(this.enabled) * 31) * 31, 31, this.endpoint);
        return this.apiKey.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WebSearchBackupProviderConfig(enabled=");
        sb.append(this.enabled);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", endpoint=");
        return s.z_2.n(sb, this.endpoint, ", apiKey=", this.apiKey, ")");
    }
}
