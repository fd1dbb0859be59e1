/*
 * One function object whose behavior is chosen by caseIndex. Case 0 handles a job completion for a
 * keyed cache: under the shared map's monitor it drops the finished job's entry and clears the key
 * from the pending set, then reschedules the key if it was pending. Case 1 hands the rows of a
 * logs screen to the LazyColumn receiver, and any other index hands over a settings panel. Each
 * case casts the captured slots back to the types the matching constructor stored, so slot
 * assignments in a constructor and reads in c must stay paired.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyListContent implements app.callbacks.UnaryFunction {

    /**
     * Selects the branch in c: 0 for job completion, 1 for the logs list, and any other value for
     * the settings panel.
     */
    public final int caseIndex;
    public final Object captured1, captured2, captured3, captured5,
                        captured6, captured7, captured8, captured9, captured10;
    public final nd.e_2 captured4;

    /**
     * Used for the list-building branches; the caller supplies caseIndex and the slot order must
     * match what case 1 or the default branch casts out.
     */
    public LazyListContent(app.settings2.SettingsUiState o1, Object o2, Object o3, de.a_2 o4, Object o5,
                           Object o6, Object o7, Object o8, de.a_2 o9, de.a_2 o10, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = o1;
        this.captured2 = o2;
        this.captured3 = o3;
        this.captured4 = o4;
        this.captured5 = o5;
        this.captured6 = o6;
        this.captured7 = o7;
        this.captured8 = o8;
        this.captured9 = o9;
        this.captured10 = o10;
    }

    /**
     * Fixes caseIndex to 0. name goes to captured6 and backend to captured7, out of parameter
     * order, and case 0 reads them back from those same slots.
     */
    public LazyListContent(Map map, app.storage.AppStorage storage, Set set, ConnectorRepository connector,
                           String key, ChatBackend backend, app.inference.GenerationParams genParams,
                           CloudApiConfig cloudApi, String name, ee.x_2 ref) {
        this.caseIndex = 0;
        this.captured1 = map;
        this.captured2 = storage;
        this.captured3 = set;
        this.captured4 = connector;
        this.captured5 = key;
        this.captured7 = backend;
        this.captured8 = genParams;
        this.captured9 = cloudApi;
        this.captured6 = name;
        this.captured10 = ref;
    }

    /**
     * Every branch returns nd.a0_2.a; the argument is a Throwable in case 0 and the LazyColumn
     * receiver in the other two.
     */
    public final Object c(Object obj) {
        switch (caseIndex) {
            case 0: {
                // Completion handler: forgets the finished job and restarts work for a key still pending.
                Map map = (Map) captured1;
                app.storage.AppStorage storage = (app.storage.AppStorage) captured2;
                Set set = (Set) captured3;
                ConnectorRepository connector = (ConnectorRepository) captured4;
                String key = (String) captured5;
                ChatBackend backend = (ChatBackend) captured7;
                app.inference.GenerationParams genParams = (app.inference.GenerationParams) captured8;
                CloudApiConfig cloudApi = (CloudApiConfig) captured9;
                String name = (String) captured6;
                ee.x_2 ref = (ee.x_2) captured10;

                Throwable th = (Throwable) obj;
                boolean removed;
                // The map lookup, the job comparison and both removals run under one monitor on
                // map, so the entry check and the pending-set update cannot interleave with
                // another holder of that monitor.
                synchronized (map) {
                    Object currentJob = map.get(key);
                    Object jobNow = ref.a;
                    if (jobNow == null) {
                        ee.l_2.o("job");
                        throw null;
                    }
                    // Identity comparison: the entry is removed only if it is still this
                    // completion's own job, so a newer job already stored under the same key stays
                    // in the map.
                    if (currentJob == (dh.e1_2) jobNow) {
                        map.remove(key);
                    }
                    // removed is true only if the key was waiting in the pending set; a key that
                    // was not pending is not rescheduled.
                    removed = set.remove(key);
                }
                // Rescheduling happens after the synchronized block ends, so CacheOps.schedule is
                // not called while map's monitor is held.
                if (removed) {
                    CacheOps.schedule(storage, map, set, connector, key, backend, genParams, cloudApi, name);
                }
                return nd.a0_2.a;
            }

            // Items are handed to the list in this order: title, export and clear action bar,
            // status bar, the optional empty and report items, the browser-runs item, then the two
            // log sections.
            case 1: {
                app.settings2.SettingsUiState state = (app.settings2.SettingsUiState) captured1;
                List logsList = (List) captured2;
                List agentLogsList = (List) captured3;
                de.a_2 exportSupplier = (de.a_2) captured4;
                de.a_2 clearSupplier = (de.a_2) captured5;
                dh.a0_2 coroutineScope = (dh.a0_2) captured6;
                app.adb.AppScope appScope = (app.adb.AppScope) captured7;
                de.a_2 scopeSupplier = (de.a_2) captured8;
                de.a_2 switchSupplier = (de.a_2) captured9;
                de.a_2 uriSupplier = (de.a_2) captured10;

                y.e_2 ls = (y.e_2) obj;
                ee.l_2.i("$this$LazyColumn", ls);

                y.e_2.j(ls, null,
                        app.settings2.ContentRenderer.logsTitleItem, 3);

                app.chat3.ComposeLambda2 actionBarLambda = new app.chat3.ComposeLambda2(11, exportSupplier, clearSupplier);
                y.e_2.j(ls, null,
                        new e1.f_2(actionBarLambda, true, -835150185), 3);

                app.ui.ComposeContentLambda statusBarLambda = new app.ui.ComposeContentLambda(state, coroutineScope, appScope, scopeSupplier, 9);
                y.e_2.j(ls, null,
                        new e1.f_2(statusBarLambda, true, -389612874), 3);

                List logs = state.logs;
                String report = state.diagnosticReport;
                ArrayList agentLogs = state.agentLogs;
                // The empty-state item appears only when both log lists in state are empty and
                // ah.q_2.J0 holds for the diagnostic report.
                if (logs.isEmpty() && agentLogs.isEmpty() && ah.q_2.J0(report)) {
                    y.e_2.j(ls, null,
                            app.settings2.ContentRenderer.emptyLogsItem, 3);
                }
                // The report item uses the opposite J0 result, so for a given report at most one
                // of the empty-state and report items is added.
                if (!ah.q_2.J0(report)) {
                    y.e_2.j(ls, null,
                            app.settings2.ContentRenderer.reportItem, 3);
                }

                app.memory.ScreenContentLambda browserRunsLambda = new app.memory.ScreenContentLambda(state, switchSupplier, uriSupplier, 13);
                y.e_2.j(ls, null,
                        new e1.f_2(browserRunsLambda, true, 55924437), 3);

                // Whether the section appears depends on state.logs, while its header, row count,
                // index getter and row lambda all use the captured logsList.
                if (!logs.isEmpty()) {
                    app.settings2.RecordsSectionItem logsSectionLambda = new app.settings2.RecordsSectionItem(logsList, state, 0);
                    y.e_2.j(ls, null,
                            new e1.f_2(logsSectionLambda, true, 646850427), 3);
                    // The getter and row lambda take logsList and variant 12 and 3; the agent
                    // section below uses its own list with 13 and 4.
                    int logsSize = logsList.size();
                    app.chat3.IndexedItemGetter logsGetter = new app.chat3.IndexedItemGetter(logsList, 12);
                    app.agent3.ComposeContentLambda logsItemLambda = new app.agent3.ComposeContentLambda(logsList, 3);
                    ls.k(logsSize, null, logsGetter,
                            new e1.f_2(logsItemLambda, true, 802480018));
                }

                // Same pattern as the logs section, driven by state.agentLogs for visibility and
                // by agentLogsList for the rows.
                if (!agentLogs.isEmpty()) {
                    app.settings2.RecordsSectionItem agentLogsSectionLambda = new app.settings2.RecordsSectionItem(agentLogsList, state, 1);
                    y.e_2.j(ls, null,
                            new e1.f_2(agentLogsSectionLambda, true, 1092387738), 3);
                    int agentLogsSize = agentLogsList.size();
                    app.chat3.IndexedItemGetter agentLogsGetter = new app.chat3.IndexedItemGetter(agentLogsList, 13);
                    app.agent3.ComposeContentLambda agentLogsItemLambda = new app.agent3.ComposeContentLambda(agentLogsList, 4);
                    ls.k(agentLogsSize, null, agentLogsGetter,
                            new e1.f_2(agentLogsItemLambda, true, 802480018));
                }

                return nd.a0_2.a;
            }

            // Any caseIndex other than 0 or 1 lands here and hands over the settings panel items.
            default: {
                app.settings2.SettingsUiState state2 = (app.settings2.SettingsUiState) captured1;
                de.k_2 refreshFn = (de.k_2) captured2;
                androidx.compose.runtime.e1_2 expandedState = (androidx.compose.runtime.e1_2) captured3;
                de.a_2 setExpanded = (de.a_2) captured4;
                androidx.compose.runtime.e1_2 tab2State = (androidx.compose.runtime.e1_2) captured5;
                de.a_2 toggleTab2 = (de.a_2) captured6;
                androidx.compose.runtime.e1_2 tab3State = (androidx.compose.runtime.e1_2) captured7;
                androidx.compose.runtime.e1_2 tab4State = (androidx.compose.runtime.e1_2) captured8;
                de.a_2 setSelectedIndex = (de.a_2) captured9;
                de.a_2 setTab4Open = (de.a_2) captured10;

                y.e_2 ls2 = (y.e_2) obj;
                ee.l_2.i("$this$LazyColumn", ls2);

                y.e_2.j(ls2, null,
                        app.settings2.ContentRenderer.panelTitleItem, 3);
                y.e_2.j(ls2, null,
                        app.settings2.ContentRenderer.panelIntroItem, 3);

                // Two status cards are built from the same state, told apart only by the
                // StatusCardRenderer variant 0 and 1.
                app.settings2.StatusCardRenderer card1Lambda = new app.settings2.StatusCardRenderer(state2, 0);
                y.e_2.j(ls2, null,
                        new e1.f_2(card1Lambda, true, 552343134), 3);

                app.settings2.StatusCardRenderer card2Lambda = new app.settings2.StatusCardRenderer(state2, 1);
                y.e_2.j(ls2, null,
                        new e1.f_2(card2Lambda, true, 1453411069), 3);

                // The action button receives the refresh function together with the expanded state
                // and its setter.
                app.ui.ComposeContentLambda actionButton = new app.ui.ComposeContentLambda(state2, refreshFn, expandedState, setExpanded, 10);
                y.e_2.j(ls2, null,
                        new e1.f_2(actionButton, true, -1940488292), 3);

                y.e_2.j(ls2, null,
                        app.settings2.ContentRenderer.panelSectionItem, 3);

                // The menu item receives every tab state and setter captured for this branch.
                app.chat3.MenuContentLambda2 menuLambda = new app.chat3.MenuContentLambda2(state2, tab2State, toggleTab2, tab3State, tab4State, setSelectedIndex, setTab4Open);
                y.e_2.j(ls2, null,
                        new e1.f_2(menuLambda, true, -138352422), 3);

                return nd.a0_2.a;
            }
        }
    }
}
