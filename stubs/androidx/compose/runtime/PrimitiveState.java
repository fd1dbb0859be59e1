/** Part of the Compose stand-in: the boxed value of an Int/Float/Long/Double state; a changed write asks for a new pass. */
package androidx.compose.runtime;

abstract class PrimitiveState {
    protected Object boxed;

    PrimitiveState(Object boxed) {
        this.boxed = boxed;
    }

    public Object getValue() {
        return this.boxed;
    }

    public void setValue(Object value) {
        if (!java.util.Objects.equals(this.boxed, value)) {
            this.boxed = value;
            Recomposer.invalidate();
        }
    }
}
