/** Stands for a Compose (foundation/material3/animation) class under its short name s0.g4_2 (plain stand-in). */
package s0;

public class g4_2 {
    public r1.q0 H0;
    /** The indicator's animated thickness (an Animatable of Dp; d() its value). */
    public o.a_2 I0;
    public static Object a7_2;
    public static Object m2;
    public static Object me_2;
    public static Object ud_2;
    public g4_2() {}
}
