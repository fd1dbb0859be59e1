/** Stands for Compose's SelectionHandleAnchor enum under the name app.chat.ui.ManifestDependency (stand-in): which side of the handle points at the text. */
package app.chat.ui;

public enum ManifestDependency {
    Left,
    Middle,
    Right
}
