/** Stands for Compose's ComposeUiNode (stand-in): its Companion gives the node constructor and setters (j2.g). */
package androidx.compose.ui.node;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }

        public j2.f_2 getConstructor() {
            return j2.g.b;
        }

        public j2.e_2 getSetModifier() {
            return j2.g.d;
        }

        public j2.e_2 getSetResolvedCompositionLocals() {
            return j2.g.e;
        }

        public j2.e_2 getSetMeasurePolicy() {
            return j2.g.f;
        }

        public j2.e_2 getSetCompositeKeyHash() {
            return j2.g.g;
        }

        public j2.d_2 getInitNode() {
            return j2.g.h;
        }
    }
}
