/** Stands for Compose's MutableFloatState under its short name (stand-in): g() read, h(v) write. */
package androidx.compose.runtime;

public interface m2 extends e1_2 {
    float g();

    void h(float value);
}
