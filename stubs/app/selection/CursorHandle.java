/** Stands for Compose's OffsetProvider (the cursor handle's position) under the name app.selection.CursorHandle (extends app.chat.ui.StepKind, the offset provider: position() = provide()). */
package app.selection;

public interface CursorHandle extends app.chat.ui.StepKind {
}
