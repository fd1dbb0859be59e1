/** Stands for a Compose (foundation/material3/animation) class under its short name s0.u8_2 (plain stand-in). */
package s0;

public class u8_2 {
    public u8_2() {}
    public Object n;
    public Object s_3;
    public Object r;
    public Object d() { return null; }
}
