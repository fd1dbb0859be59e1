package app.dispatch2;

import androidx.compose.runtime.MutableState;

import app.chat4.PtyShellLauncher;
import app.process2.TerminalOwner;
import app.terminal.TerminalTab;
import app.terminal.TerminalTabs;

import java.util.ArrayList;
import java.util.List;

/**
 * The terminal tab bar's close callback (app.terminal.TerminalScreen.TerminalPanel, kind 15, the only
 * kind), given the tab id: closes the tab's session on the shell's runtime when it has one (a failing
 * close is ignored, as the tab goes anyway), then drops the tab; when it was the selected one, the tab
 * now at its place (or the last) is selected.
 */
public final class ShellStateLambda implements de.k_2<Object, Object> {
    public final int kind;
    public final MutableState tabsState;
    public final PtyShellLauncher shell;

    public ShellStateLambda(int kind, MutableState tabsState, PtyShellLauncher shell) {
        this.kind = kind;
        this.tabsState = tabsState;
        this.shell = shell;
    }

    @Override
    public Object invoke(Object tabId) {
        TerminalTabs tabs = (TerminalTabs) this.tabsState.getValue();
        List current = tabs.tabs;
        int index = -1;
        for (int i = 0; i < current.size(); i++) {
            if (((TerminalTab) current.get(i)).id.equals(tabId)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return kotlin.Unit.INSTANCE;
        }
        TerminalTab closing = (TerminalTab) current.get(index);
        if (closing.sessionId != null) {
            Object runtime = this.shell.runtimeProvider.get();
            if (runtime instanceof TerminalOwner) {
                try {
                    TerminalOwner.closeSession((TerminalOwner) runtime, closing.sessionId);
                } catch (Throwable ignored) {
                    // The tab is dropped whether or not its session could be closed.
                }
            }
        }
        ArrayList remaining = new ArrayList(current);
        remaining.remove(index);
        String selectedId = tabs.selectedId;
        if (closing.id.equals(selectedId)) {
            selectedId = remaining.isEmpty() ? null : ((TerminalTab) remaining.get(Math.min(index, remaining.size() - 1))).id;
        }
        this.tabsState.setValue(new TerminalTabs(remaining, selectedId, tabs.nextIndex));
        return kotlin.Unit.INSTANCE;
    }
}
