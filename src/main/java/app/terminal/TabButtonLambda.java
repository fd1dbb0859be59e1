package app.terminal;

/**
 * The click of a tab's button in TerminalScreen.TabBar: kind 0 selects the tab, kind 1 closes it. Both
 * callbacks take the tab id (the select callback, StateUpdater kind 24, looks the tab up by id).
 */
public final class TabButtonLambda implements de.a_2<Object> {
    public final de.k_2 callback;
    public final TerminalTab tab;
    public final int kind;

    public TabButtonLambda(de.k_2 callback, TerminalTab tab, int kind) {
        this.callback = callback;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.tab.id);
        return kotlin.Unit.INSTANCE;
    }
}
