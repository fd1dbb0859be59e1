/** Stands for a Compose (foundation/material3/animation) class under its short name s0.u8_2 (plain stand-in). */
package s0;

public class u8_2 {
    public u8_2() {}
    public Object n;
    public Object s_3;
    public Object r;
    /** onValueChangeFinished (SwitchTask kind 14 runs it while the state in n reads false). */
    public de.a_2 b;
    /** The slider value, as Material 3's SliderState keeps it (LocalImageDrawLambda's slider semantics read it through d()). */
    public float value;
    /** SliderState.getValue under its short name: the current value. */
    public float d() { return value; }
}
