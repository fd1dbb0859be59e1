/** Stands for Compose's MeasurePolicy under the app's name app.layout.Layout (the layout app.chat3.ModifierPair pairs with a modifier; see h2.s0_2). */
package app.layout;

public interface Layout extends androidx.compose.ui.layout.MeasurePolicy {
}
