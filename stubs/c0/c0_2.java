/** Stands for a Compose (foundation/material3/animation) class under its short name c0.c0_2 (plain stand-in). */
package c0;

public class c0_2 {
    /**
     * As LegacyTextFieldState's keyboard action runner (ImageActionHandler kind 6's IME key: x.s.r.b(imeAction)): its
     * keyboard actions, whose r.b(imeAction) runs the action for that IME action and tells whether one ran.
     */
    public KeyboardActions s = new KeyboardActions();

    /** Compose foundation's KeyboardActions holder (stand-in): r runs an IME action. */
    public static final class KeyboardActions {
        public final ImeActionRunner r = new ImeActionRunner();
    }

    /** Runs the keyboard action of an IME action (stand-in: the EditText runs its own IME actions, so none runs here). */
    public static final class ImeActionRunner {
        public boolean b(int imeAction) {
            return false;
        }
    }
    public c0_2() {}
    public Object c(Object p0) { return null; }
}
