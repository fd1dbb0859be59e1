/** Stands for Compose's SnapshotMutableDoubleStateImpl under its short name (stand-in): s is the first record. */
package androidx.compose.runtime;

public class k2_2 implements e1_2 {
    public j2_2 s;

    public double g() {
        return this.s == null ? 0.0 : this.s.value;
    }

    public void h(double value) {
        if (this.s == null) {
            this.s = new j2_2(1, value);
            Recomposer.invalidate();
        } else if (this.s.value != value) {
            this.s.value = value;
            Recomposer.invalidate();
        }
    }

    @Override
    public Object getValue() {
        return g();
    }

    @Override
    public void setValue(Object value) {
        h(((Number) value).doubleValue());
    }
}
