/** Stands for Material 3's DialogWrapper under its short name s0.w4_2 (stand-in): an Android Dialog. */
package s0;

public class w4_2 extends android.app.Dialog {
    /** The dismiss request callback (SwitchTask kind 12 runs it). */
    public de.a_2 Z;

    public w4_2(android.content.Context context) {
        super(context);
    }
}
