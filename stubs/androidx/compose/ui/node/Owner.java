/** Stands for Compose's Owner (stand-in): the view at the root of a composition's node tree; the host ComposeView (and so AndroidComposeView) is one. */
package androidx.compose.ui.node;

public interface Owner {
}
