/** Stands for Compose's Matrix (a value class over its 4x4 float values, column-major: values[12], values[13] the x / y translation) under the name graphics.TransformHolder (stand-in). */
package graphics;

public final class TransformHolder {
    public final float[] values;

    public TransformHolder(float[] values) {
        this.values = values;
    }
}
