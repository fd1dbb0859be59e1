/** Stands for Compose's Arrangement.Vertical under the name layouts.VerticalArrangement (stand-in; layout.SpacedArrangement implements it). */
package layouts;

public interface VerticalArrangement extends w.e_2 {
}
