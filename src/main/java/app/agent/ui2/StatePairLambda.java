package app.agent.ui2;

import androidx.compose.runtime.MutableState;

import app.terminal.TerminalBuffer;
import app.terminal.TerminalTab;
import app.terminal.TerminalTabs;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The terminal panel's clear button (app.terminal.TerminalScreen.TerminalPanel, kind 14, the only kind):
 * empties the buffer of whichever tab is selected when clicked (its lines, pending line and parse
 * state), then stores a copy of the buffer map so the panel shows the cleared output.
 */
public final class StatePairLambda implements de.a_2<Object> {
    public final MutableState tabsState;
    public final MutableState buffersState;
    public final int kind;

    public StatePairLambda(MutableState tabsState, MutableState buffersState, int kind) {
        this.tabsState = tabsState;
        this.buffersState = buffersState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TerminalTab selected = ((TerminalTabs) this.tabsState.getValue()).selectedTab();
        if (selected != null) {
            Map buffers = (Map) this.buffersState.getValue();
            TerminalBuffer buffer = (TerminalBuffer) buffers.get(selected.id);
            if (buffer != null) {
                buffer.lines.clear();
                buffer.pending.setLength(0);
                buffer.mode = app.terminal.OutputMode.TEXT;
                buffer.csiLength = 0;
                this.buffersState.setValue(new LinkedHashMap(buffers));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
