/** Stands for Compose's Arrangement.HorizontalOrVertical (a spacedBy value) under the app's name app.modifier.ModifierFactory2 (stand-in; layout.SpacedArrangement implements it). */
package app.modifier;

public interface ModifierFactory2 extends w.e_2 {
}
