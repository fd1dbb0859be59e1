/** Stands for a Compose (foundation/material3/animation) class under its short name l0.TextFieldHolder (plain stand-in). */
package l0;

public class TextFieldHolder extends k1.p_2 {
    public Object A0;
    public Object B0;
    public boolean D0;
    public Object F0;
    public Object G0;
    public TextFieldHolder() {}
}
