package app.artifacts;

/**
 * The ArtifactBundle app.ui2.ModelPanelContent variant 1 hands to app.toolpkg.ToolPackageKt.ComposeExitEffect. Nothing
 * builds that variant and no caller reads a member, so the type holds none.
 */
public final class ArtifactBundle {
}
