/** Stands for Compose's MutableLongState under its short name (stand-in): g() read, h(v) write. */
package androidx.compose.runtime;

public interface q2_2 extends e1_2 {
    long g();

    void h(long value);
}
