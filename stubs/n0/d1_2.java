/** Stands for a Compose (foundation/material3/animation) class under its short name n0.d1_2 (plain stand-in). */
package n0;

public class d1_2 {
    public d1_2(Object p0) {}
}
