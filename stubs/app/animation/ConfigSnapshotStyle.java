/** Stands for a Compose value under the name app.animation.ConfigSnapshotStyle (stand-in): the style ComposeBlockLambda kind 0 passes on; no member is read. */
package app.animation;

public class ConfigSnapshotStyle {
}
