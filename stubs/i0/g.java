/** Stands for a Compose (foundation/material3/animation) class under its short name i0.g (plain stand-in). */
package i0;

public class g {
    public g() {}
    public Object E0() { return null; }
}
