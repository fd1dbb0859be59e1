/** Stands for a Material 3 content lambda under the short name s0.g (stand-in; R8 merged several by kind): shows its two contents in order. */
package s0;

public class g implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public g(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.foundation.Widgets.content(this.first, composer);
        androidx.compose.foundation.Widgets.content(this.second, composer);
        return kotlin.Unit.INSTANCE;
    }
}
