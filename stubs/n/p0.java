/** Stands for Compose's slide/size offset lambdas under the short name n.p0 (stand-in; R8 merged them by kind): applies the wrapped function. */
package n;

public class p0 implements de.k_2<Object, Object> {
    public final int kind;
    public final Object function;

    public p0(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object c(Object value) {
        return androidx.compose.foundation.Widgets.call(this.function, value);
    }
}
