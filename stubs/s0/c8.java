/** Stands for a Compose (foundation/material3/animation) class under its short name s0.c8 (plain stand-in). */
package s0;

public class c8 {
    public static Object PartiallyExpanded;
    public c8() {}
}
