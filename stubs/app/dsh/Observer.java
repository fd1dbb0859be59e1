/** Stands for Compose animation's Transition.TransitionAnimationState under the name app.dsh.Observer (stand-in: one animation of a app.dsh.Controller). */
package app.dsh;

public class Observer {
}
