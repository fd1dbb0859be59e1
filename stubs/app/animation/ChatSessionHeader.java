/** Stands for a Compose content scope under the name app.animation.ChatSessionHeader (stand-in interface: app.util.ComposableLambda kind 6 hands it to a box's content as the receiver; no member is read and no caller builds kind 6, so which scope is not shown). */
package app.animation;

public interface ChatSessionHeader {
}
