/** Stands for the element filter jsoup's Selector builds (stand-in: keeps elements the evaluator matches under root). */
package am;

import java.util.function.Predicate;

public final class h_2 implements Predicate<Object> {
    public final int kind;
    public final s_2 evaluator;
    public final yl.k_2 root;

    public h_2(int kind, s_2 evaluator, yl.k_2 root) {
        this.kind = kind;
        this.evaluator = evaluator;
        this.root = root;
    }

    @Override
    public boolean test(Object element) {
        return evaluator.a(root, (yl.k_2) element);
    }
}
