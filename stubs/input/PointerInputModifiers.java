/** Stands for Compose's Modifier.semantics(mergeDescendants, properties) under the name input.PointerInputModifiers.pointerInput (stand-in; AgentHomeComponents' message bubble passes a semantics block, SemanticsLabels 25, with mergeDescendants true; hands on to r2.q_2.b). */
package input;

public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static androidx.compose.ui.Modifier pointerInput(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }
}
