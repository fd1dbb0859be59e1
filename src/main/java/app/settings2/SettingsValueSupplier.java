/*
 * Supplies one field of a possibly null BackupProviderUiState, with a fallback, wrapped by s_2.F.
 * The kind picks the field. Kinds 0, 4 and 8 give the provider type, falling back to "SEARXNG".
 * Kinds 1, 5 and 9 give the endpoint, and kinds 2, 6 and 10 the API key, both falling back to an
 * empty string. Kinds 3 and 7, and every kind above 10, give the enabled flag, falling back to
 * false. The three groups of four kinds run identical code.
 */
package app.settings2;

public final class SettingsValueSupplier implements functions.Func0 {
    /**
     * Kind values outside 0 to 10, negative ones included, reach the default branch and yield the
     * enabled flag.
     */
    public final int kind;

    /**
     * May be null; each branch checks it before reading a field.
     */
    public final BackupProviderUiState provider;

    /**
     * The state comes first and the kind last.
     */
    public SettingsValueSupplier(BackupProviderUiState backupProviderUiState, int kind) {
        this.kind = kind;
        this.provider = backupProviderUiState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    BackupProviderUiState state = this.provider;
                    // Both a null state and a null provider field fall back to "SEARXNG".
                    String providerType = state != null ? state.provider : null;
                    if (providerType == null) {
                        providerType = "SEARXNG";
                    }
                    return androidx.compose.runtime.s_2.F(providerType);
                }
            case 1:
                {
                    BackupProviderUiState state = this.provider;
                    // A null state or a null endpoint gives an empty string, never null.
                    String baseUrl = state != null ? state.endpoint : null;
                    if (baseUrl == null) {
                        baseUrl = "";
                    }
                    return androidx.compose.runtime.s_2.F(baseUrl);
                }
            case 2:
                {
                    BackupProviderUiState state = this.provider;
                    String apiKey = state != null ? state.apiKey : null;
                    if (apiKey == null) {
                        apiKey = "";
                    }
                    return androidx.compose.runtime.s_2.F(apiKey);
                }
            case 3:
                {
                    BackupProviderUiState state = this.provider;
                    // A null state gives false; otherwise the enabled value is boxed as a Boolean
                    // before being wrapped.
                    return androidx.compose.runtime.s_2.F(Boolean.valueOf(state != null ? state.enabled : false));
                }
            case 4:
                {
                    BackupProviderUiState state = this.provider;
                    String providerType = state != null ? state.provider : null;
                    if (providerType == null) {
                        providerType = "SEARXNG";
                    }
                    return androidx.compose.runtime.s_2.F(providerType);
                }
            case 5:
                {
                    BackupProviderUiState state = this.provider;
                    String baseUrl = state != null ? state.endpoint : null;
                    if (baseUrl == null) {
                        baseUrl = "";
                    }
                    return androidx.compose.runtime.s_2.F(baseUrl);
                }
            case 6:
                {
                    BackupProviderUiState state = this.provider;
                    String apiKey = state != null ? state.apiKey : null;
                    if (apiKey == null) {
                        apiKey = "";
                    }
                    return androidx.compose.runtime.s_2.F(apiKey);
                }
            case 7:
                {
                    BackupProviderUiState state = this.provider;
                    return androidx.compose.runtime.s_2.F(Boolean.valueOf(state != null ? state.enabled : false));
                }
            case 8:
                {
                    BackupProviderUiState state = this.provider;
                    String providerType = state != null ? state.provider : null;
                    if (providerType == null) {
                        providerType = "SEARXNG";
                    }
                    return androidx.compose.runtime.s_2.F(providerType);
                }
            case 9:
                {
                    BackupProviderUiState state = this.provider;
                    String baseUrl = state != null ? state.endpoint : null;
                    if (baseUrl == null) {
                        baseUrl = "";
                    }
                    return androidx.compose.runtime.s_2.F(baseUrl);
                }
            case 10:
                {
                    BackupProviderUiState state = this.provider;
                    String apiKey = state != null ? state.apiKey : null;
                    if (apiKey == null) {
                        apiKey = "";
                    }
                    return androidx.compose.runtime.s_2.F(apiKey);
                }
            default:
                {
                    BackupProviderUiState state = this.provider;
                    return androidx.compose.runtime.s_2.F(Boolean.valueOf(state != null ? state.enabled : false));
                }
        }
    }
}
