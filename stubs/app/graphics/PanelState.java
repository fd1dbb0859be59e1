/** Stands for Compose's Shape as a Material container decoration takes it, under the name app.graphics.PanelState (stand-in: a marker; ListSpacing.render reads nothing of it). */
package app.graphics;

public interface PanelState {
}
