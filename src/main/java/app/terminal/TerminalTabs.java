/*
 * Immutable collection of terminal tabs, holding the selected tab's id and the counter used to
 * number new tabs; ensureMinimumTabs adds tabs only while fewer than six are open. Every change
 * returns a new instance. ensureMinimumTabs appends a fresh OPENING tab and selects it. updateTab
 * rewrites one tab found by id through a callback, which attachSession uses with the session id.
 * selectedTab looks up the tab whose id matches selectedId.
 */
package app.terminal;

import app.callbacks.UnaryFunction;

import app.chat3.ComposeUtilsKt;

import app.task.CollectionUtils;

import app.tasks.Formatter;

import checks.Checks;

import format.BooleanLabelAppender;

import app.work.dao.WorkSpecQuery;

import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TerminalTabs {
    
    public final List tabs;
    
    public final String selectedId;
    
    public final int nextIndex;
    
    public TerminalTabs(List tabs, String selectedId, int nextIndex) {
        Checks.checkNotNull("tabs", tabs);
        
        this.tabs = tabs;
        this.selectedId = selectedId;
        this.nextIndex = nextIndex;
        
    }
    
    /**
     * Each set mask bit keeps the source's value: 1 for tabs, 2 for selectedId, 4 for nextIndex.
     * For example, mask 14 replaces only the tab list, and mask 8 takes all three from the
     * arguments.
     */
    public static TerminalTabs copy$default(TerminalTabs source, ArrayList list, String selectedId, int nextIndex, int mask) {
        List newTabs = list;
        if ((mask & 1) != 0) {
            newTabs = source.tabs;
        }
        if ((mask & 2) != 0) {
            selectedId = source.selectedId;
        }
        if ((mask & 4) != 0) {
            nextIndex = source.nextIndex;
        }
        
        Checks.checkNotNull("tabs", newTabs);
        
        return new TerminalTabs(newTabs, selectedId, nextIndex);
    }
    
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalTabs)) {
            return false;
        }
        TerminalTabs other = (TerminalTabs)obj;
        return Checks.areEqual(this.tabs, other.tabs)
                && Checks.areEqual(this.selectedId, other.selectedId)
                && this.nextIndex == other.nextIndex;
    }
    
    @Override
    public final int hashCode() {
        // The constant 6 is added into the hash, the same figure toString reports as maxTabs.
        return Integer.hashCode(6)
                + ComposeUtilsKt.hashCombine(
                this.nextIndex,
                ((this.selectedId == null ? 0 : this.selectedId.hashCode())
                        + (this.tabs.hashCode() * 31)) * 31,
                31
        );
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshTerminalTabs(tabs=");
        sb.append(this.tabs);
        sb.append(", selectedId=");
        sb.append(this.selectedId);
        sb.append(", nextIndex=");
        return BooleanLabelAppender.finish(this.nextIndex, ", maxTabs=6)", sb);
    }
    
    public final TerminalTabs attachSession(String id, String sessionId) {
        Checks.checkNotNull("id", id);
        Checks.checkNotNull("sessionId", sessionId);
        // A blank session id throws before updateTab runs, so no copy is made; an unknown tab id
        // returns the tabs unchanged, because updateTab then returns this.
        if (StringUtils.isBlank(sessionId)) {
            throw new IllegalArgumentException("terminal: session id must not be blank");
        } else {
            return this.updateTab(new WorkSpecQuery(sessionId, 27), id);
        }
    }
    
    // Appends a new tab and selects it, unless six tabs are already open.
    public static TerminalTabs ensureMinimumTabs(TerminalTabs tabs) {
        int next = tabs.nextIndex;
        List list = tabs.tabs;
        
        // With six or more tabs the input comes back as is. Otherwise the new tab's id and title
        // are built from nextIndex with the prefixes "tab-" and "终端 ", its id becomes selectedId,
        // and nextIndex goes up by one, so 3 becomes 4.
        if (list.size() < 6) {
            String terminalTabId = Formatter.prefixed(next, "tab-");
            String title = Formatter.prefixed(next, "终端 ");
            
            ArrayList list2 = CollectionUtils.plus(
                    list,
                    new TerminalTab(terminalTabId, title, TabState.OPENING, null, null)
            );
            tabs = copy$default(tabs, list2, terminalTabId, next + 1, 8);
        }
        return tabs;
    }
    
    /**
     * Scans in list order and returns the first tab whose id matches selectedId, or null when none
     * does.
     */
    public final TerminalTab selectedTab() {
        Iterator iterator = this.tabs.iterator();
        Object value;
        do {
            if (!iterator.hasNext()) {
                value = null;
                break;
            }
            value = iterator.next();
        } while (!Checks.areEqual(((TerminalTab)value).id, this.selectedId));
        
        return (TerminalTab)value;
    }
    
    /**
     * Finds the first tab with the given id, or returns this unchanged if there is none. Otherwise
     * the list is copied, the callback's result replaces that tab in the copy, and mask 14 keeps
     * selectedId and nextIndex. The callback must return a TerminalTab, or the casts in
     * selectedTab and later updateTab calls fail.
     */
    public final TerminalTabs updateTab(UnaryFunction callback, String id) {
        List list = this.tabs;
        Iterator iterator = list.iterator();
        int index = 0;
        int i = -1;
        while (true) {
            if (iterator.hasNext() == false) {
                break;
            }
            Object next = iterator.next();
            if (Checks.areEqual(((TerminalTab)next).id, id) == true) {
                i = index;
                break;
            }
            index++;
        }
        if (i < 0) {
            return this;
        }
        ArrayList copy = CollectionUtils.toMutableList(list);
        copy.set(i, callback.invoke(copy.get(i)));
        return copy$default(this, copy, null, 0, 14);
    }
    
}
