/** Stands for Compose's Arrangement.Horizontal under its short name w.b_2 (stand-in); e is WindowInsetsHolder.current, merged here by R8. */
package w;

public interface b_2 {
    /** The gap between children in dp (0 when none). */
    float spacing();

    /** The Android gravity along the main axis (Gravity.START/END/CENTER ...), horizontal form. */
    int mainGravity(boolean horizontal);

    /** WindowInsetsHolder.current: the window's insets, remembered per composition. */
    static InsetsHolder e(androidx.compose.runtime.m_2 composer) {
        return InsetsHolder.INSTANCE;
    }

    /** The window insets holder: c is the IME's insets, whose d says whether the keyboard shows. */
    final class InsetsHolder {
        static final InsetsHolder INSTANCE = new InsetsHolder();
        public final Insets c = new Insets("ime");
        /** c under the name layout.WindowInsetsAccess readers use (the IME's insets). */
        public final Insets imeInsets = c;

        private InsetsHolder() {
        }
    }

    /** One kind of window insets; d is its visibility as state (false: nothing shows under the stand-in). */
    final class Insets {
        public final String name;
        public final androidx.compose.runtime.s2_2 d = androidx.compose.runtime.s_2.F(Boolean.FALSE);
        /** d under the name layout.WindowInsetsAccess readers use. */
        public final androidx.compose.runtime.s2_2 visibleState = d;

        Insets(String name) {
            this.name = name;
        }
    }
}
