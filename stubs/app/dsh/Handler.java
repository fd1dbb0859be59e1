/** Stands for Compose animation's Transition.DeferredAnimation under the name app.dsh.Handler (stand-in: nothing is registered until it is read). */
package app.dsh;

public class Handler {
}
