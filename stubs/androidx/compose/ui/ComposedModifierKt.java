/** Stands for Compose's ComposedModifierKt (stand-in): composed adds an element whose factory materialize runs. */
package androidx.compose.ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** A modifier element that composed adds: materialize replaces it by what its factory builds. */
    public static final class ComposedElement implements k1.q_2 {
        public final app.callbacks.TernaryFunction factory;

        public ComposedElement(app.callbacks.TernaryFunction factory) {
            this.factory = factory;
        }
    }

    /** modifier then a composed element over factory (receiver modifier, composer, changed flags). */
    public static Modifier composed(Object modifier, app.callbacks.TernaryFunction factory) {
        return ModifierChain.then(modifier, new ComposedElement(factory));
    }

    public static Modifier materialize(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        Modifier result = k1.n_2.a;
        for (Object element : ModifierChain.elementsOf(modifier)) {
            Object part = element instanceof ComposedElement
                    ? materialize(composer, (k1.q_2) ((ComposedElement) element).factory.apply(k1.n_2.a, composer, 0))
                    : element;
            result = ModifierChain.of(result, part);
        }
        return result;
    }

    /** materialize under the name MainScaffoldContent calls it by. */
    public static Modifier materializeModifier(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        return materialize(composer, modifier);
    }
}
