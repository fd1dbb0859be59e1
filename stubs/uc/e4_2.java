/** Stands for Compose's EditProcessor under its short name (stand-in): s = the current TextFieldValue (mBufferState). */
package uc;

public class e4_2 {
    public z2.v_2 s;

    /** apply(editCommands): the current value (the stand-in's text fields are EditTexts, which apply their own edits). */
    public z2.v_2 s(java.util.List commands) {
        return this.s;
    }
}
