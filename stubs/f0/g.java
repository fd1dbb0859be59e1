/** Stands for a Compose (foundation/material3/animation) class under its short name f0.g (plain stand-in). */
package f0;

public class g {
    public g() {}
}
