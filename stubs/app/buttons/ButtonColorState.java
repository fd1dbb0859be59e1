/** Stands for Compose's Shape as a button's container shape under the name app.buttons.ButtonColorState (stand-in; ToolPackagesPreviewItems passes it in McaButton's shape slot). Not yet a supertype of the stand-in shapes: graphics.OutlineShape is in the staged build and this is not. */
package app.buttons;

public interface ButtonColorState {
}
