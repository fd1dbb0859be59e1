/** Stands for a Compose (foundation/material3/animation) class under its short name s0.ia_2 (plain stand-in). */
package s0;

public class ia_2 {
    public ia_2(Object p0) {}
}
