/**
 * Stands for Compose foundation's CoreTextFieldSemanticsModifierNode under the name l0.TextFieldHolder (stand-in): A0 the
 * value, B0 the field state, D0 enabled, F0 the offset mapping, G0 the selection manager.
 */
package l0;

public class TextFieldHolder extends k1.p_2 {
    public z2.v_2 A0;
    public c0.d1_2 B0;
    public boolean D0;
    public z2.o_2 F0;
    public app.chat.ui.TextFieldController G0;
    public TextFieldHolder() {}
}
