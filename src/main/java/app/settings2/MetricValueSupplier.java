/*
 * Returns one field of a web-search settings state, chosen by the kind index fixed at
 * construction, and passes each value through s_2.F before returning it.
 */
package app.settings2;

import androidx.compose.runtime.s_2;

public final class MetricValueSupplier implements app.callbacks.ValueSupplier {
    public final int kind;
    public final WebSearchSettingsUiState metrics;

    public MetricValueSupplier(WebSearchSettingsUiState webSearchSettingsUiState, int i) {
        this.kind = i;
        this.metrics = webSearchSettingsUiState;
    }

    @Override
    public final Object b() {
        // Kinds 0 to 6 map in order to enabled, provider, endpoint, apiKey, maxResults,
        // fetchPageContent and triggerMode, and any other kind, including negatives, returns
        // researchMode.
        switch (this.kind) {
            case 0:
                return s_2.F(this.metrics.enabled);
            case 1:
                return s_2.F(this.metrics.provider);
            case 2:
                return s_2.F(this.metrics.endpoint);
            case 3:
                return s_2.F(this.metrics.apiKey);
            case 4:
                // maxResults is turned into its decimal string first, so a value of 10 reaches
                // s_2.F as "10".
                return s_2.F(String.valueOf(this.metrics.maxResults));
            case 5:
                return s_2.F(this.metrics.fetchPageContent);
            case 6:
                return s_2.F(this.metrics.triggerMode);
            default:
                return s_2.F(this.metrics.researchMode);
        }
    }
}
