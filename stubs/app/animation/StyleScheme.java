/** Stands for a Compose value under the name app.animation.StyleScheme (stand-in): app.composables.ComposableDispatchLambda kind 8 passes it on; no member is read. */
package app.animation;

public class StyleScheme {
}
