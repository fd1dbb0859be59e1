/*
 * Holds the editable values of the backup web search provider as an immutable value with
 * field-by-field equality. Two drafts with the same enabled flag, provider, endpoint and key
 * compare equal and hash alike.
 */
package app.settings2;

/**
 * 预备联网搜索接口的编辑草稿。
 */
public final class BackupProviderDraft {
    public final boolean enabled;
    public final String provider;
    public final String endpoint;
    public final String apiKey;

    public BackupProviderDraft(String provider, String endpoint, String apiKey, boolean enabled) {
        ee.l_2.i("provider", provider);
        ee.l_2.i("endpoint", endpoint);
        ee.l_2.i("apiKey", apiKey);
        this.enabled = enabled;
        this.provider = provider;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupProviderDraft)) {
            return false;
        }
        BackupProviderDraft backupProviderDraft = (BackupProviderDraft) other;
        if (this.enabled != backupProviderDraft.enabled) {
            return false;
        }
        if (!ee.l_2.e(this.provider, backupProviderDraft.provider)) {
            return false;
        }
        if (!ee.l_2.e(this.endpoint, backupProviderDraft.endpoint)) {
            return false;
        }
        if (!ee.l_2.e(this.apiKey, backupProviderDraft.apiKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds enabled, provider and endpoint through l.e0_2.d with factor 31, then adds apiKey's
        // hash; it covers the same four fields as equals, so equal drafts always hash alike.
        return this.apiKey.hashCode() + l.e0_2.d(l.e0_2.d(Boolean.hashCode(this.enabled) * 31, 31, this.provider), 31, this.endpoint);
    }

    @Override
    public final String toString() {
        // Produces text of the form WebSearchBackupProviderDraft(enabled=…, provider=…,
        // endpoint=…, apiKey=…), with the fields in declaration order.
        return s.z_2.n(j9.g.m("WebSearchBackupProviderDraft(enabled=", this.enabled, ", provider=", this.provider, ", endpoint="), this.endpoint, ", apiKey=", this.apiKey, ")");
    }
}
