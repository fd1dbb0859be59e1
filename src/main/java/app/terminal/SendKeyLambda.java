package app.terminal;

/**
 * The click of one on-screen key button (TerminalScreen.ModeButtons; row 0 is the row shared with the
 * Ctrl/Alt toggles, row 1 the second row): hands the key to onKey, which writes it to the selected
 * tab's session.
 */
public final class SendKeyLambda implements de.a_2<Object> {
    public final de.k_2 onKey;
    public final TerminalKey key;
    public final int row;

    public SendKeyLambda(de.k_2 onKey, TerminalKey key, int row) {
        this.onKey = onKey;
        this.key = key;
        this.row = row;
    }

    @Override
    public Object invoke() {
        this.onKey.invoke(this.key);
        return kotlin.Unit.INSTANCE;
    }
}
