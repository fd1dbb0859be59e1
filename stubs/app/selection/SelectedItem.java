/** Stands for Compose foundation's text Selection (the value a SelectionContainer's onSelectionChange hands over) under the app.selection name SelectedItem (stand-in: the stand-in's text is not selectable, so none is made; StateSetter kind 14 only keeps one in its state). */
package app.selection;

public final class SelectedItem {
}
