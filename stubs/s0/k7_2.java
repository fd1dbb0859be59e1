/** Stands for a Compose (foundation/material3/animation) class under its short name s0.k7_2 (plain stand-in). */
package s0;

public class k7_2 {
    public k7_2() {}
}
