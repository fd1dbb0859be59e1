package app.settings2;

/**
 * The web-search settings screen's top-level functions, as their callers in this package reach
 * them. So far it holds runSuspending, the re-entry point SuspendContinuation's saved frame
 * resumes: nothing in this code makes a first call of it, so a frame can only reach it without
 * having been started, which is an error.
 */
public final class ArraySchema {
    private ArraySchema() {
    }

    public static Object runSuspending(Object first, Object block, sd.d_2 frame) {
        throw new IllegalStateException("runSuspending was resumed without having been started");
    }

    /**
     * The web search list's header item (WebSearchSettingsContent's first, shared row). The first
     * commit holds no body for it, so it shows nothing.
     */
    public static final app.composables.ComposableHolder headerItem = new app.composables.ComposableHolder(
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE,
            false, 0);

    /**
     * The web search form's draft from its twenty states, in the order the form's save click
     * captures them: enabled, provider, endpoint, API key, the max-results text (digits only,
     * ValueSetter kind 16), fetch page content,
     * trigger mode, research mode, then three backup sources of four states each: enabled,
     * provider, endpoint, API key, which is WebSearchBackupProviderConfig's constructor order. An
     * empty max-results text gives 0 (the research config clamps it into its range). Third and
     * fourth go by the fields' first-commit labels, not by SearchConfigContent's state names (which
     * are swapped there): the state it calls providerKey is edited in the field labelled
     * "SearxNG 地址" / "搜索接口地址" (VideoScreenContent 3), the one it calls providerEndpoint in the
     * field labelled "API Key" with the "粘贴服务商 Key" placeholder (ExecutionResult 12 / 13).
     */
    public static WebSearchSettingsDraft buildSettingsDraft(androidx.compose.runtime.MutableState enabled,
            androidx.compose.runtime.MutableState provider, androidx.compose.runtime.MutableState endpoint,
            androidx.compose.runtime.MutableState apiKey, androidx.compose.runtime.MutableState maxResults,
            androidx.compose.runtime.MutableState fetchPageContent, androidx.compose.runtime.MutableState triggerMode,
            androidx.compose.runtime.MutableState researchMode,
            androidx.compose.runtime.MutableState backup1Enabled, androidx.compose.runtime.MutableState backup1Provider,
            androidx.compose.runtime.MutableState backup1Endpoint, androidx.compose.runtime.MutableState backup1ApiKey,
            androidx.compose.runtime.MutableState backup2Enabled, androidx.compose.runtime.MutableState backup2Provider,
            androidx.compose.runtime.MutableState backup2Endpoint, androidx.compose.runtime.MutableState backup2ApiKey,
            androidx.compose.runtime.MutableState backup3Enabled, androidx.compose.runtime.MutableState backup3Provider,
            androidx.compose.runtime.MutableState backup3Endpoint, androidx.compose.runtime.MutableState backup3ApiKey) {
        java.util.List backups = new java.util.ArrayList();
        backups.add(backup(backup1Enabled, backup1Provider, backup1Endpoint, backup1ApiKey));
        backups.add(backup(backup2Enabled, backup2Provider, backup2Endpoint, backup2ApiKey));
        backups.add(backup(backup3Enabled, backup3Provider, backup3Endpoint, backup3ApiKey));
        String maxText = text(maxResults).trim();
        int max = maxText.isEmpty() ? 0 : Integer.parseInt(maxText);
        return new WebSearchSettingsDraft(Boolean.TRUE.equals(enabled.getValue()), text(provider), text(endpoint),
                text(apiKey), max, Boolean.TRUE.equals(fetchPageContent.getValue()), text(triggerMode),
                text(researchMode), backups);
    }

    private static com.ralbetro.mca.WebSearchBackupProviderConfig backup(androidx.compose.runtime.MutableState enabled,
            androidx.compose.runtime.MutableState provider, androidx.compose.runtime.MutableState endpoint,
            androidx.compose.runtime.MutableState apiKey) {
        return new com.ralbetro.mca.WebSearchBackupProviderConfig(Boolean.TRUE.equals(enabled.getValue()),
                com.ralbetro.mca.SearchProvider.fromValue(text(provider)), text(endpoint), text(apiKey));
    }

    private static String text(androidx.compose.runtime.MutableState state) {
        Object value = state.getValue();
        return value == null ? "" : value.toString();
    }
}
