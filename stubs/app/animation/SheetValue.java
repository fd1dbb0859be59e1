/** Stands for Material 3's SheetValue under the name app.animation.SheetValue (stand-in; s0.c8, the one class, implements it): the three values in Material's order, ordinal as an enum's. */
package app.animation;

public interface SheetValue {
    SheetValue Hidden = s0.c8.Hidden;
    SheetValue Expanded = s0.c8.Expanded;
    SheetValue PartiallyExpanded = s0.c8.PartiallyExpanded;

    /** Hidden 0, Expanded 1, PartiallyExpanded 2 (Material's declaration order). */
    int ordinal();
}
