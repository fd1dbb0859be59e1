package app.codec;

/**
 * The third dependency app.ui2.ModelPanelContent variant 1 hands to app.toolpkg.ToolPackageKt.ComposeExitEffect (the video
 * workspace route): the same slot the route's view-model factory (CaseInvokeHandler's last kind) reads as the remote probe
 * port, codec.CommitCommitted, so it is that port under the route's name.
 */
public class CodecSpec extends codec.CommitCommitted {
}
