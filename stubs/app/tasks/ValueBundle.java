/** Stands for WorkManager's Data under the code's name app.tasks.ValueBundle (hands on to androidx.work.Data, which it wraps). */
package app.tasks;

import androidx.work.Data;

public final class ValueBundle {
    public static final ValueBundle EMPTY = new ValueBundle(Data.EMPTY);

    public final Data data;

    public ValueBundle(Data data) {
        this.data = data;
    }

    /** Data.fromByteArray: the bundle a stored blob holds (EMPTY for no bytes). */
    public static ValueBundle fromByteArray(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return EMPTY;
        }
        return new ValueBundle(Data.fromByteArray(bytes));
    }

    /** Data.toByteArray. */
    public byte[] toByteArray() {
        return this.data.toByteArray();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueBundle && this.data.equals(((ValueBundle) other).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return this.data.toString();
    }
}
