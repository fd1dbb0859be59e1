/** Stands for Compose's FiniteAnimationSpec under the name animspec.OffsetSpring (stand-in; o.q0, the spring spec, implements it). */
package animspec;

public interface OffsetSpring extends app.animspec.TweenSpec {
}
