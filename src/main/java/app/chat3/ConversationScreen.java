/*
 * Draws the conversation drawer: one menu-item row with an icon plate, a label, an optional badge
 * and a tooltip, plus a history panel with search, date-based sections and delete, branch, rename
 * and clear dialogs. A helper resets the search. ConversationList keeps its local state in
 * composer slots: the query, search flags, dialog targets, tab, focus requesters and toggles. Each
 * of these is created only when the slot read returns the empty marker and is reused otherwise.
 * From uiState.history it derives a filtered list and labelled sections, then passes both, with
 * the state holders, to one content lambda. A dialog is drawn while its target holder is non-null
 * or its flag is true. clearSearch writes three of those holders, and two of them are the keys of
 * the focus effect.
 */
package app.chat3;

import com.ralbetro.mca.ChainedComparator;
import com.ralbetro.mca.ComposeContentLambda4;
import com.ralbetro.mca.ContentLambdaDispatcher;
import com.ralbetro.mca.LambdaDispatcher;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ConversationScreen {
    // ── Animation Constants ──────────────────────────────────────────────

    public static final o.q0 FastSpring;
    /**
     * Built directly from 0.92F, 380.0F and a packed threshold, while FastSpring comes from
     * o.b_2.u.
     */
    public static final o.q0 SlowSpring;
    /**
     * Created once in the static block from o.b_2.v(140, 6, null), so every reader of this field
     * gets the same object.
     */
    public static final o.k1_2 DefaultShape;
    /**
     * The spring a class-initialising read takes (AgentSuspendTask kind 10 reads it only so the class is initialised
     * before the focus effect runs): FastSpring.
     */
    public static final o.q0 ANIMATION_SPEC;

    static {
        // FastSpring is built here by o.b_2.u from 0.72F and 560.0F. The static block runs once at
        // class initialisation, so each spec and the shape is a single object for every reader of
        // these fields.
        o.q0 render = o.b_2.u(0.72F, 560.0F, null, 4);
        FastSpring = render;
        long one = 1;
        // Both packed 32-bit halves carry the value 1
        g3.j_2 threshold = new g3.j_2(one & 0xffffffffL | one << 32);
        // Worked value: 1 & 0xffffffffL is 1 and 1 << 32 is 4294967296, so the threshold long is
        // 4294967297 (0x100000001).
        o.q0 close = new o.q0(0.92F, 380.0F, threshold);
        SlowSpring = close;
        o.k1_2 ui = o.b_2.v(140, 6, null);
        DefaultShape = ui;
        // Aliases the FastSpring object rather than building a second spec, so the two fields are
        // identical references.
        ANIMATION_SPEC = render;
    }

    // ── Drawer Menu Item ─────────────────────────────────────────────────

    public static final void DrawerMenuItem(e1.f_2 icon, String label, de.a_2 onClick, String badge, String tooltip,
            androidx.compose.runtime.m_2 composer, int changed) {
        // Only the onClick bit is computed into dirty. The other arguments rely on whatever bits
        // the caller already put in changed.
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-2139355014);
        // onClick adds 256 when i(onClick) is true and 128 otherwise, and those are the bits
        // clickInvalid tests with mask 0x380.
        int dirty = changed | (composerImpl.i(onClick) ? 256 : 128);
        // When U returns false the whole row is skipped and X is called instead. The update scope
        // below is registered on both paths.
        if (composerImpl.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object interactionValue = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // One interaction source is kept in the slot and then passed to both the press
            // modifier and the clickable, so both see the same presses.
            u.k_2 interactionSource = (u.k_2) (interactionValue == empty
                    ? ComposeHelpers.rememberInteractionSource(composerImpl)
                    : interactionValue);
            v9.t_2 haptics = v9.b_2.p(composerImpl);
            k1.n_2 modifier = k1.n_2.a;
            k1.q_2 pressModifier = o1.h_2.b(v9.b_2.m(w.w1_2.i(w.w1_2.e(modifier, 1.0F), 48, 0.0F, 2),
                    interactionSource, false, composerImpl, 54, 2), b0.e_2.b(14));
            s0.k7_2 indication = s0.j7_2.a(0.0F, 6, 0L, true);
            // The click object is rebuilt when the onClick bits equal 256 or g(haptics) is true.
            // Because this is the non-short-circuit |, g(haptics) runs on every pass.
            boolean clickInvalid = (dirty & 0x380) == 256 | composerImpl.g(haptics);
            Object clickValue = composerImpl.R();
            if (clickInvalid || clickValue == empty) {
                clickValue = new lb.a3_2(haptics, onClick, 4);
                composerImpl.n0(clickValue);
            }
            // A null badge appends the bare base modifier, so nothing from k2.f0_2.w is added. The
            // tooltip part follows after this combined chain.
            k1.q_2 clickableModifier = q.n_2.l(pressModifier, interactionSource, indication, false, null, null,
                    (de.a_2) clickValue, 28).e(badge != null ? k2.f0_2.w(modifier, badge) : modifier);
            k1.q_2 tooltipModifier;
            // Both branches pair d0 with q(false) under distinct keys. Keep each pair balanced
            // when changing either branch, because the composer calls must match on every pass.
            if (tooltip != null) {
                composerImpl.d0(-504647550);
                Object semanticsValue = composerImpl.R();
                if (semanticsValue == empty) {
                    // The g7.r_2 tooltip object is built only while the slot holds the empty
                    // marker. With a null tooltip no object is made and the base modifier is used.
                    semanticsValue = new g7.r_2(tooltip, 12);
                    composerImpl.n0(semanticsValue);
                }
                tooltipModifier = r2.q_2.b(modifier, false, (de.k_2) semanticsValue);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-504542088);
                composerImpl.q(false);
                tooltipModifier = modifier;
            }
            k1.q_2 rowModifier = w.c_2.C(clickableModifier.e(tooltipModifier), 4, 0.0F, 2);
            k1.h_2 verticalAlignment = k1.b_2.t0;
            w.s1_2 measurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 materializedModifier = k1.a_2.c(composerImpl, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            // The sequence from g0 to q(true) must stay together. S picks l(nodeFactory) or q0,
            // then the P and L calls store the measure policy, local map, boxed key hash and
            // modifier before the plate, gap and label are emitted.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer boxedHash = compositeKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, boxedHash);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, materializedModifier);
            float plateSize = v9.d0_2.d;
            b0.d_2 plateShape = v9.e0_2.a;
            androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
            // The plate colour is field r of the s0.z0_2 read through localColors, passed with
            // 0.55F to r1.t_2.b. The plate's second colour is the constant r1.t_2.f.
            long plateColor = r1.t_2.b(0.55F, ((s0.z0_2) composerImpl.k(localColors)).r);
            r1.t_2 containerColor = new r1.t_2(plateColor);
            long transparent = r1.t_2.f;
            // The icon is drawn only through ComposeBranchLambda(icon, 0), given as the plate's
            // content lambda.
            v9.v_2.a(null, plateSize, plateShape, false, false, 0L, containerColor, new r1.t_2(transparent), false,
                    e1.l_2.d(520616669, new ComposeBranchLambda(icon, 0), composerImpl), composerImpl, 918552576, 57);
            w.c_2.g(composerImpl, w.w1_2.t(modifier, 8));
            u2.m0_2 style = u2.m0_2.b(((s0.mb_2) composerImpl.k(s0.nb_2.a)).h, 0L, ge.a_2.Q(16), null, null, 0L,
                    ge.a_2.Q(20), null, 16646141);
            // The label uses field q of the same colour set and the style built from s0.mb_2 field
            // h with 16 and 20 passed through ge.a_2.Q.
            s0.xa_2.b(label, null, ((s0.z0_2) composerImpl.k(localColors)).q, 0L, y2.k_2.Y, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composerImpl, 1572870, 0, 131002);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // u() may return null. Only when a scope exists does it get an h0.q_2 holding the five
        // arguments and the original changed rather than dirty.
        androidx.compose.runtime.t1_2 updateScope = composerImpl.u();
        if (updateScope != null) {
            updateScope.d = new h0.q_2(icon, label, onClick, badge, tooltip, changed);
        }
    }

    // ── Conversation List ────────────────────────────────────────────────

    public static final void ConversationList(ChatUiState uiState, de.a_2 onClose, de.a_2 onNewConversation,
            de.a_2 onOpenAppMenu, de.a_2 onOpenImages, de.a_2 onOpenAgentWorkspace, de.a_2 onOpenDshWorkspace,
            de.a_2 onOpenDalveBex, de.k_2 onSelectConversation, de.n_2 onBranchMixedConversation,
            de.k_2 onDeleteConversation, de.a_2 onClearHistory, de.n_2 onRenameConversation,
            de.k_2 onTogglePinConversation, de.k_2 onExportConversation, androidx.compose.runtime.m_2 composer,
            int changed) {
        // Filters the history by the query and groups it into labelled sections. Both forms then
        // reach ConversationListContent with every state holder and most callbacks, so the content
        // can change the search, the tab and the dialog targets. The dialogs are drawn after the
        // main surface.
        ArrayList allHistoryItems = uiState.history;
        ee.l_2.i("onClose", onClose);
        ee.l_2.i("onNewConversation", onNewConversation);
        ee.l_2.i("onOpenAppMenu", onOpenAppMenu);
        ee.l_2.i("onOpenImages", onOpenImages);
        ee.l_2.i("onOpenAgentWorkspace", onOpenAgentWorkspace);
        ee.l_2.i("onOpenDshWorkspace", onOpenDshWorkspace);
        ee.l_2.i("onOpenDalveBex", onOpenDalveBex);
        ee.l_2.i("onSelectConversation", onSelectConversation);
        ee.l_2.i("onBranchMixedConversation", onBranchMixedConversation);
        ee.l_2.i("onDeleteConversation", onDeleteConversation);
        ee.l_2.i("onClearHistory", onClearHistory);
        ee.l_2.i("onRenameConversation", onRenameConversation);
        ee.l_2.i("onTogglePinConversation", onTogglePinConversation);
        ee.l_2.i("onExportConversation", onExportConversation);
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(1108155989);
        // Each argument adds the higher bit of its pair when its check is true and the lower bit
        // otherwise: uiState adds 4 or 2, onClose 32 or 16. dirty already reaches 536870912 (1 <<
        // 29) here, so the later callbacks start again in dirty2.
        int dirty = changed | (composerImpl.g(uiState) ? 4 : 2) | (composerImpl.i(onClose) ? 32 : 16)
                | (composerImpl.i(onNewConversation) ? 256 : 128) | (composerImpl.i(onOpenAppMenu) ? 2048 : 1024)
                | (composerImpl.i(onOpenImages) ? 16384 : 8192)
                | (composerImpl.i(onOpenAgentWorkspace) ? 131072 : 65536)
                | (composerImpl.i(onOpenDshWorkspace) ? 1048576 : 524288)
                | (composerImpl.i(onOpenDalveBex) ? 8388608 : 4194304)
                | (composerImpl.i(onSelectConversation) ? 67108864 : 33554432)
                | (composerImpl.i(onBranchMixedConversation) ? 536870912 : 268435456);
        // These checks are written negated, but !i ? 2 : 4 gives the same bits as i ? 4 : 2.
        int dirty2 = (!composerImpl.i(onDeleteConversation) ? 2 : 4) | (!composerImpl.i(onClearHistory) ? 16 : 32)
                | (composerImpl.i(onRenameConversation) ? 256 : 128)
                | (composerImpl.i(onTogglePinConversation) ? 2048 : 1024);
        if (composerImpl.U(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // Each holder below follows one rule: it is built only when the slot read equals the
            // empty marker, and otherwise the stored object is reused as it is.
            Object queryValue = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (queryValue == empty) {
                // The query starts as an empty string. searchActive, showClearDialog and
                // pendingListFocus start false.
                queryValue = androidx.compose.runtime.s_2.F("");
                composerImpl.n0(queryValue);
            }
            androidx.compose.runtime.e1_2 queryState = (androidx.compose.runtime.e1_2) queryValue;
            Object searchActiveValue = composerImpl.R();
            if (searchActiveValue == empty) {
                searchActiveValue = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composerImpl.n0(searchActiveValue);
            }
            androidx.compose.runtime.e1_2 searchActive = (androidx.compose.runtime.e1_2) searchActiveValue;
            Object deleteTargetValue = composerImpl.R();
            if (deleteTargetValue == empty) {
                // The delete, rename and branch targets start null. Each dialog below is drawn
                // only while its holder is non-null, so storing an item in one selects that
                // dialog.
                deleteTargetValue = androidx.compose.runtime.s_2.F(null);
                composerImpl.n0(deleteTargetValue);
            }
            androidx.compose.runtime.e1_2 deleteTarget = (androidx.compose.runtime.e1_2) deleteTargetValue;
            Object renameTargetValue = composerImpl.R();
            if (renameTargetValue == empty) {
                renameTargetValue = androidx.compose.runtime.s_2.F(null);
                composerImpl.n0(renameTargetValue);
            }
            androidx.compose.runtime.e1_2 renameTarget = (androidx.compose.runtime.e1_2) renameTargetValue;
            Object branchTargetValue = composerImpl.R();
            if (branchTargetValue == empty) {
                branchTargetValue = androidx.compose.runtime.s_2.F(null);
                composerImpl.n0(branchTargetValue);
            }
            androidx.compose.runtime.e1_2 branchTarget = (androidx.compose.runtime.e1_2) branchTargetValue;
            Object renameTitleValue = composerImpl.R();
            if (renameTitleValue == empty) {
                renameTitleValue = androidx.compose.runtime.s_2.F("");
                composerImpl.n0(renameTitleValue);
            }
            androidx.compose.runtime.e1_2 renameTitle = (androidx.compose.runtime.e1_2) renameTitleValue;
            Object showClearDialogValue = composerImpl.R();
            if (showClearDialogValue == empty) {
                showClearDialogValue = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composerImpl.n0(showClearDialogValue);
            }
            androidx.compose.runtime.e1_2 showClearDialog = (androidx.compose.runtime.e1_2) showClearDialogValue;
            p1.l_2 focusManager = (p1.l_2) composerImpl.k(k2.g1_2.i);
            k2.f2 keyboardController = (k2.f2) composerImpl.k(k2.g1_2.r);
            Object focusRequesterValue = composerImpl.R();
            if (focusRequesterValue == empty) {
                // There are two separate focus requesters, and both go to the focus effect and to
                // the content lambda.
                focusRequesterValue = new p1.u_2();
                composerImpl.n0(focusRequesterValue);
            }
            p1.u_2 focusRequester = (p1.u_2) focusRequesterValue;
            Object listFocusRequesterValue = composerImpl.R();
            if (listFocusRequesterValue == empty) {
                listFocusRequesterValue = new p1.u_2();
                composerImpl.n0(listFocusRequesterValue);
            }
            p1.u_2 listFocusRequester = (p1.u_2) listFocusRequesterValue;
            Object pendingListFocusValue = composerImpl.R();
            if (pendingListFocusValue == empty) {
                pendingListFocusValue = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composerImpl.n0(pendingListFocusValue);
            }
            androidx.compose.runtime.e1_2 pendingListFocus = (androidx.compose.runtime.e1_2) pendingListFocusValue;
            String query = (String) queryState.getValue();
            // The filtered list is recomputed when g reports a change for the history list or the
            // query, or when nothing is stored yet. The non-short-circuit | runs both g calls on
            // every pass.
            boolean filterInvalid = composerImpl.g(allHistoryItems) | composerImpl.g(query);
            Object filteredValue = composerImpl.R();
            if (filterInvalid || filteredValue == empty) {
                String currentQuery = (String) queryState.getValue();
                String trimmedQuery = j9.g.e(currentQuery, "query", currentQuery);
                ArrayList filtered;
                // When J0 holds for the trimmed query, the unfiltered list is used as is. filtered
                // is then the very object in uiState.history, not a copy.
                if (ah.q_2.J0(trimmedQuery)) {
                    filtered = allHistoryItems;
                } else {
                    filtered = new ArrayList<>();
                    for (Object element : allHistoryItems) {
                        ChatHistoryItem item = (ChatHistoryItem) element;
                        // An item is skipped only when s0 fails for all four fields. For example,
                        // a query found only in the summary still keeps the item. Each s0 call
                        // passes true as its third argument.
                        if (!ah.q_2.s0(item.title, trimmedQuery, true)
                                && !ah.q_2.s0(item.displayName, trimmedQuery, true)
                                && !ah.q_2.s0(item.summary, trimmedQuery, true)
                                && !ah.q_2.s0(item.updatedAtText, trimmedQuery, true)) {
                            continue;
                        }
                        filtered.add(element);
                    }
                }
                composerImpl.n0(filtered);
                filteredValue = filtered;
            }
            List filteredHistory = (List) filteredValue;
            String sectionQuery = (String) queryState.getValue();
            // today joins the section check through g(today). A new date can then rebuild the
            // day-based labels even when the list and the query are unchanged.
            LocalDate today = LocalDate.now();
            boolean historyChanged = composerImpl.g(filteredHistory);
            boolean sectionsInvalid = composerImpl.g(sectionQuery) | historyChanged | composerImpl.g(today);
            Object sectionsValue = composerImpl.R();
            if (sectionsInvalid || sectionsValue == empty) {
                String currentQuery = (String) queryState.getValue();
                ee.l_2.i("items", filteredHistory);
                ee.l_2.i("query", currentQuery);
                // When the l1 result is non-empty, grouping is skipped and every filtered item
                // goes into one search-results section. Pinned items are therefore not split out
                // while searching.
                if (ah.q_2.l1(currentQuery).toString().length() > 0) {
                    sectionsValue = ad.n0_2.O(new HistorySection("搜索结果", filteredHistory));
                } else {
                    // The fixed label order is later given to ChainedComparator for the n1 call.
                    // The LinkedHashMap itself keeps the order in which labels are first met.
                    List sectionOrder = ad.n0_2.P(new String[]{"置顶", "今天", "昨天", "7 天内", "更早"});
                    // Groups items into pinned, today, yesterday, last seven days and earlier
                    LinkedHashMap groups = new LinkedHashMap<>();
                    Iterator iterator = filteredHistory.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        ChatHistoryItem item = (ChatHistoryItem) element;
                        String key;
                        // Pinned takes priority over every time bucket, so a pinned item updated
                        // today still lands in 置顶.
                        if (item.pinned) {
                            key = "置顶";
                        } else {
                            // Fresh Calendar instances are read for each item, so each comparison
                            // uses the current time at the moment that item is grouped.
                            Calendar now = Calendar.getInstance();
                            Calendar targetTime = Calendar.getInstance();
                            targetTime.setTimeInMillis(item.updatedAtMillis);
                            // 今天 means the same calendar day in the default time zone, not the
                            // last 24 hours.
                            if (now.get(Calendar.YEAR) == targetTime.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == targetTime.get(Calendar.DAY_OF_YEAR)) {
                                key = "今天";
                            } else {
                                // yesterday is now minus one DAY_OF_YEAR, and Calendar.add rolls
                                // the year. On January 1, an item from December 31 of the previous
                                // year therefore matches on both YEAR and DAY_OF_YEAR.
                                Calendar yesterday = Calendar.getInstance();
                                yesterday.add(Calendar.DAY_OF_YEAR, -1);
                                if (yesterday.get(Calendar.YEAR) == targetTime.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == targetTime.get(Calendar.DAY_OF_YEAR)) {
                                    key = "昨天";
                                } else {
                                    // sevenDays keeps the current time of day, so the cutoff is to
                                    // the millisecond. At 15:00, an item from six days and 23
                                    // hours ago goes to 7 天内, and one from seven days and one hour
                                    // ago goes to 更早. A timestamp on a later day than today is not
                                    // today or yesterday but is after the cutoff, so it also lands
                                    // in 7 天内.
                                    Calendar sevenDays = Calendar.getInstance();
                                    sevenDays.add(Calendar.DAY_OF_YEAR, -7);
                                    if (targetTime.after(sevenDays)) {
                                        key = "7 天内";
                                    } else {
                                        key = "更早";
                                    }
                                }
                            }
                        }
                        // When groups.get finds no list for the key, s.z_2.r is called with the
                        // key and the map, and its return value is the list the item is added to.
                        Object group = groups.get(key);
                        if (group == null) {
                            group = s.z_2.r(key, groups);
                        }
                        ((List) group).add(element);
                    }
                    // sections gets one HistorySection per map entry, in the map's order. With an
                    // empty filtered list the loop adds nothing and sections is empty.
                    ArrayList sections = new ArrayList<>(groups.size());
                    for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        sections.add(new HistorySection(key, value));
                    }
                    sectionsValue = od.p_2.n1(sections, new ChainedComparator(sectionOrder, 24));
                }
                // Both the search branch and the grouping branch store their result before it is
                // read back as historySections.
                composerImpl.n0(sectionsValue);
            }
            List historySections = (List) sectionsValue;
            Object selectedTabValue = composerImpl.R();
            if (selectedTabValue == empty) {
                // selectedTab starts at 0. Its current int, boxed, is the key passed with the tab
                // effect below.
                selectedTabValue = androidx.compose.runtime.s_2.B(0);
                composerImpl.n0(selectedTabValue);
            }
            androidx.compose.runtime.o2_2 selectedTab = (androidx.compose.runtime.o2_2) selectedTabValue;
            Object searchModeValue = composerImpl.R();
            if (searchModeValue == empty) {
                searchModeValue = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composerImpl.n0(searchModeValue);
            }
            androidx.compose.runtime.e1_2 searchMode = (androidx.compose.runtime.e1_2) searchModeValue;
            Object togglesValue = composerImpl.R();
            if (togglesValue == empty) {
                togglesValue = new ToggleFlags();
                composerImpl.n0(togglesValue);
            }
            ToggleFlags toggles = (ToggleFlags) togglesValue;
            Object keyHandlerValue = composerImpl.R();
            if (keyHandlerValue == empty) {
                // The key handler is built once from toggles, searchMode and selectedTab, and it
                // is attached to the root surface modifier through h2.z_2.m.
                keyHandlerValue = new LambdaDispatcher(toggles, searchMode, selectedTab, 14);
                composerImpl.n0(keyHandlerValue);
            }
            de.k_2 keyHandler = (de.k_2) keyHandlerValue;
            Integer selectedTabKey = selectedTab.g();
            Object tabEffectValue = composerImpl.R();
            if (tabEffectValue == empty) {
                tabEffectValue = new j9.r1_2(selectedTab, searchMode, null, 21);
                composerImpl.n0(tabEffectValue);
            }
            // The j9.r1_2 tab effect object is built once, but it is passed with the current
            // selectedTab value as its key, so each tab change supplies a new key.
            androidx.compose.runtime.s_2.g(composerImpl, (de.n_2) tabEffectValue, selectedTabKey);
            boolean backEnabled;
            // Back handling is enabled only during an active search, and then only when the value
            // read through w.b_2.e(...).c.d is false.
            if ((Boolean) searchActive.getValue()) {
                composerImpl.d0(-213856081);
                WeakHashMap insetsHolders = w.j2_2.w_3;
                backEnabled = !(Boolean) w.b_2.e(composerImpl).c.d.getValue();
                composerImpl.q(false);
            } else {
                composerImpl.d0(1960397318);
                composerImpl.q(false);
                backEnabled = false;
            }
            // The back action is rebuilt when the focus manager or the keyboard controller
            // changes. It captures the query, searchActive and pendingListFocus holders.
            boolean backInvalid = composerImpl.i(focusManager) | composerImpl.g(keyboardController);
            Object backValue = composerImpl.R();
            if (backInvalid || backValue == empty) {
                backValue = new SearchStateLambda(focusManager, keyboardController, queryState, searchActive,
                        pendingListFocus, 1);
                composerImpl.n0(backValue);
            }
            org.mozilla.gecko.util.e_2.a(backEnabled, (de.a_2) backValue, composerImpl, 0, 0);
            Boolean searchActiveKey = (Boolean) searchActive.getValue();
            Boolean pendingListFocusKey = (Boolean) pendingListFocus.getValue();
            // The focus effect object is rebuilt only when the keyboard controller changes. It is
            // passed with the current searchActive and pendingListFocus values as keys, so
            // flipping either one, as clearSearch does, gives s_2.h new keys.
            boolean focusInvalid = composerImpl.g(keyboardController);
            Object focusEffectValue = composerImpl.R();
            if (focusInvalid || focusEffectValue == empty) {
                focusEffectValue = new ad.j0_2(focusRequester, keyboardController, listFocusRequester, searchActive,
                        pendingListFocus, null, 10);
                composerImpl.n0(focusEffectValue);
            }
            androidx.compose.runtime.s_2.h(searchActiveKey, pendingListFocusKey, (de.n_2) focusEffectValue,
                    composerImpl);
            // onDeleteConversation, onBranchMixedConversation, onRenameConversation and
            // onClearHistory are not passed to the content lambda. They are used by the dialogs
            // below.
            s0.b6_2.d(h2.z_2.m(w.w1_2.c, keyHandler), null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).n, 0L, 0.0F,
                    null,
                    e1.l_2.d(1463937529,
                            new ConversationListContent(focusManager, keyboardController, onClose, searchActive,
                                    queryState, pendingListFocus, onNewConversation, onOpenImages,
                                    onOpenAgentWorkspace, onOpenDshWorkspace, onOpenDalveBex, focusRequester,
                                    listFocusRequester, onOpenAppMenu, uiState, filteredHistory, historySections,
                                    selectedTab, searchMode, onSelectConversation, onTogglePinConversation,
                                    renameTarget, renameTitle, branchTarget, deleteTarget, showClearDialog),
                            composerImpl),
                    composerImpl, 1572870);
            // The four dialogs are checked in this fixed order and independently of each other. If
            // several targets are set at once, more than one is drawn.
            ChatHistoryItem deleteItem = (ChatHistoryItem) deleteTarget.getValue();
            if (deleteItem == null) {
                composerImpl.d0(1977748146);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1977748147);
                // Each dismiss object captures only a target holder, which is itself stored once,
                // so building it once when the slot is empty is enough.
                Object dismissValue = composerImpl.R();
                if (dismissValue == empty) {
                    dismissValue = new ClearDialogTargetAction(22, deleteTarget);
                    composerImpl.n0(dismissValue);
                }
                // The confirm lambda gets onDeleteConversation, the item read above and the
                // holder. The body shows that same item through HistoryItemContent.
                AlertDialog3.show((de.a_2) dismissValue,
                        e1.l_2.d(-1142434214, new c0.y_2(onDeleteConversation, deleteItem, deleteTarget, 25),
                                composerImpl),
                        null, e1.l_2.d(486934680, new lb.o1_2(11, deleteTarget), composerImpl),
                        ConversationScreenSingletons.deleteDialogTitle,
                        e1.l_2.d(783504373, new HistoryItemContent(deleteItem, 1), composerImpl), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composerImpl, 1772598, 16276);
                composerImpl.q(false);
            }
            ChatHistoryItem branchItem = (ChatHistoryItem) branchTarget.getValue();
            if (branchItem == null) {
                composerImpl.d0(1978536786);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1978536787);
                Object dismissValue = composerImpl.R();
                if (dismissValue == empty) {
                    dismissValue = new ClearDialogTargetAction(23, branchTarget);
                    composerImpl.n0(dismissValue);
                }
                // The confirm part is a shared ConversationScreenSingletons entry. The body lambda
                // gets uiState, the branch callback, the item and the holder.
                AlertDialog3.show((de.a_2) dismissValue, ConversationScreenSingletons.branchDialogConfirm, null,
                        e1.l_2.d(52277135, new lb.o1_2(12, branchTarget), composerImpl),
                        ConversationScreenSingletons.branchDialogTitle,
                        e1.l_2.d(1587910572, new ContentLambdaDispatcher(uiState, onBranchMixedConversation,
                                branchItem, branchTarget, 12), composerImpl),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 16276);
                composerImpl.q(false);
            }
            ChatHistoryItem renameItem = (ChatHistoryItem) renameTarget.getValue();
            if (renameItem == null) {
                composerImpl.d0(1979721234);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1979721235);
                Object dismissValue = composerImpl.R();
                if (dismissValue == empty) {
                    dismissValue = new ClearDialogTargetAction(25, renameTarget);
                    composerImpl.n0(dismissValue);
                }
                // The confirm lambda gets onRenameConversation, the item, the edited renameTitle
                // and the holder. The body lambda gets only renameTitle.
                AlertDialog3.show((de.a_2) dismissValue,
                        e1.l_2.d(1055038098, new ContentLambdaDispatcher(onRenameConversation, renameItem,
                                renameTitle, renameTarget, 13), composerImpl),
                        null, e1.l_2.d(-784517808, new lb.o1_2(14, renameTarget), composerImpl),
                        ConversationScreenSingletons.renameDialogTitle,
                        e1.l_2.d(751115629, new lb.o1_2(15, renameTitle), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composerImpl, 1772598, 16276);
                composerImpl.q(false);
            }
            // This dialog is driven by a Boolean instead of an item. Its confirm captures
            // onClearHistory and the flag, and its title and text are both shared singletons.
            if ((Boolean) showClearDialog.getValue()) {
                composerImpl.d0(1980782148);
                Object dismissValue = composerImpl.R();
                if (dismissValue == empty) {
                    dismissValue = new StateToggleLambda(1, showClearDialog);
                    composerImpl.n0(dismissValue);
                }
                AlertDialog3.show((de.a_2) dismissValue,
                        e1.l_2.d(147640843, new CallbackStateLambda(onClearHistory, showClearDialog, 1), composerImpl),
                        null, e1.l_2.d(-1951103159, new lb.o1_2(16, showClearDialog), composerImpl),
                        ConversationScreenSingletons.clearDialogTitle, ConversationScreenSingletons.clearDialogText,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 16276);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1981498093);
                composerImpl.q(false);
            }
        } else {
            composerImpl.X();
        }
        // The update-scope lambda takes every original argument, onExportConversation included,
        // and the original changed rather than dirty or dirty2.
        androidx.compose.runtime.t1_2 updateScope = composerImpl.u();
        if (updateScope != null) {
            updateScope.d = new ComposeContentLambda4(uiState, onClose, onNewConversation, onOpenAppMenu, onOpenImages,
                    onOpenAgentWorkspace, onOpenDshWorkspace, onOpenDalveBex, onSelectConversation,
                    onBranchMixedConversation, onDeleteConversation, onClearHistory, onRenameConversation,
                    onTogglePinConversation, onExportConversation, changed);
        }
    }

    /**
     * Resets search in a fixed order. First the query, searchActive and pendingListFocus holders
     * are written, which are the values ConversationList uses as focus-effect keys. Then a(true)
     * is called on the focus manager. focusManager must be a non-null p1.o_2, or the cast fails.
     */
    public static final void clearSearch(p1.l_2 focusManager, k2.f2 keyboardController,
            androidx.compose.runtime.e1_2 queryState, androidx.compose.runtime.e1_2 searchActive,
            androidx.compose.runtime.e1_2 pendingListFocus) {
        queryState.setValue("");
        searchActive.setValue(Boolean.FALSE);
        pendingListFocus.setValue(Boolean.TRUE);
        ((p1.o_2) focusManager).a(true);
        // A null keyboard controller is accepted. The state writes and the focus call above still
        // take place.
        if (keyboardController != null) {
            ((k2.h1_2) keyboardController).a();
        }
    }
}
