/** Stands for a Compose (foundation/material3/animation) class under its short name r.c_2 (plain stand-in). */
package r;

public class c_2 {
    public c_2() {}
}
