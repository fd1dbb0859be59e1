/** Stands for a Compose (foundation/material3/animation) class under its short name c0.c0_2 (plain stand-in). */
package c0;

public class c0_2 {
    public Object s;
    public c0_2() {}
    public Object c(Object p0) { return null; }
}
