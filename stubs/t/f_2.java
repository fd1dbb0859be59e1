/** Stands for a Compose (foundation/material3/animation) class under its short name t.f_2 (plain stand-in). */
package t;

public class f_2 {
    public Object s_3;
    public f_2() {}
}
