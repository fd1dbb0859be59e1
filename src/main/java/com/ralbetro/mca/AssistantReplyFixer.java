/*
 * Repairs the last assistant message in a conversation state and hands back the updated state. The
 * `mode` chosen at construction picks one of three repairs: replacing the message's content with a
 * notice, deleting the message, or auditing its citations against its sources. Every mode first
 * checks `chatId` against the repository's hub, then walks the message list backward to find the
 * last assistant entry. When a repair changes the list, the mode rebuilds the session list through
 * `repository.buildSession` (only if a chat session is active) and copies the state with the new
 * messages and sessions. Modes 0 and 1 return the state itself, while every other mode returns a
 * `Pair` of state and citation audit.
 */
package com.ralbetro.mca;

import app.agent.admin.AgentRuntimeHolder;
import app.inference.ChatMessage2;
import app.inference.MessageRole;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * The constructor captures all its inputs, so one instance applies a single fixed repair to
 * whatever state `c` is later given.
 */
public final class AssistantReplyFixer implements app.callbacks.UnaryFunction {
    /**
     * Mode 0 selects the notice replacement and mode 1 the deletion, while every other value falls
     * through to the citation audit in the `default` branch.
     */
    public final int mode;
    /**
     * The chat whose version must still be current for any repair to run; when it is null, the
     * version check is skipped entirely.
     */
    public final Long chatId;
    public final AgentRuntimeHolder repository;
    /**
     * Timestamp passed unchanged to `buildSession` whenever a branch rebuilds the session list.
     */
    public final long timestamp;

