package app.artifacts;

/**
 * The seventh dependency app.ui2.ModelPanelContent variant 1 hands to app.toolpkg.ToolPackageKt.ComposeExitEffect (the
 * video workspace route): the same slot the route's view-model factory (CaseInvokeHandler's last kind) reads as the draft
 * file, persistence.DraftSaver, so it is that draft file under the route's name.
 */
public class Artifact extends persistence.DraftSaver {
    public Artifact(java.io.File file) {
        super(file);
    }
}
