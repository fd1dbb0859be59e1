/** Stands for a Compose value under the name app.paint.PaintParams (stand-in): app.chat3.OptionsPanelLambda variant 2 passes it to app.animation.PortBar.Content; no member is read. */
package app.paint;

public class PaintParams {
}