    public AssistantReplyFixer(Long chatId, AgentRuntimeHolder repository, long timestamp, int mode) {
        this.mode = mode;
        this.chatId = chatId;
        this.repository = repository;
        this.timestamp = timestamp;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.mode) {
            case 0: {
                // Replaces a blank last assistant reply with a notice.
                ConversationSettlementFields state = (ConversationSettlementFields) obj;
                ee.l_2.i("state", state);
                List messages = state.messages;
                Long chatId = this.chatId;
                AgentRuntimeHolder repository = this.repository;
                // When `chatId` is set but no longer current, the state comes back untouched, so a
                // late callback cannot overwrite a newer conversation.
                if (chatId == null || ((McaServiceHub) repository.secondary).isVersionCurrent(chatId)) {
                    ee.l_2.i("<this>", messages);
                    // Starting the iterator at `size()` and calling `previous()` walks from the
                    // end of the list. After a match, `nextIndex()` is the matched element's
                    // position. For example, with [user, assistant, user], the first step returns
                    // index 2 (user), the second returns index 1 (assistant), and `nextIndex()`
                    // gives 1.
                    ListIterator listIterator = messages.listIterator(messages.size());
                    int index;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            index = -1;
                            break;
                        }
                        if (((ChatMessage2) listIterator.previous()).role == MessageRole.ASSISTANT) {
                            index = listIterator.nextIndex();
                            break;
                        }
                    }
                    List updatedMessages;
                    // The replacement only happens when an assistant message exists and the `J0`
                    // test on its content succeeds; otherwise `updatedMessages` stays the same
                    // object as `messages`.
                    if (index >= 0 && ah.q_2.J0(((ChatMessage2) messages.get(index)).content)) {
                        ArrayList copiedMessages = od.p_2.w1(messages);
                        // The new content is written only at `index`, in the list returned by
                        // `w1`, and not in `state.messages`.
                        copiedMessages.set(index, ChatMessage2.copy((ChatMessage2) copiedMessages.get(index), "本次生成没有返回可见正文。请重试；如果问题持续，请重新加载当前模型。", null, null, 0L, null, null, null, null, null, false, null, 16381));
                        updatedMessages = copiedMessages;
                    } else {
                        updatedMessages = messages;
                    }
                    // This identity check tells the replacement branch apart from the pass-through
                    // branch, so an unchanged reply skips the session rebuild.
                    if (updatedMessages == messages) {
                        return state;
                    }
                    String activeSessionId = state.activeChatSessionId;
                    List sessions;
                    // With no active chat session there is no session to refresh, so the existing
                    // `chatSessions` are carried over as they are.
                    if (activeSessionId == null) {
                        sessions = state.chatSessions;
                    } else {
                        MainUiState snapshot = state.snapshot;
                        List chatSessions = state.chatSessions;
                        String secondaryId = StateSelectors.getSecondaryId(state);
                        String lowerName = SettingsSerializer.toLowerName(StateSelectors.getResolvedSpec(state));
                        MainUiState modelSnapshot = state.snapshot;
                        // Calling `getClass()` throws a `NullPointerException` here if
                        // `repository` is null, before any model id is looked up.
                        repository.getClass();
                        ee.l_2.i("state", modelSnapshot);
                        String modelPath = SupportUtils.currentModelId(modelSnapshot);
                        // The active session is rebuilt from the snapshot, the timestamp, the
                        // repaired messages, and the resolved secondary id, lower-cased spec name
                        // and current model id.
                        sessions = repository.buildSession(snapshot, this.timestamp, chatSessions, activeSessionId, updatedMessages, secondaryId, lowerName, modelPath);
                    }
                    return ConversationSettlementFields.copy$default(state, updatedMessages, sessions, null, null, null, null, 121);
                }
                return state;
            }
            case 1: {
                // Removes the last assistant reply when both its content and reasoning are blank.
                ConversationSettlementFields state = (ConversationSettlementFields) obj;
                ee.l_2.i("state", state);
                List messages = state.messages;
                Long chatId = this.chatId;
                AgentRuntimeHolder repository = this.repository;
                if (chatId == null || ((McaServiceHub) repository.secondary).isVersionCurrent(chatId)) {
                    ListIterator listIterator = messages.listIterator(messages.size());
                    int index;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            index = -1;
                            break;
                        }
                        if (((ChatMessage2) listIterator.previous()).role == MessageRole.ASSISTANT) {
                            index = listIterator.nextIndex();
                            break;
                        }
                    }
                    // If there is no assistant message at all, the state passes through unchanged.
                    if (index < 0) {
                        return state;
                    }
                    ChatMessage2 lastAssistant = (ChatMessage2) messages.get(index);
                    // Deletion requires the `J0` test to hold for both `content` and
                    // `reasoningContent`, so a reply that has reasoning but no content is kept.
                    if (ah.q_2.J0(lastAssistant.content) && ah.q_2.J0(lastAssistant.reasoningContent)) {
                        // The list is rebuilt by position rather than by equality, so only the
                        // entry at `index` is dropped, even if an identical message appears
                        // elsewhere. For example, with three messages and `index` 1, the result is
                        // [m0, m2].
                        ArrayList remainingMessages = new ArrayList<>();
                        Iterator iterator = messages.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object message = iterator.next();
                            int nextPosition = position + 1;
                            if (position < 0) {
                                ad.n0_2.k0();
                                throw null;
                            }
                            if (position != index) {
                                remainingMessages.add(message);
                            }
                            position = nextPosition;
                        }
                        String activeSessionId = state.activeChatSessionId;
                        List sessions;
                        if (activeSessionId == null) {
                            sessions = state.chatSessions;
                        } else {
                            MainUiState snapshot = state.snapshot;
                            List chatSessions = state.chatSessions;
                            String secondaryId = StateSelectors.getSecondaryId(state);
                            String lowerName = SettingsSerializer.toLowerName(StateSelectors.getResolvedSpec(state));
                            MainUiState modelSnapshot = state.snapshot;
                            repository.getClass();
                            ee.l_2.i("state", modelSnapshot);
                            String modelPath = SupportUtils.currentModelId(modelSnapshot);
                            sessions = repository.buildSession(snapshot, this.timestamp, chatSessions, activeSessionId, remainingMessages, secondaryId, lowerName, modelPath);
                        }
                        state = ConversationSettlementFields.copy$default(state, remainingMessages, sessions, null, null, null, null, 121);
                    }
                    return state;
                }
                return state;
            }
            default: {
                // Checks the citations of the last assistant reply against its sources.
                ConversationSettlementFields state = (ConversationSettlementFields) obj;
                ee.l_2.i("state", state);
                Long chatId = this.chatId;
                AgentRuntimeHolder repository = this.repository;
                if (chatId == null || ((McaServiceHub) repository.secondary).isVersionCurrent(chatId)) {
                    // The working list is the `w1` result, and it is changed through `set` only
                    // after the audit shows that the message differs.
                    ArrayList messages = od.p_2.w1(state.messages);
                    ListIterator listIterator = messages.listIterator(messages.size());
                    int index;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            index = -1;
                            break;
                        }
                        if (((ChatMessage2) listIterator.previous()).role == MessageRole.ASSISTANT) {
                            index = listIterator.nextIndex();
                            break;
                        }
                    }
                    // With no assistant message there is nothing to audit, so the second element
                    // of the pair is null.
                    if (index < 0) {
                        return new Pair(state, null);
                    }
                    ChatMessage2 message = (ChatMessage2) messages.get(index);
                    ee.l_2.i("<this>", message);
                    String reasoningContent = message.reasoningContent;
                    String content = message.content;
                    MessageRole role = message.role;
                    MessageRole assistantRole = MessageRole.ASSISTANT;
                    // Citation markers are cleaned only for assistant messages that carry sources.
                    // The message is copied only when the cleaned content or cleaned reasoning
                    // differs from the original.
                    if (role == assistantRole && !message.sources.isEmpty()) {
                        String cleanedContent = SettingsSerializer.cleanCitationMarkers(content);
                        String cleanedReasoning = SettingsSerializer.cleanCitationMarkers(reasoningContent);
                        if (!ee.l_2.e(cleanedContent, content) || !ee.l_2.e(cleanedReasoning, reasoningContent)) {
                            message = ChatMessage2.copy(message, cleanedContent, null, cleanedReasoning, 0L, null, null, null, null, null, false, null, 16365);
                        }
                    }
                    MessageRole currentRole = message.role;
                    String text = message.content;
                    List sources = message.sources;
                    WebSearchAnswerGuard guard;
                    // When there are no sources, the guard wraps the message with a null audit, so
                    // the caller receives no audit for that reply.
                    if (currentRole == assistantRole && !sources.isEmpty()) {
                        int sourceCount = sources.size();
                        // The numbers cited in the text are collected from `citationRegex` matches
                        // mapped through `CitationMatchMapper(4)`.
                        Iterable citedNumbers = zg.l_2.t0(zg.l_2.o0(CitationPatterns.citationRegex.c(text, 0), new CitationMatchMapper(4)));
                        ArrayList outOfRange = new ArrayList<>();
                        for (Object number : citedNumbers) {
                            int value = ((Number) number).intValue();
                            // Valid citation numbers lie in the range 1 to `sourceCount`
                            // inclusive. For example, with 3 sources and citations [2, 5, 0], both
                            // 5 and 0 land in `outOfRange`.
                            if (1 <= value && value <= sourceCount) {
                                continue;
                            }
                            outOfRange.add(number);
                        }
                        List invalidCitations = od.p_2.H0(outOfRange);
                        boolean changed;
                        if (!invalidCitations.isEmpty()) {
                            // Citation matches are rewritten by a replacer built from
                            // `sourceCount`. The following steps then tidy the spacing that the
                            // rewrite can leave behind.
                            String replaced = CitationPatterns.citationRegex.h(text, new ad.x0_2(sourceCount, 6));
                            Pattern pattern = Pattern.compile(" {2,}");
                            ee.l_2.h("compile(...)", pattern);
                            ee.l_2.i("input", replaced);
                            String collapsedSpaces = pattern.matcher(replaced).replaceAll(" ");
                            // The pattern removes whitespace in front of full-width and ASCII
                            // punctuation, so "a ." becomes "a.", and the next pattern cuts any
                            // run of three or more newlines down to two.
                            String fixedPunctuation = s.z_2.s(collapsedSpaces, "replaceAll(...)",
                                    "\\s+([，。！？、；：,.!?;:])", "compile(...)", collapsedSpaces)
                                    .replaceAll("$1");
                            String fixedNewlines = s.z_2.s(fixedPunctuation, "replaceAll(...)", "\\n{3,}", "compile(...)", fixedPunctuation)
                                    .replaceAll("\n\n");
                            ee.l_2.h("replaceAll(...)", fixedNewlines);
                            text = ah.q_2.n1(fixedNewlines).toString();
                            changed = true;
                        } else {
                            changed = false;
                        }
                        ah.o_2 citationRegex = CitationPatterns.citationRegex;
                        boolean addedFallbackSource;
                        // The fallback reference line is added only when the `f0`-filtered
                        // citation list built with `sourceCount` is empty and the `J0` test on the
                        // text fails.
                        if (zg.l_2.t0(zg.l_2.f0(zg.l_2.o0(citationRegex.c(text, 0), new CitationMatchMapper(5)), new ad.x0_2(sourceCount, 7))).isEmpty()
                                && !ah.q_2.J0(text)) {
                            addedFallbackSource = true;
                        } else {
                            addedFallbackSource = false;
                        }
                        if (addedFallbackSource) {
                            // The fallback line cites [1], which is always within range here
                            // because this branch only runs when at least one source exists.
                            text = l.e0_2.m(ah.q_2.n1(text).toString(), "\n\n参考来源：[1]");
                            changed = true;
                        }
                        // These citations are collected after any fallback line has been appended,
                        // so the audit's remaining list includes the added [1].
                        List remainingCitations = zg.l_2.t0(zg.l_2.o0(citationRegex.c(text, 0), new CitationMatchMapper(6)));
                        if (changed) {
                            // Cleaned markers may already have produced a new `message`. This copy
                            // applies the rewritten text on top of it only when the range rewrite
                            // or the fallback changed something.
                            message = ChatMessage2.copy(message, text, null, null, 0L, null, null, null, null, null, false, null, 16381);
                        }
                        WebSearchCitationAudit citationAudit = new WebSearchCitationAudit(sourceCount, remainingCitations, invalidCitations, addedFallbackSource, changed);
                        guard = new WebSearchAnswerGuard(message, citationAudit);
                    } else {
                        guard = new WebSearchAnswerGuard(message, null);
                    }
                    Object originalMessage = messages.get(index);
                    ChatMessage2 fixedMessage = guard.message;
                    // The comparison is against the entry still held in `messages`, so a change
                    // that came only from marker cleaning also counts as a difference and triggers
                    // the write-back.
                    boolean unchanged = fixedMessage.equals(originalMessage);
                    WebSearchCitationAudit citationAudit = guard.citationAudit;
                    if (unchanged) {
                        // An unchanged message still returns its audit, so callers can see the
                        // citation counts even when no edit was made.
                        return new Pair(state, citationAudit);
                    }
                    // The repaired message replaces the old one at the same position, leaving
                    // every other message in its place.
                    messages.set(index, fixedMessage);
                    String activeSessionId = state.activeChatSessionId;
                    List sessions;
                    if (activeSessionId == null) {
                        sessions = state.chatSessions;
                    } else {
                        MainUiState snapshot = state.snapshot;
                        List chatSessions = state.chatSessions;
                        String secondaryId = StateSelectors.getSecondaryId(state);
                        String lowerName = SettingsSerializer.toLowerName(StateSelectors.getResolvedSpec(state));
                        MainUiState modelSnapshot = state.snapshot;
                        ee.l_2.i("state", modelSnapshot);
                        String modelPath = SupportUtils.currentModelId(modelSnapshot);
                        sessions = repository.buildSession(snapshot, this.timestamp, chatSessions, activeSessionId, messages, secondaryId, lowerName, modelPath);
                    }
                    // The updated state carries the modified list together with the rebuilt or
                    // carried-over sessions, and it is paired with the same audit that the guard
                    // produced.
                    ConversationSettlementFields updatedState = ConversationSettlementFields.copy$default(state, messages, sessions, null, null, null, null, 121);
                    return new Pair(updatedState, citationAudit);
                }
                // A stale `chatId` yields the original state with a null audit, matching the
                // result for a conversation that has no assistant message.
                return new Pair(state, null);
            }
        }
    }
}
