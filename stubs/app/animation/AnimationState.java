/** Stands for a Compose state under the name app.animation.AnimationState (stand-in): app.chat3.OptionsPanelLambda variant 2 passes it to PortBar.Content; no member is read. */
package app.animation;

public class AnimationState {
}
