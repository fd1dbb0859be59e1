/** Stands for a Compose (foundation/material3/animation) class under its short name l0.f_2 (plain stand-in). */
package l0;

public class f_2 {
    public f_2(Object p0) {}
}
