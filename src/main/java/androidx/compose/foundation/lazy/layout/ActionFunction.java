package androidx.compose.foundation.lazy.layout;

/** The name a service gives its reducer (i1_2) when it wraps its state store; a reducer as a one-argument function. */
public class ActionFunction extends i1_2 implements app.callbacks.UnaryFunction {
    public ActionFunction(int kind, byte unused) {
        super(kind, unused);
    }

    @Override
    public Object c(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        return super.invoke(value);
    }
}
