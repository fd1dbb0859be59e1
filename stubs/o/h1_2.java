/** Stands for a Compose (foundation/material3/animation) class under its short name o.h1_2 (plain stand-in). */
package o;

public class h1_2 {
    public h1_2() {}
}
