package androidx.compose.foundation.lazy.layout;

/**
 * Click or dismiss callback over a remembered state, by kind: the dismiss kinds (10, 13, 20) clear the state (false
 * for a flag, null otherwise); the others toggle a flag.
 */
public class o0 implements app.callbacks.ValueSupplier {
    public final int kind;
    public final Object state;

    public o0(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (this.state instanceof androidx.compose.runtime.s2_2) {
            androidx.compose.runtime.s2_2 s = (androidx.compose.runtime.s2_2) this.state;
            Object value = s.getValue();
            if (this.kind == 10 || this.kind == 13 || this.kind == 20) {
                s.setValue(value instanceof Boolean ? Boolean.FALSE : null);
            } else if (value instanceof Boolean) {
                s.setValue(Boolean.valueOf(!((Boolean) value)));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
