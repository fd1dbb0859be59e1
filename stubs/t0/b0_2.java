/** Stands for a Compose (foundation/material3/animation) class under its short name t0.b0_2 (plain stand-in). */
package t0;

public class b0_2 {
    public String c;
    public b0_2() {}
}
