/** Stands for jsoup's Evaluator under its short name (stand-in: a = matches(root, element), c = reset). */
package am;

public abstract class s_2 {

    public abstract boolean a(yl.k_2 root, yl.k_2 element);

    /** Clears per-query state before a new match run. */
    public void c() {
    }
}
