/** Stands for Compose foundation's SelectionAdjustment.Companion under the name app.chat.ui.b0_2 (stand-in): d = one of its adjustments (passed through unread). */
package app.chat.ui;

public final class b0_2 {
    public static final a0_2 d = new a0_2() {
    };

    private b0_2() {
    }
}
