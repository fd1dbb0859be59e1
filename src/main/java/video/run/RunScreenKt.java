package video.run;

/**
 * The video run card's helpers under the names app.agent.ui2.ComposeLambda calls them by; they hand on to the video
 * workspace's own (app.video3.ComfyRemoteEndpointScreens): stageLabel, formatTimestamp (its formatDateTime),
 * ActionButton (its ClickableIcon, same parameters); formatProgress gives the run's step fraction as a percentage.
 */
public final class RunScreenKt {
    private RunScreenKt() {
    }

    /** "45%" for 0.45; empty while the progress is unknown. */
    public static String formatProgress(Float progress) {
        if (progress == null) {
            return "";
        }
        return Math.round(progress.floatValue() * 100.0f) + "%";
    }

    public static String stageLabel(video.model.PipelineStage stage) {
        return app.video3.ComfyRemoteEndpointScreens.stageLabel(stage);
    }

    public static String formatTimestamp(long millis) {
        return app.video3.ComfyRemoteEndpointScreens.formatDateTime(millis);
    }

    public static void ActionButton(String contentDescription, de.a_2 onClick, k1.q_2 modifier, String tag, boolean enabled,
            String testTag, e1.f_2 content, Object composer, int changed, int defaults) {
        app.video3.ComfyRemoteEndpointScreens.ClickableIcon(contentDescription, onClick, modifier, tag, enabled, testTag,
                content, (androidx.compose.runtime.m_2) composer, changed, defaults);
    }
}
