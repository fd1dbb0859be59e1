/** Stands for a Compose (foundation/material3/animation) class under its short name c0.f1_2 (plain stand-in). */
package c0;

public class f1_2 {
    public androidx.compose.runtime.o2_2 b;
    public f1_2() {}
    public Object g() { return null; }
}
