/**
 * Stands for an R8-merged Kotlin lambda class under its short name (a Function1 picked by kind). Worked out from
 * AgentHomeComponents: kind 14 is ModeSelector's onModeChange, which writes the picked mode into the held MutableState.
 */
package ad;

public final class a_2 implements de.k_2<Object, Object> {
    public final int kind;
    public final Object receiver;

    public a_2(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object c(Object value) {
        switch (this.kind) {
            case 14:
                ((androidx.compose.runtime.MutableState<Object>) this.receiver).setValue(value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("stand-in: ad.a_2 kind " + this.kind);
        }
    }
}
