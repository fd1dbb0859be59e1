/** Stands for a Compose (foundation/material3/animation) class under its short name a0.j_2 (plain stand-in). */
package a0;

public class j_2 {
    public j_2() {}
}
