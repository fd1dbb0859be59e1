/** Stands for a Compose (foundation/material3/animation) class under its short name u0.q0 (plain stand-in). */
package u0;

public class q0 {
    public q0() {}
}
