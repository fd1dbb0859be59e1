/** Stands for a Compose value under the name app.animation.ToolbarState (stand-in): the state ComposeBlockLambda kind 2 passes on; no member is read. */
package app.animation;

public class ToolbarState {
}
