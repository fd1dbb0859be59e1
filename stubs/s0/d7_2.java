/** Stands for a Compose (foundation/material3/animation) class under its short name s0.d7_2 (plain stand-in). */
package s0;

public class d7_2 {
    public static Object m3c_dialog;
    public d7_2() {}
}
