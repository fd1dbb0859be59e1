/** Stands for a Compose content scope under the name app.animation.ContentState (stand-in interface: app.util.ComposableLambda kind 7 hands it to its content as the receiver; no member is read and no caller builds kind 7). */
package app.animation;

public interface ContentState {
}
