/** Stands for a Compose value under the name style.ContentStyle (stand-in): app.composables.ComposableDispatchLambda passes it on; no member is read. */
package style;

public class ContentStyle {
}
