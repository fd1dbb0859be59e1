/** Stands for a Compose (foundation/material3/animation) class under its short name s0.d8 (plain stand-in). */
package s0;

public class d8 {
    public e1.f_2 f;
    public d8() {}
}
