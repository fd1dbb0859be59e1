/** Stands for Compose's Shape as a button's container shape under the name buttons.ButtonColorSet (stand-in; AgentHomeComponents passes it in McaButton's shape slot, as ToolPackagesPreviewItems passes app.buttons.ButtonColorState). graphics.OutlineShape extends it. */
package buttons;

public interface ButtonColorSet {
}
