/** Stands for Compose's EditProcessor under its short name (stand-in): s = the current TextFieldValue (mBufferState). */
package uc;

public class e4_2 {
    public z2.v_2 s;
}
