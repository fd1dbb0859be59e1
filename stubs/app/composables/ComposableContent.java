/** Stands for Compose's ComposableLambda under the app's name app.composables.ComposableContent (stand-in; ComposableHolder implements it). */
package app.composables;

public interface ComposableContent {
}
