/** Stands for Compose's combined layout content under its short name (stand-in): the contents of a multi-content Layout, composed one after another. */
package h2;

public class b0_2 implements de.n_2 {
    public final java.util.List contents;
    public final int kind;

    public b0_2() {
        this(java.util.Collections.emptyList(), 0);
    }

    public b0_2(java.util.List contents, int kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object content : this.contents) {
            androidx.compose.runtime.internal.Fn.call(content, composer, 0);
        }
        return nd.a0_2.a;
    }
}
