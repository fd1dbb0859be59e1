/** Stands for a Compose (foundation/material3/animation) class under its short name q.d0_2 (plain stand-in). */
package q;

public class d0_2 {
    public de.a_2 V0;
    public d0_2() {}
}
