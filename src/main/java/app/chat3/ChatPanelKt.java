/*
 * Composes a chat panel from a ChatUiState and many callbacks. ChatPanel first derives values that
 * are cached through the composer's R/n0 slots: one row per message with an occurrence-numbered
 * identity, the last assistant row index, whether the selected assistant is marked selected,
 * id-to-name maps for world books and knowledge bases, and an assistant display name. These feed a
 * ChatMessageListContent that is passed to AgentUtils.ScrollList. An overlay, an animated element
 * built from haptics and onOpenSettings, and a MessageEditDialog driven by the holder state follow
 * inside the same group.
 */
package app.chat3;

import com.ralbetro.mca.LambdaDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class ChatPanelKt {
    public static final o.q0 fastSpringSpec = o.b_2.u(0.72F, 560.0F, null, 4);
    public static final o.q0 slowSpringSpec;
    public static final o.k1_2 animationSpec;

    static {
        long one = 1;
        // packs x = 1 and y = 1 into one long
        g3.j_2 threshold = new g3.j_2(one & 0xffffffffL | one << 32);
        slowSpringSpec = new o.q0(0.92F, 380.0F, threshold);
        animationSpec = o.b_2.v(140, 6, null);
    }

    public static final void ChatPanel(
            y.p_2 listState,
            ChatUiState chatUiState,
            float contentBottomOverlayPadding,
            de.a_2 onOpenRecommendedModels,
            de.a_2 onImportChatModel,
            de.a_2 onOpenQuickStart,
            de.k_2 onOpenBrowserTask,
            de.k_2 onRetryChatImageRequest,
            de.k_2 onCancelChatImageGeneration,
            de.k_2 onApproveChatImageRequest,
            de.k_2 onRejectChatImageRequest,
            de.k_2 onContinueAssistantImageTurn,
            de.a_2 onOpenModels,
            de.k_2 onUseImageAsset,
            de.k_2 onDeleteImageAsset,
            de.a_2 onRegenerate,
            de.k_2 onDeleteMessage,
            de.k_2 onTogglePinMessage,
            de.a_2 onDeleteLastTurn,
            de.k_2 onRemoveImageTurn,
            de.n_2 onEditMessage,
            de.k_2 onOpenTextEditor,
            de.k_2 onBrowserTaskEvent,
            c2.a_2 nestedScrollConnection,
            de.a_2 onOpenSettings,
            k1.q_2 modifier,
            androidx.compose.runtime.m_2 composer,
            int changed) {

        // These chatUiState fields are read before any argument is passed to i, so chatUiState is
        // dereferenced first.
        Iterable libraries = chatUiState.worldBooks;
        String conversationId = chatUiState.activeConversationId;
        List messages = chatUiState.messages;
        // Each callback is passed to i with its parameter name. chatUiState, onRemoveImageTurn,
        // onEditMessage, onOpenTextEditor, onOpenSettings and modifier are not passed.
        ee.l_2.i("listState", listState);
        String selectedAssistantId = chatUiState.selectedAssistantId;
        List assistants = chatUiState.assistants;
        ee.l_2.i("onOpenRecommendedModels", onOpenRecommendedModels);
        ee.l_2.i("onImportChatModel", onImportChatModel);
        ee.l_2.i("onOpenQuickStart", onOpenQuickStart);
        ee.l_2.i("onOpenBrowserTask", onOpenBrowserTask);
        ee.l_2.i("onRetryChatImageRequest", onRetryChatImageRequest);
        ee.l_2.i("onCancelChatImageGeneration", onCancelChatImageGeneration);
        ee.l_2.i("onApproveChatImageRequest", onApproveChatImageRequest);
        ee.l_2.i("onRejectChatImageRequest", onRejectChatImageRequest);
        ee.l_2.i("onContinueAssistantImageTurn", onContinueAssistantImageTurn);
        ee.l_2.i("onOpenModels", onOpenModels);
        ee.l_2.i("onUseImageAsset", onUseImageAsset);
        ee.l_2.i("onDeleteImageAsset", onDeleteImageAsset);
        ee.l_2.i("onRegenerate", onRegenerate);
        ee.l_2.i("onDeleteMessage", onDeleteMessage);
        ee.l_2.i("onTogglePinMessage", onTogglePinMessage);
        ee.l_2.i("onDeleteLastTurn", onDeleteLastTurn);
        ee.l_2.i("onBrowserTaskEvent", onBrowserTaskEvent);
        ee.l_2.i("nestedScrollConnection", nestedScrollConnection);
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-208527435);
        // changed bits for each parameter
        int dirty = changed | (composerImpl.g(listState) ? 4 : 2) | (composerImpl.g(chatUiState) ? 32 : 16)
                | (composerImpl.d(contentBottomOverlayPadding) ? 256 : 128);
        // Slot k of a mask covers bits 3k to 3k+2. A true g, i or d call ORs in 4 << 3k and a
        // false one ORs in 2 << 3k. For example, onOpenRecommendedModels is slot 3, so it
        // contributes 2048 or 1024.
        dirty = dirty | (composerImpl.i(onOpenRecommendedModels) ? 2048 : 1024);
        dirty = dirty | (composerImpl.i(onImportChatModel) ? 16384 : 8192);
        dirty = dirty | (composerImpl.i(onOpenQuickStart) ? 131072 : 65536);
        dirty = dirty | (composerImpl.i(onOpenBrowserTask) ? 1048576 : 524288);
        dirty = dirty | (composerImpl.i(onRetryChatImageRequest) ? 8388608 : 4194304);
        dirty = dirty | (composerImpl.i(onCancelChatImageGeneration) ? 67108864 : 33554432);
        dirty = dirty | (composerImpl.i(onApproveChatImageRequest) ? 536870912 : 268435456);
        // Holds ten more slots, in parameter order from onRejectChatImageRequest to
        // onRemoveImageTurn, starting again at slot 0. Unlike dirty, the caller's changed value is
        // not ORed in.
        int dirty1 = (composerImpl.i(onRejectChatImageRequest) ? 4 : 2) | (composerImpl.i(onContinueAssistantImageTurn) ? 32 : 16)
                | (composerImpl.i(onOpenModels) ? 256 : 128) | (composerImpl.i(onUseImageAsset) ? 2048 : 1024)
                | (composerImpl.i(onDeleteImageAsset) ? 16384 : 8192) | (composerImpl.i(onRegenerate) ? 131072 : 65536)
                | (composerImpl.i(onDeleteMessage) ? 1048576 : 524288) | (composerImpl.i(onTogglePinMessage) ? 8388608 : 4194304)
                | (composerImpl.i(onDeleteLastTurn) ? 67108864 : 33554432)
                | (composerImpl.i(onRemoveImageTurn) ? 536870912 : 268435456);
        // Holds six slots for the remaining parameters; modifier uses g where the callbacks use i.
        int dirty2 = (composerImpl.i(onEditMessage) ? 4 : 2) | (composerImpl.i(onOpenTextEditor) ? 32 : 16)
                | (composerImpl.i(onBrowserTaskEvent) ? 256 : 128) | (composerImpl.i(nestedScrollConnection) ? 2048 : 1024)
                | (composerImpl.i(onOpenSettings) ? 16384 : 8192) | (composerImpl.g(modifier) ? 131072 : 65536);
        // Each mask keeps bit 0 and the middle bit of every slot. The second argument is false
        // only when bit 0 is clear and every middle bit is set. For example, if every call returns
        // false and changed is 0, dirty & 0x12492493 equals 306783378 and the whole body is
        // skipped.
        if (composerImpl.U(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (0x12493 & dirty2) != 74898)) {
            app.feedback.ui.HapticFeedbackHelper haptics = design.DesignComponents.rememberHapticFeedback(composerImpl);
            // The ResultDispatcher below captures these five N results, not the raw chatUiState
            // and callbacks.
            androidx.compose.runtime.e1_2 rememberState = androidx.compose.runtime.s_2.N(chatUiState, composerImpl);
            androidx.compose.runtime.e1_2 rememberState2 = androidx.compose.runtime.s_2.N(onDeleteMessage, composerImpl);
            androidx.compose.runtime.e1_2 rememberState3 = androidx.compose.runtime.s_2.N(onRegenerate, composerImpl);
            androidx.compose.runtime.e1_2 rememberState4 = androidx.compose.runtime.s_2.N(onDeleteLastTurn, composerImpl);
            androidx.compose.runtime.e1_2 rememberState5 = androidx.compose.runtime.s_2.N(onRemoveImageTurn, composerImpl);
            Object variableValueAsState = composerImpl.R();
            // Shifts chatUiState's slot down to slot 0 for ChatStateOverlay's first argument. For
            // example, a true g call gives 32, and 32 >> 3 & 0xe = 4.
            int overlayChanged = dirty >> 3 & 0xe;
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (variableValueAsState == empty) {
                // Built only when R returns the sentinel, with no change check, so later passes
                // reuse the first dispatcher and its captured N states. rememberState is passed
                // twice, with kinds 3 and 4.
                variableValueAsState = new ResultDispatcher(new ErrorBlock(3, rememberState), new ErrorBlock(4, rememberState), new ErrorBlock(5, rememberState5), new DefinitionListResult(4, rememberState2), new ErrorBlock(0, rememberState3), new ErrorBlock(1, rememberState4));
                composerImpl.n0(variableValueAsState);
            }
            ResultDispatcher resultDispatcher = (ResultDispatcher) variableValueAsState;
            // The row list is rebuilt when g reports messages or conversationId, or when the slot
            // is still empty.
            boolean U = composerImpl.g(messages) | composerImpl.g(conversationId);
            Object variableValueAsState2 = composerImpl.R();
            if (U || variableValueAsState2 == empty) {
                // counts repeated message ids so each row gets its own key
                HashMap counts = new HashMap<>(messages.size());
                ArrayList rows = new ArrayList<>(od.q_2.t0(messages, 10));
                variableValueAsState2 = rows;
                for (app.inference.ChatMessage2 message : (List<app.inference.ChatMessage2>) messages) {
                    String messageId = message.id;
                    Object orDefault = counts.getOrDefault(messageId, 0);
                    // For ids [a, b, a] the occurrences are 0, 0 and 1, so the two a rows get
                    // distinct identities.
                    int occurrence = ((Number) orDefault).intValue();
                    counts.put(messageId, occurrence + 1);
                    rows.add(new ChatMessageRowUi(message, new ChatMessageIdentity(occurrence, conversationId, messageId)));
                }
                composerImpl.n0(variableValueAsState2);
            }
            List list3 = (List) variableValueAsState2;
            // Walks the cached rows backwards from the end, so the first ASSISTANT match found is
            // the last one in the list.
            ListIterator it = list3.listIterator(list3.size());
            int lastAssistantIndex;
            while (true) {
                if (!it.hasPrevious()) {
                    lastAssistantIndex = -1;
                    break;
                }
                if (((ChatMessageRowUi) it.previous()).message.role == app.inference.MessageRole.ASSISTANT) {
                    // After previous(), nextIndex() is the index of the element just returned. For
                    // roles [USER, ASSISTANT, USER] this gives 1; with no assistant row the result
                    // is -1.
                    lastAssistantIndex = it.nextIndex();
                    break;
                }
            }
            boolean U2 = composerImpl.g(assistants) | composerImpl.g(selectedAssistantId);
            Object variableValueAsState3 = composerImpl.R();
            if (U2 || variableValueAsState3 == empty) {
                boolean found = false;
                // found becomes true only when an item has an id equal to selectedAssistantId and
                // its selected flag is also set. An empty list leaves found false.
                if (assistants == null || !assistants.isEmpty()) {
                    Iterator it2 = assistants.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        AssistantUiItem assistantUiItem = (AssistantUiItem) it2.next();
                        if (ee.l_2.e(assistantUiItem.id, selectedAssistantId) && assistantUiItem.selected) {
                            found = true;
                            break;
                        }
                    }
                }
                Boolean valueOf = Boolean.valueOf(found);
                composerImpl.n0(valueOf);
                variableValueAsState3 = valueOf;
            }
            boolean selectedAssistantEnabled = (Boolean) variableValueAsState3;
            List list5 = chatUiState.knowledgeBases;
            boolean U3 = composerImpl.g(libraries) | composerImpl.g(list5);
            Object variableValueAsState4 = composerImpl.R();
            if (U3 || variableValueAsState4 == empty) {
                // The capacity from L is raised to at least 16 before each LinkedHashMap is
                // created.
                int capacityFor1 = od.d0_2.L(od.q_2.t0(libraries, 10));
                Map linkedHashMap1 = new LinkedHashMap(capacityFor1 < 16 ? 16 : capacityFor1);
                for (WorldBookUiItem libraryUiItem : (Iterable<WorldBookUiItem>) libraries) {
                    // A repeated id overwrites the earlier name but keeps the id's first insertion
                    // position.
                    linkedHashMap1.put(libraryUiItem.id, libraryUiItem.name);
                }
                int capacityFor2 = od.d0_2.L(od.q_2.t0(list5, 10));
                Map linkedHashMap2 = new LinkedHashMap(capacityFor2 < 16 ? 16 : capacityFor2);
                Iterator it3 = list5.iterator();
                while (it3.hasNext()) {
                    KnowledgeBaseUiItem knowledgeBaseUiItem = (KnowledgeBaseUiItem) it3.next();
                    linkedHashMap2.put(knowledgeBaseUiItem.id, knowledgeBaseUiItem.name);
                }
                // Both maps are rebuilt whenever g reports either source list, then cached
                // together in one ContextTraceLibraryNames.
                variableValueAsState4 = new ContextTraceLibraryNames(linkedHashMap1, linkedHashMap2);
                composerImpl.n0(variableValueAsState4);
            }
            ContextTraceLibraryNames contextTraceLibraryNames = (ContextTraceLibraryNames) variableValueAsState4;
            // Uses the same inputs as the selection flag above but a separate slot, so both values
            // are recomputed together.
            boolean U4 = composerImpl.g(assistants) | composerImpl.g(selectedAssistantId);
            Object variableValueAsState5 = composerImpl.R();
            if (U4 || variableValueAsState5 == empty) {
                Object match = null;
                Iterator it4 = assistants.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    }
                    Object next = it4.next();
                    if (ee.l_2.e(((AssistantUiItem) next).id, selectedAssistantId)) {
                        match = next;
                        break;
                    }
                }
                AssistantUiItem assistantUiItem2 = (AssistantUiItem) match;
                // Uses the first assistant whose id matches; a missing match or a null name falls
                // through to "".
                String str = assistantUiItem2 != null ? assistantUiItem2.name : null;
                if (str == null) {
                    str = "";
                }
                // When J0 returns true for the name, it is dropped, so the fixed label below is
                // cached instead.
                if (ah.q_2.J0(str)) {
                    str = null;
                }
                if (str == null) {
                    str = "助手";
                }
                composerImpl.n0(str);
                variableValueAsState5 = str;
            }
            String assistantName = (String) variableValueAsState5;
            Object variableValueAsState6 = composerImpl.R();
            if (variableValueAsState6 == empty) {
                // Created once, with null as its initial value. It is handed to
                // ChatMessageListContent and read later to decide whether the edit dialog is
                // composed.
                variableValueAsState6 = androidx.compose.runtime.s_2.F(null);
                composerImpl.n0(variableValueAsState6);
            }
            androidx.compose.runtime.e1_2 holder = (androidx.compose.runtime.e1_2) variableValueAsState6;
            int listStateChanged = dirty & 0xe;
            // Only the value 4 in listState's slot rebuilds the derived state. A slot value of 2
            // from a false g keeps the cached one.
            boolean z2 = listStateChanged == 4;
            Object variableValueAsState7 = composerImpl.R();
            if (z2 || variableValueAsState7 == empty) {
                variableValueAsState7 = androidx.compose.runtime.s_2.s(new app.agent.ui2.StateSnapshotSupplier(listState, 4));
                composerImpl.n0(variableValueAsState7);
            }
            androidx.compose.runtime.y2_2 state = (androidx.compose.runtime.y2_2) variableValueAsState7;
            boolean z3 = listStateChanged == 4;
            int size = messages.size();
            // The derived visibility state is rebuilt when e reports a new message count or when
            // listState's slot is 4; it is read as the Boolean passed to n.z_2.e.
            boolean e = composerImpl.e(size) | z3;
            Object variableValueAsState8 = composerImpl.R();
            if (e || variableValueAsState8 == empty) {
                variableValueAsState8 = androidx.compose.runtime.s_2.s(new app.agent.ui2.ActionDispatcher(12, chatUiState, listState));
                composerImpl.n0(variableValueAsState8);
            }
            androidx.compose.runtime.y2_2 state2 = (androidx.compose.runtime.y2_2) variableValueAsState8;
            // Combines the caller's modifier with nestedScrollConnection before it becomes the
            // container's modifier.
            k1.q_2 combinedModifier = c2.g.a(modifier, nestedScrollConnection, null);
            h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.a, false);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 currentCompositionLocalMap = composerImpl.m();
            k1.q_2 componentModifier1 = k1.a_2.c(composerImpl, combinedModifier);
            j2.h_2.W.getClass();
            j2.f_2 constructor1 = j2.g.b;
            // Opens the container group. l is used when S is true and q0 otherwise, then the five
            // P/L calls set its fields. The group is closed by q(true) after the animated element.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(constructor1);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, currentCompositionLocalMap);
            Integer num = compoundKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, num);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, componentModifier1);
            k1.q_2 graphicsModifier = r1.z_2.s(w.w1_2.c, 0.0F, null, 458751);
            boolean U5 = composerImpl.g(state);
            Object variableValueAsState9 = composerImpl.R();
            if (U5 || variableValueAsState9 == empty) {
                // Rebuilt when g reports the snapshot state, so the modifier function passed to
                // o1.h_2.f stays tied to the current state object.
                variableValueAsState9 = new StateBlock(state, 5);
                composerImpl.n0(variableValueAsState9);
            }
            k1.q_2 modifier2 = o1.h_2.f(graphicsModifier, (de.k_2) variableValueAsState9);
            float horizontalPadding = 18;
            k1.q_2 C = w.c_2.C(modifier2, horizontalPadding, 0.0F, 2);
            float topPadding = 26;
            g3.f_2 bottomOverlayPadding = new g3.f_2(contentBottomOverlayPadding);
            // A padding of zero or less is treated as absent.
            if (g3.f_2.a(contentBottomOverlayPadding, 0) <= 0) {
                bottomOverlayPadding = null;
            }
            // The bottom padding is the overlay padding (or 100 when absent) plus 18. For example,
            // 0 gives 118 and 40 gives 58; the top padding is 26.
            w.n1_2 paddingValues = w.c_2.f(0.0F, topPadding, 0.0F, (bottomOverlayPadding != null ? bottomOverlayPadding.a : 100) + horizontalPadding, 5);
            w.g arrangement = w.i_2.g(horizontalPadding);
            // The non-short-circuit | runs every g, e and h call. Each mask test checks whether a
            // slot holds its 4 value. onRegenerate, onDeleteMessage, onDeleteLastTurn and
            // onRemoveImageTurn are not tested, because they reach the list only through
            // resultDispatcher.
            boolean a = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384
                    | (0x70000 & dirty) == 131072 | composerImpl.g(list3) | composerImpl.e(lastAssistantIndex)
                    | composerImpl.h(selectedAssistantEnabled)
                    | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00000) == 8388608 | (0xe000000 & dirty) == 67108864
                    | (0x70000000 & dirty) == 536870912 | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256
                    | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x1c00000) == 8388608
                    | composerImpl.g(assistantName)
                    | (dirty2 & 0x70) == 32 | composerImpl.g(contextTraceLibraryNames) | (dirty2 & 0x380) == 256;
            Object variableValueAsState10 = composerImpl.R();
            if (a || variableValueAsState10 == empty) {
                // The callbacks are adapted with valueSupplier or unary before being captured. The
                // same holder is passed here and read after the list.
                ChatMessageListContent listContent = new ChatMessageListContent(chatUiState, list3, de.Adapt.valueSupplier(onOpenRecommendedModels), de.Adapt.valueSupplier(onImportChatModel), de.Adapt.valueSupplier(onOpenQuickStart), lastAssistantIndex, selectedAssistantEnabled, de.Adapt.unary(onOpenBrowserTask), de.Adapt.unary(onRetryChatImageRequest), de.Adapt.unary(onCancelChatImageGeneration), de.Adapt.unary(onApproveChatImageRequest), de.Adapt.unary(onRejectChatImageRequest), de.Adapt.unary(onContinueAssistantImageTurn), de.Adapt.valueSupplier(onOpenModels), de.Adapt.unary(onUseImageAsset), de.Adapt.unary(onDeleteImageAsset), de.Adapt.unary(onTogglePinMessage), assistantName, de.Adapt.unary(onOpenTextEditor), contextTraceLibraryNames, resultDispatcher, holder, de.Adapt.unary(onBrowserTaskEvent));
                composerImpl.n0(listContent);
                variableValueAsState10 = listContent;
            }
            // dirty << 3 & 0x70 moves listState's slot into slot 1, matching listState as
            // ScrollList's second argument. For example, 4 becomes 32; 0x6000 is ORed in as given.
            app.agent6.AgentUtils.ScrollList(C, listState, paddingValues, arrangement, null, null, false, null, (de.k_2) variableValueAsState10, composerImpl, dirty << 3 & 0x70 | 0x6000, 488);
            w.s_2 boxScope = w.s_2.a;
            // The overlay's modifier gets contentBottomOverlayPadding as its bottom padding, so it
            // ends above the bottom overlay.
            ChatOverlaysKt.ChatStateOverlay(chatUiState, w.c_2.E(boxScope.b(), 0.0F, 0.0F, 0.0F, contentBottomOverlayPadding, 7), composerImpl, overlayChanged);
            boolean booleanValue = (Boolean) state2.getValue();
            o.q0 standardSpring = design.Motion.standardSpring;
            n.v0_2 fadeIn = n.q0.d(design.Motion.fadeSpec(150), 2);
            o.q0 scaleSpring = design.Motion.scaleSpring;
            long transformOrigin = r1.t0_2.b;
            // The enter transition combines a 150 fade with a scale from 0.84 driven by
            // scaleSpring around the same origin as the exit.
            n.v0_2 enterTransition = fadeIn.a(new n.v0_2(new n.l1_2(null, null, null, new n.c1_2(0.84F, transformOrigin, scaleSpring), null, 119)));
            n.w0_2 fadeOut = n.q0.e(design.Motion.fadeSpec(110), 2);
            long transformOrigin2 = r1.t0_2.b;
            // The exit transition mirrors the enter transition, with a shorter 110 fade and the
            // same 0.84 scale.
            n.w0_2 exitTransition = fadeOut.a(new n.w0_2(new n.l1_2(null, null, null, new n.c1_2(0.84F, transformOrigin2, scaleSpring), null, 119)));
            k1.i_2 alignment2 = k1.b_2.q0;
            // Sits 12 above the bottom overlay padding, aligned with k1.b_2.q0.
            k1.q_2 align2 = w.c_2.E(boxScope.a(k1.n_2.a, alignment2), 0.0F, 0.0F, 0.0F, contentBottomOverlayPadding + 12, 7);
            n.z_2.e(booleanValue, align2, enterTransition, exitTransition, null, e1.l_2.d(-923532269, new app.ui.ContentLambda2(28, haptics, onOpenSettings), composerImpl), composerImpl, 196608, 16);
            composerImpl.q(true);
            // The two branches use different d0 keys and each closes its group with q(false), so
            // group structure matches whichever branch runs.
            ChatMessageEditTarget editRequest = (ChatMessageEditTarget) holder.getValue();
            if (editRequest == null) {
                composerImpl.d0(-1701351064);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1701351063);
                String str3 = editRequest.initialText;
                Object variableValueAsState11 = composerImpl.R();
                if (variableValueAsState11 == empty) {
                    // Built once on the sentinel, with no change check, because it depends only on
                    // holder.
                    variableValueAsState11 = new ErrorBlock(2, holder);
                    composerImpl.n0(variableValueAsState11);
                }
                de.a_2 valueSupplier = (de.a_2) variableValueAsState11;
                // The dispatcher is rebuilt when g reports a different editRequest or when
                // onEditMessage's slot is 4.
                boolean z4 = (dirty2 & 0xe) == 4;
                boolean z5 = composerImpl.g(editRequest) | z4;
                Object variableValueAsState12 = composerImpl.R();
                if (z5 || variableValueAsState12 == empty) {
                    variableValueAsState12 = new LambdaDispatcher(onEditMessage, editRequest, holder, 16);
                    composerImpl.n0(variableValueAsState12);
                }
                // Receives the edit target's initialText plus the two cached holder-bound
                // callbacks.
                MessageEditDialogKt.MessageEditDialog(str3, valueSupplier, (de.k_2) variableValueAsState12, composerImpl, 48);
                composerImpl.q(false);
            }
        } else {
            // Taken when U returns false; X is called instead of composing the panel.
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = composerImpl.u();
        // A restart action is set only when u returns a non-null scope. It captures the caller's
        // original changed value, not dirty.
        if (endRestartGroup != null) {
            // re-runs this composable with the same arguments when its scope is invalidated
            endRestartGroup.d = new ChatPanelRestart(listState, chatUiState, contentBottomOverlayPadding, onOpenRecommendedModels, onImportChatModel, onOpenQuickStart, onOpenBrowserTask, onRetryChatImageRequest, onCancelChatImageGeneration, onApproveChatImageRequest, onRejectChatImageRequest, onContinueAssistantImageTurn, onOpenModels, onUseImageAsset, onDeleteImageAsset, onRegenerate, onDeleteMessage, onTogglePinMessage, onDeleteLastTurn, onRemoveImageTurn, onEditMessage, onOpenTextEditor, onBrowserTaskEvent, nestedScrollConnection, onOpenSettings, modifier, changed);
        }
    }

}
