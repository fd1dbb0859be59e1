/** Stands for a Compose (foundation/material3/animation) class under its short name u0.ButtonStyle (plain stand-in). */
package u0;

public class ButtonStyle {
    public static Object b;
    public ButtonStyle() {}
}
