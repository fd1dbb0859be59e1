/** Stands for Compose's Brush under the name graphics.IndicatorStyle (extends r1.p_2), as SwitchLambda's draw-with-content kinds hand it to drawing.ProgressIndicatorScope.drawSignal. */
package graphics;

public class IndicatorStyle extends r1.p_2 {
}
