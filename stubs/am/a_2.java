/** Stands for the Elements supplier jsoup's Selector collects into (stand-in). */
package am;

import java.util.function.Supplier;

public final class a_2 implements Supplier<g> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public g get() {
        return new g();
    }
}
