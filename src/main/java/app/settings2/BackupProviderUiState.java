/*
 * Snapshot of the backup web search provider as shown in settings: the draft's four fields plus a
 * display label and a configured flag. Equality covers all six fields, and the hash and text form
 * use the same six. A change to any one of them, the label or the configured flag included, makes
 * a new state unequal to the old one.
 */
package app.settings2;

/**
 * 预备联网搜索接口的当前状态。
 */
public final class BackupProviderUiState {
    public final boolean enabled;
    public final String provider;
    public final String providerLabel;
    public final String endpoint;
    public final String apiKey;
    public final boolean configured;

    public BackupProviderUiState(String provider, String providerLabel, String endpoint, String apiKey, boolean enabled, boolean configured) {
        ee.l_2.i("provider", provider);
        ee.l_2.i("providerLabel", providerLabel);
        ee.l_2.i("endpoint", endpoint);
        ee.l_2.i("apiKey", apiKey);
        this.enabled = enabled;
        this.provider = provider;
        this.providerLabel = providerLabel;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
        this.configured = configured;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupProviderUiState)) {
            return false;
        }
        BackupProviderUiState backupProviderUiState = (BackupProviderUiState) other;
        if (this.enabled != backupProviderUiState.enabled) {
            return false;
        }
        if (!ee.l_2.e(this.provider, backupProviderUiState.provider)) {
            return false;
        }
        if (!ee.l_2.e(this.providerLabel, backupProviderUiState.providerLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.endpoint, backupProviderUiState.endpoint)) {
            return false;
        }
        if (!ee.l_2.e(this.apiKey, backupProviderUiState.apiKey)) {
            return false;
        }
        // configured is compared last, but a state that differs only in configured is still
        // unequal.
        return this.configured == backupProviderUiState.configured;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based folding as the draft over enabled, provider, providerLabel,
        // endpoint and apiKey, then adds configured's hash at the end.
        return Boolean.hashCode(this.configured) + l.e0_2.d(l.e0_2.d(l.e0_2.d(l.e0_2.d(Boolean.hashCode(this.enabled) * 31, 31, this.provider), 31, this.providerLabel), 31, this.endpoint), 31, this.apiKey);
    }

    @Override
    public final String toString() {
        // The text is built in three steps on one StringBuilder; the last step appends configured
        // and the closing parenthesis.
        StringBuilder builder = j9.g.m("WebSearchBackupProviderUiState(enabled=", this.enabled, ", provider=", this.provider, ", providerLabel=");
        d2.y_2.t(builder, this.providerLabel, ", endpoint=", this.endpoint, ", apiKey=");
        return vk.x_2.j(this.apiKey, ", configured=", ")", builder, this.configured);
    }
}
