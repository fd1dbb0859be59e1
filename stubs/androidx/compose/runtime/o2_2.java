/** Stands for Compose's MutableIntState under its short name (stand-in): g() read, h(v) write. */
package androidx.compose.runtime;

public interface o2_2 extends e1_2 {
    int g();

    void h(int value);
}
