/** Stands for a Compose (foundation/material3/animation) class under its short name w.f0_2 (plain stand-in). */
package w;

public class f0_2 {
    public f0_2(int p0) {}
}
