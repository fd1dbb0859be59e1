package app.artifacts;

/**
 * The fifth dependency app.ui2.ModelPanelContent variant 1 hands to app.toolpkg.ToolPackageKt.ComposeExitEffect (the video
 * workspace route): the same slot the route's view-model factory (CaseInvokeHandler's last kind) reads as the workspace's
 * settings, persistence.AppPreferences, so it is those settings under the route's name.
 */
public class ArtifactBundle extends persistence.AppPreferences {
    public ArtifactBundle(android.content.Context context) {
        super(context);
    }
}
