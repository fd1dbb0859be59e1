/** Stands for Compose's FiniteAnimationSpec under the app's name app.animspec.TweenSpec (stand-in; o.q0, the spring spec, implements it). */
package app.animspec;

public interface TweenSpec {
}
