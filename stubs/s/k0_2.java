/** Stands for a Compose (foundation/material3/animation) class under its short name s.k0_2 (plain stand-in). */
package s;

public class k0_2 {
    public k0_2(Object p0) {}
}
