/** Stands for Compose foundation's LocalBringIntoViewSpec under the name app.runtime3.ScrollLocals.localSpec (stand-in: its default is ScrollSpecDefaults.DEFAULT). */
package app.runtime3;

public final class ScrollLocals {
    public static final androidx.compose.runtime.w_2 localSpec = new androidx.compose.runtime.w_2() {
        @Override
        public Object defaultValue() {
            return ScrollSpecDefaults.DEFAULT;
        }
    };

    private ScrollLocals() {
    }
}
