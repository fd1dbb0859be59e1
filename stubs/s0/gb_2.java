/** Stands for a Compose (foundation/material3/animation) class under its short name s0.gb_2 (plain stand-in). */
package s0;

public class gb_2 {
    public gb_2() {}
}
