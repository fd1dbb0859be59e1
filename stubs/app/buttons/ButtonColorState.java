/** Stands for Compose's Shape as a button's container shape under the name app.buttons.ButtonColorState (stand-in: graphics.OutlineShape extends it, so every stand-in shape is one; ToolPackagesPreviewItems passes it in McaButton's shape slot). */
package app.buttons;

public interface ButtonColorState {
}
