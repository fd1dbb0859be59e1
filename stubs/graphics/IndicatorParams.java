/** Stands for Compose's Outline under the name graphics.IndicatorParams (extends r1.z_2, the stand-in's Outline base), as SwitchLambda's draw-with-content kinds hand it to drawing.ProgressIndicatorScope.drawSignal (drawOutline: draws nothing). */
package graphics;

public class IndicatorParams extends r1.z_2 {
}
