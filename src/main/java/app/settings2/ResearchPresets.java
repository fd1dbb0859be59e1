package app.settings2;

import java.util.Collections;

import com.ralbetro.mca.ChatProfileResolver;
import com.ralbetro.mca.SearchProvider;

/**
 * The web search sheet's sample research runs (AiGenerationAction; the "协议自检" button fills the
 * form the same way): the public JSON self-check source as a custom provider, no key, the stored
 * defaults (5 results, page reading on, SMART trigger), research mode DEEP or AUTO, no backups.
 * applyPreset writes the same values into the form's states (in ArraySchema.buildSettingsDraft's
 * order) and the query into the query state, so the form shows what the run used.
 */
public final class ResearchPresets {
    /** The public JSON search API whose host ChatProfileResolver.isHackerNewsSearch recognises. */
    public static final String SELF_CHECK_ENDPOINT = "https://" + ChatProfileResolver.PUBLIC_JSON_SOURCE_HOST + "/api/v1/search";

    private ResearchPresets() {
    }

    public static WebSearchSettingsDraft presetOptions(boolean deep) {
        return new WebSearchSettingsDraft(true, SearchProvider.CUSTOM.name(), SELF_CHECK_ENDPOINT, "", 5, true, "SMART",
                deep ? "DEEP" : "AUTO", Collections.emptyList());
    }

    public static void applyPreset(androidx.compose.runtime.MutableState enabled, androidx.compose.runtime.MutableState provider,
            androidx.compose.runtime.MutableState endpoint, androidx.compose.runtime.MutableState apiKey,
            androidx.compose.runtime.MutableState maxResults, androidx.compose.runtime.MutableState fetchPageContent,
            androidx.compose.runtime.MutableState triggerMode, androidx.compose.runtime.MutableState researchMode,
            androidx.compose.runtime.MutableState query, String queryText, boolean deep) {
        WebSearchSettingsDraft preset = presetOptions(deep);
        enabled.setValue(preset.enabled);
        provider.setValue(preset.provider);
        endpoint.setValue(preset.endpoint);
        apiKey.setValue(preset.apiKey);
        maxResults.setValue(String.valueOf(preset.maxResults));
        fetchPageContent.setValue(preset.fetchPageContent);
        triggerMode.setValue(preset.triggerMode);
        researchMode.setValue(preset.researchMode);
        query.setValue(queryText);
    }
}
