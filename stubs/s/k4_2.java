/** Stands for a Compose (foundation/material3/animation) class under its short name s.k4_2 (plain stand-in). */
package s;

public class k4_2 {
    public Object A0;
    public k4_2() {}
}
