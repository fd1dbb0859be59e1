package app.video3;

import java.util.List;

/**
 * The video workspace's composables under the names app.agent3.ComposeContentLambda2 calls them by; each hands on
 * to the one in ComfyRemoteEndpointScreens that has the same parameters and does the same: OptionGroup the saved
 * import section (whose restart is ComposeContentLambda2 kind 21), statusText the model status label, AssetComponentRow
 * one model component's row, formatBytes the byte count text, ActionButton the labelled clickable button.
 */
public final class VideoComposables {
    private VideoComposables() {
    }

    public static void OptionGroup(String title, boolean enabled, List items, androidx.compose.runtime.m_2 composer, int changed) {
        ComfyRemoteEndpointScreens.ImportSavedSection(title, enabled, items, composer, changed);
    }

    public static String statusText(video.model.ModelStatus status) {
        return ComfyRemoteEndpointScreens.getStatusText(status);
    }

    public static void AssetComponentRow(video.model.VideoModelAssetComponentState component, Object composer, int changed) {
        ComfyRemoteEndpointScreens.ModelAssetRow(component, (androidx.compose.runtime.Composer) composer, changed);
    }

    public static String formatBytes(long bytes) {
        return ComfyRemoteEndpointScreens.formatBytes(bytes);
    }

    public static void ActionButton(String contentDescription, de.a_2 onClick, k1.q_2 modifier, String tag, boolean enabled,
            String testTag, e1.f_2 content, Object composer, int changed, int defaults) {
        ComfyRemoteEndpointScreens.ClickableIcon(contentDescription, onClick, modifier, tag, enabled, testTag, content,
                (androidx.compose.runtime.m_2) composer, changed, defaults);
    }
}
