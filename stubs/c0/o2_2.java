/** Stands for a Compose (foundation/material3/animation) class under its short name c0.o2_2 (plain stand-in). */
package c0;

public class o2_2 {
    public int b;
    public androidx.compose.runtime.d2_2 a;
    public Object c;
    public Object d;
    public o2_2() {}
}
