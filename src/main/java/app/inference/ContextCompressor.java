/*
 * Measures how much of a model's context window a chat request uses and, past a threshold or on a
 * manual trigger, replaces older unprotected messages with one system summary message. compress
 * counts tokens, merges the protected ids and picks the positions to compress. It then calls
 * extractMemories for structured evidence and summarize for the summary text, which wrapSummary
 * bounds. The rebuilt request goes to the admission object up to six times, and the summary is
 * shrunk between tries. If no try is accepted, compress falls back to admitting the uncompressed
 * request, and throwables raised while compressing, other than cancellation, become a FAILED
 * result.
 */
package app.inference;

import app.action.OverlayFunction;
import app.chat4.CallbackDispatcher;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

/**
 * 上下文窗口统计和压缩。
 */
public abstract class ContextCompressor {

    /**
     * Marks a message as a compression summary; wrapSummary starts every summary with it, and
     * compress uses it through ah.x_2.m0 to find existing summaries and newly admitted ones.
     */
    private static final String SUMMARY_PREFIX = "[MCA_CONTEXT_SUMMARY v1]";
    /**
     * Per-message scan limit in extractMemories; characters past it are not read for evidence but
     * are added to the omitted character total.
     */
    private static final int MAX_READABLE_COMPRESSION_CHARS = 32_000;

    /**
     * Matches messages tagged as memory, which compress protects from compression: anchored at the
     * start, an optional "-" or "*" bullet, then the keep-memory marker, a bracketed Chinese or
     * English label, or a bare label followed by an ASCII or full-width colon; case-insensitive
     * and dot-all.
     */
    public static final ah.o_2 MEMORY_MARKER_PATTERN = new ah.o_2(
        "(?is)^(?:[-*]\\s*)?(?:" +
            Pattern.quote("[MCA_KEEP_MEMORY]") +
            "|【(?:长期记忆|记忆|关键事实|重要事实|人物关系|关系|事件时间|时间线|未完成事项|待办)】" +
            "|\\[(?:memory|key facts?|important facts?|relationships?|timeline|unfinished|todo)\\]" +
            "|(?:长期记忆|记忆|关键事实|重要事实|人物关系|关系|事件时间|时间线|未完成事项|待办|" +
                "memory|key facts?|important facts?|relationships?|timeline|unfinished|todo)\\s*[:：])"
    );
    /**
     * One sentence is a run of characters that are neither sentence punctuation nor a newline,
     * plus at most one closing mark; newlines never join a match, so separate lines are never
     * merged into one sentence.
     */
    public static final ah.o_2 SENTENCE_PATTERN = new ah.o_2("[^。！？!?;；.\\n]+[。！？!?;；.]?");
    /**
     * Timeline hint: a four-digit year with a month and an optional day separated by "-" or "/", a
     * Chinese year-month form, or relative day and week words.
     */
    public static final ah.o_2 DATE_PATTERN = new ah.o_2(
        "(?:\\b\\d{4}[-/]\\d{1,2}(?:[-/]\\d{1,2})?\\b|\\d{4}年\\d{1,2}月|昨天|今天|明天|上周|下周)"
    );
    /**
     * Relationship hint; it is tried after the task and preference checks in extractMemories, so a
     * sentence that hits several patterns gets the earlier kind.
     */
    public static final ah.o_2 RELATIONSHIP_PATTERN = new ah.o_2(
        "(?i)(关系|父亲|母亲|妻子|丈夫|伴侣|朋友|姐姐|妹妹|哥哥|弟弟|" +
            "father|mother|wife|husband|partner|friend|sister|brother)"
    );
    public static final ah.o_2 PREFERENCE_PATTERN = new ah.o_2("(?i)(偏好|喜欢|不喜欢|讨厌|请用|习惯|prefer|preference|like|dislike|avoid)");
    /**
     * OPEN_TASK_PATTERN and DONE_PATTERN work as a pair in extractMemories: a sentence counts as
     * an open task only when the first matches and the second does not.
     */
    public static final ah.o_2 OPEN_TASK_PATTERN = new ah.o_2("(?i)(待办|未完成|还没|计划|需要|待处理|todo|pending|need to|plan to)");
    public static final ah.o_2 DONE_PATTERN = new ah.o_2("(?i)(已完成|完成了|已解决|done|completed|resolved)");

    /**
     * Maps an evidence kind's ordinal to a number: ordinal 0 gives 1, ordinals 1 to 3 give 4,
     * ordinal 4 gives 5, and any other ordinal throws.
     */
    public static final int priorityOf(ContextSummaryEvidence evidence) {
        switch (evidence.kind.ordinal()) {
            case 0: return 1;
            case 1:
            case 2:
            case 3: return 4;
            case 4: return 5;
            default: throw new androidx.media3.exoplayer.q0(false);
        }
    }

    /**
     * Produces summary text for input through summarizer, falling back to ContextSummaryHelper's
     * deterministic rendering, and always bounds the result with wrapSummary using input.maxChars.
     * The returned source is summarySource only when the summarizer's output was used; otherwise
     * it is DETERMINISTIC.
     */
    public static final BuiltContextSummary summarize(TextResolver summarizer, ContextSummaryInput input, SummarySource summarySource) {
        Object resolvedOutput;
        try {
            resolvedOutput = summarizer.resolve(input);
        } catch (Throwable throwable) {
            // A throwable from resolve is kept in resolvedOutput instead of propagating, so a
            // failing summarizer leads to the deterministic summary rather than an exception.
            resolvedOutput = a.a_2.s(throwable);
        }
        Throwable resolveFailure = nd.n_2.a(resolvedOutput);
        // Cancellation is the only failure rethrown here, so a cancelled call is not hidden behind
        // a fallback summary.
        if (resolveFailure != null && resolveFailure instanceof CancellationException) {
            throw (CancellationException) resolveFailure;
        }
        String llmOutput = null;
        // An nd.m_2 value counts as no output, and a String is used only when ah.q_2.J0 returns
        // false for it.
        String rawOutput = (String) (resolvedOutput instanceof nd.m_2 ? null : resolvedOutput);
        if (rawOutput != null && !ah.q_2.J0(rawOutput)) {
            llmOutput = rawOutput;
        }

        // 模型没有给出可用摘要时退回确定性摘要
        String summaryText = llmOutput == null
            ? ContextSummaryHelper.INSTANCE.renderSummaryPrompt(input)
            : llmOutput;
        String finalText = wrapSummary(input.maxChars, summaryText);
        SummarySource summarySourceValue = llmOutput == null ? SummarySource.DETERMINISTIC : summarySource;
        return new BuiltContextSummary(finalText, summarySourceValue);
    }

    /**
     * 统计请求的上下文占用，超过阈值时把未受保护的旧消息压缩成一条摘要消息，
     * 再通过准入检查确定最终请求；压缩失败时返回 FAILED 结果。
     */
    public static ContextCompressionResult compress(
        ChatRequest chatRequest, ContextCompressionSettings contextCompressionSettings, CompressionTrigger chatSession, de.k_2 admission, int mask
    ) {
        // protectedIndices are positions in chatRequest.messages; they keep those messages out of
        // compression and are also turned into message ids below.
        Set protectedIndices = contextCompressionSettings.protectedMessageIndices;
        CompressionThreshold threshold = contextCompressionSettings.threshold;

        // The token estimate adds both system contexts, a fixed 96, and each message's count plus
        // 2. Example: with empty contexts, two messages of 10 tokens give 96 + 12 + 12 = 120.
        int staticTokens = MiscUtils.countTokens(chatRequest.params.persistentMemoryVersion);
        int stabilePositioned = MiscUtils.countTokens(chatRequest.runtimeSystemContext);
        int conversationTokens = stabilePositioned + staticTokens + 96;
        for (ChatMessage2 message : (List<ChatMessage2>) chatRequest.messages) {
            int tokens;
            // A stored tokenCount is used as given, with negative values counted as 0; only
            // messages without one are counted from their content.
            if (message.tokenCount != null) {
                int tokenCount = message.tokenCount;
                tokens = tokenCount >= 0 ? tokenCount : 0;
            } else {
                tokens = MiscUtils.countTokens(message.content);
            }
            conversationTokens += tokens + 2;
        }

        int totalTokens = Math.min(conversationTokens, Integer.MAX_VALUE);
        // When bit 16 of mask is set, the passed admission is replaced by
        // ContextWindowAdmissionRef.INSTANCE.
        if ((mask & 16) != 0) {
            admission = ContextWindowAdmissionRef.INSTANCE;
        }
        de.k_2 completeAdmission = admission;

        Set currentProtectedMessageIds = chatRequest.protectedMessageIds;
        // resultRequest holds the threshold percent, not a request, and is reported in every
        // result.
        int resultRequest = threshold.percent;
        // The protected id set is built from the request's own ids, the settings' ids, and the ids
        // of messages at protectedIndices.
        Set uniqueStableMessageIds = od.h0_2.N(
            currentProtectedMessageIds,
            (Iterable) contextCompressionSettings.protectedMessageIds
        );

        // Positions where od.p_2.P0 finds no message, and messages whose id is null, add nothing.
        ArrayList resolvedProtectedIds = new ArrayList<>();
        for (Object protectedIndex : protectedIndices) {
            String messageId;
            ChatMessage2 msg = (ChatMessage2) od.p_2.P0(chatRequest.messages, ((Number) protectedIndex).intValue());
            if (msg != null) {
                messageId = msg.id;
            } else {
                messageId = null;
            }
            if (messageId != null) {
                resolvedProtectedIds.add(messageId);
            }
        }

        Set complete = od.h0_2.N(uniqueStableMessageIds, resolvedProtectedIds);
        // The request is copied only when the merged ids differ from the ones it already carries;
        // baseRequest is the starting point for every later result and admission call.
        ChatRequest baseRequest = !complete.equals(currentProtectedMessageIds)
            ? ChatRequest.copy$default(chatRequest, null, null, (java.util.LinkedHashSet) complete, null, null, null, 16379)
            : chatRequest;
        List compressible = baseRequest.messages;

        // MANUAL skips the threshold check, so a manual trigger always goes on to try compression.
        if (chatSession != CompressionTrigger.MANUAL) {
            int contextSize = baseRequest.params.contextWindow;
            // The window size is floored at 1 so that a zero or negative contextWindow cannot
            // divide by zero. Example: 6,000 tokens in an 8,000 window is 0.75, below an 80
            // percent threshold, so NOT_NEEDED returns with the messages untouched.
            double ratio = (double) totalTokens / (contextSize >= 1 ? contextSize : 1);
            if (ratio < threshold.percent / 100.0) {
                CompressionStatus transcript = CompressionStatus.NOT_NEEDED;
                Set completeProtected = baseRequest.protectedMessageIds;
                return new ContextCompressionResult(transcript, baseRequest, 0, (ChatMessage2) null, chatSession, totalTokens, resultRequest, (ContextWindowAdmission) null, (String) null, (SummarySource) null, (Set) null, completeProtected, (List) null, (StructuredContextSummary) null, 128908);
            }
        }

        Object outcome;
        // Everything up to the built result runs inside this one try, so any throwable here
        // reaches the FAILED handling after the block.
        try {
            // 已有摘要消息的位置
            ArrayList summaryIndices = new ArrayList<>();
            Iterator it = compressible.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // The counter can only go negative through int overflow; the loop then throws
                // rather than record a bad position.
                if (index < 0) {
                    ad.n0_2.k0();
                    throw null;
                }
                ChatMessage2 message = (ChatMessage2) next;
                // Summaries from earlier compressions are found by SUMMARY_PREFIX; they are
                // protected below and later folded into the new summary.
                if (ah.x_2.m0(message.content, SUMMARY_PREFIX, false)) {
                    summaryIndices.add(index);
                }
                index = nextIndex;
            }

            // 不参与压缩的消息位置
            ArrayList protectedPositionList = new ArrayList<>();
            Iterator it2 = compressible.iterator();
            int position = 0;
            while (it2.hasNext()) {
                Object next = it2.next();
                int nextPosition = position + 1;
                if (position < 0) {
                    ad.n0_2.k0();
                    throw null;
                }
                ChatMessage2 message2 = (ChatMessage2) next;
                // A position is protected when any of these holds: it has the system role, it is
                // listed in protectedIndices, its id is among the merged ids, it is pinned, it has
                // images while preserveMultimodalMessages is set, or it is an existing summary.
                // The memory marker regex runs only when every cheaper check fails.
                boolean isProtected = (message2.role == MessageRole.SYSTEM || protectedIndices.contains(position) || baseRequest.protectedMessageIds.contains(message2.id) || message2.pinned || (contextCompressionSettings.preserveMultimodalMessages && !message2.imageAttachments.isEmpty()) || summaryIndices.contains(position))
                    ? true
                    : MEMORY_MARKER_PATTERN.a(ah.q_2.p1(message2.content).toString());
                if (isProtected) {
                    protectedPositionList.add(position);
                }
                position = nextPosition;
            }

            Set protectedPositions = od.p_2.z1(protectedPositionList);
            ArrayList unprotectedIndices = new ArrayList<>();
            Iterator indexIterator = ad.n0_2.D(compressible).iterator();
            while (indexIterator.hasNext()) {
                Object candidateIndex = indexIterator.next();
                if (!protectedPositions.contains(((Number) candidateIndex).intValue())) {
                    unprotectedIndices.add(candidateIndex);
                }
            }

            // keepRecent is capped at the number of unprotected positions. Example:
            // keepRecentMessages 8 with 5 unprotected positions gives 5.
            int keepRecent = contextCompressionSettings.keepRecentMessages;
            int size = unprotectedIndices.size();
            if (keepRecent > size) {
                keepRecent = size;
            }

            // Positions in tail are excluded from compressibleSegment, so no position ends up both
            // kept and compressed.
            Set tail = od.p_2.z1(od.p_2.q1(unprotectedIndices, keepRecent));
            Iterable compressibleSegment = od.p_2.J0(unprotectedIndices, keepRecent);
            ArrayList compressIndices = new ArrayList<>();
            for (Object obj : compressibleSegment) {
                if (!tail.contains(((Number) obj).intValue())) {
                    compressIndices.add(obj);
                }
            }

            int count = compressIndices.size();

            // Too few positions to compress also yields NOT_NEEDED, but unlike the threshold exit
            // this result reports protectedPositions.
            if (count < contextCompressionSettings.minimumMessagesToCompress) {
                outcome = new ContextCompressionResult(CompressionStatus.NOT_NEEDED, baseRequest, 0, null, chatSession, totalTokens, resultRequest, null, null, null, protectedPositions, baseRequest.protectedMessageIds, null, null, 127884);
            } else {
                // Existing summary messages are joined with newlines and passed as oldContext so
                // their content can carry into the new summary; oldContext is null when ah.q_2.J0
                // returns true for the joined text.
                String joinedSummaries = zg.l_2.l0(zg.l_2.n0(od.p_2.E0(summaryIndices), new CallbackDispatcher(baseRequest, 20)), "\n");
                String oldContext = ah.q_2.J0(joinedSummaries) ? null : joinedSummaries;
                // removedIndices is built from both summaryIndices and compressIndices, so old
                // summaries are dropped along with the compressed messages and replaced by the
                // single new one.
                List removedIndices = od.p_2.m1(od.p_2.H0(od.p_2.f1(summaryIndices, compressIndices)));
                ContextSummaryInput summaryInput = new ContextSummaryInput(compressible, compressIndices, oldContext, contextCompressionSettings.summaryMaxChars);
                // extractMemories and summarize receive the same input; the structured evidence is
                // filtered later against the admitted summary text.
                StructuredContextSummary summary = extractMemories(summaryInput);
                BuiltContextSummary res = summarize(contextCompressionSettings.summarizer, summaryInput, contextCompressionSettings.summarySource);
                String text = res.text;
                // firstRemovedIndex decides both where the summary goes and whose timestamp it
                // takes.
                int firstRemovedIndex = ((Number) od.p_2.M0(removedIndices)).intValue();
                long createdAt = ((ChatMessage2) compressible.get(firstRemovedIndex)).createdAt;
                // The summary's createdAt is one below the first removed message's, floored so it
                // is never negative. Example: 5000 gives 4999, and 0 gives 0.
                long summaryCreatedAt = (createdAt < 1L ? 1L : createdAt) - 1L;
                Integer summaryTokens = MiscUtils.countTokens(text);
                // The summary is a SYSTEM message, so a later compress run protects it by role as
                // well as by prefix.
                ChatMessage2 summaryMessage = new ChatMessage2(MessageRole.SYSTEM, text, summaryCreatedAt, summaryTokens, null, null, null, null, false, null, null, 16368);

                // 摘要消息放在第一条被移除消息的位置
                ArrayList compressedMessages = new ArrayList<>(compressible.size() - removedIndices.size() + 1);
                Iterator messageIterator = compressible.iterator();
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    Object next = messageIterator.next();
                    int nextIndex = messageIndex + 1;
                    if (messageIndex < 0) {
                        ad.n0_2.k0();
                        throw null;
                    }
                    ChatMessage2 message3 = (ChatMessage2) next;
                    // At firstRemovedIndex the summary takes the slot and the removed message
                    // there is not copied; other removed positions are skipped.
                    if (messageIndex == firstRemovedIndex) {
                        compressedMessages.add(summaryMessage);
                    } else if (!removedIndices.contains(messageIndex)) {
                        compressedMessages.add(message3);
                    }
                    messageIndex = nextIndex;
                }

                ChatRequest compressedRequest = ChatRequest.copy$default(baseRequest, compressedMessages, null, null, null, null, null, 16382);
                ChatRequest admittedRequest = null;
                ContextWindowAdmission acceptedAdmission = null;
                int attempt = 0;
                // Up to six admission attempts are made on compressedRequest, and a throwing call
                // or an nd.m_2 result counts as not accepted. The last attempt does not shrink the
                // summary, since no try follows it.
                while (attempt < 6) {
                    Object admissionResult;
                    try {
                        admissionResult = (ContextWindowAdmission) completeAdmission.c(compressedRequest);
                    } catch (Throwable admissionFailure) {
                        admissionResult = a.a_2.s(admissionFailure);
                    }
                    if (admissionResult instanceof nd.m_2) {
                        admissionResult = null;
                    }
                    ContextWindowAdmission candidateAdmission = (ContextWindowAdmission) admissionResult;
                    // The accepted request is the one returned by the admission, which may differ
                    // from compressedRequest.
                    if (candidateAdmission != null && candidateAdmission.isAccepted()) {
                        admittedRequest = candidateAdmission.request;
                        acceptedAdmission = candidateAdmission;
                    } else if (attempt != 5) {
                        // 准入未通过时把摘要截短到一半（至少 88 个字符）后重试
                        int summaryIndex = -1;
                        int searchIndex = 0;
                        for (Object item : compressedRequest.messages) {
                            if (ah.x_2.m0(((ChatMessage2) item).content, SUMMARY_PREFIX, false)) {
                                summaryIndex = searchIndex;
                                break;
                            }
                            searchIndex++;
                        }
                        // When no message carries SUMMARY_PREFIX, the request is retried
                        // unchanged.
                        if (summaryIndex >= 0) {
                            String summaryContent = ((ChatMessage2) compressedRequest.messages.get(summaryIndex)).content;
                            // Example: a 1,000-character summary shrinks to 500 and a
                            // 150-character one to 88; at 88 characters or fewer it is left as is,
                            // because the new length is not shorter.
                            int shrunkLength = summaryContent.length() / 2;
                            if (shrunkLength < 88) {
                                shrunkLength = 88;
                            }
                            if (shrunkLength < summaryContent.length()) {
                                // wrapSummary receives the already prefixed content and bounds it
                                // to shrunkLength, and the token count is recomputed for the new
                                // text.
                                String shrunkSummary = wrapSummary(shrunkLength, summaryContent);
                                ArrayList mutableMessages = od.p_2.w1(compressedRequest.messages);
                                mutableMessages.set(summaryIndex, ChatMessage2.copy((ChatMessage2) mutableMessages.get(summaryIndex), shrunkSummary, MiscUtils.countTokens(shrunkSummary), null, 0L, null, null, null, null, null, false, null, 16373));
                                compressedRequest = ChatRequest.copy$default(compressedRequest, mutableMessages, null, null, null, null, null, 16382);
                            }
                        }
                    }
                    attempt++;
                }

                // COMPRESSED requires an accepted admission that came with a request.
                if (acceptedAdmission != null && acceptedAdmission.isAccepted() && admittedRequest != null) {
                    ChatMessage2 admittedSummary = null;
                    for (Object item : admittedRequest.messages) {
                        if (ah.x_2.m0(((ChatMessage2) item).content, SUMMARY_PREFIX, false)) {
                            admittedSummary = (ChatMessage2) item;
                            break;
                        }
                    }
                    // When no summary survived admission, the evidence is tested against an empty
                    // string.
                    String admittedSummaryContent = admittedSummary != null ? admittedSummary.content : null;
                    if (admittedSummaryContent == null) {
                        admittedSummaryContent = "";
                    }

                    // 只保留仍出现在最终摘要里的证据
                    ArrayList keptEvidence = new ArrayList<>();
                    for (Object evidence : summary.evidence) {
                        if (ah.q_2.s0(admittedSummaryContent, ((ContextSummaryEvidence) evidence).text, false)) {
                            keptEvidence.add(evidence);
                        }
                    }
                    // Example: 30 candidate excerpts, 20 selected and 15 kept gives omittedCount
                    // 15, and truncated is true because 15 is below 20.
                    int omittedCount = summary.candidateExcerptCount - keptEvidence.size();
                    boolean truncated = summary.coverageLimited ? true : keptEvidence.size() < summary.evidence.size();
                    StructuredContextSummary filteredSummary = new StructuredContextSummary(keptEvidence, summary.sourceMessageCount, summary.candidateExcerptCount, omittedCount, summary.omittedCharacterCount, truncated);
                    int compressedCount = compressIndices.size();

                    ChatMessage2 admittedSummaryMessage = null;
                    for (Object item : admittedRequest.messages) {
                        if (ah.x_2.m0(((ChatMessage2) item).content, SUMMARY_PREFIX, false)) {
                            admittedSummaryMessage = (ChatMessage2) item;
                            break;
                        }
                    }
                    // The summary reported is the one found in the admitted request, since
                    // admission may have changed it; otherwise the built summaryMessage stands.
                    if (admittedSummaryMessage != null) {
                        summaryMessage = admittedSummaryMessage;
                    }

                    // compressedIds lists ids only for compressIndices positions, not for the old
                    // summaries that were also removed.
                    ArrayList compressedIds = new ArrayList<>(od.q_2.t0(compressIndices, 10));
                    for (Object compressIndex : compressIndices) {
                        compressedIds.add(((ChatMessage2) compressible.get(((Number) compressIndex).intValue())).id);
                    }
                    outcome = new ContextCompressionResult(CompressionStatus.COMPRESSED, admittedRequest, compressedCount, summaryMessage, chatSession, totalTokens, resultRequest, acceptedAdmission, null, res.source, protectedPositions, baseRequest.protectedMessageIds, compressedIds, filteredSummary, 114944);
                } else {
                    // 压缩结果未被接受时，再检查不压缩的请求
                    Object directResult;
                    try {
                        directResult = (ContextWindowAdmission) completeAdmission.c(baseRequest);
                    } catch (Throwable admissionFailure) {
                        directResult = a.a_2.s(admissionFailure);
                    }
                    ContextWindowAdmission directAdmission = (ContextWindowAdmission) (directResult instanceof nd.m_2 ? null : directResult);
                    // The direct admission comes first and the last compressed admission second,
                    // and the first accepted one wins.
                    ContextWindowAdmission[] admissions = new ContextWindowAdmission[2];
                    admissions[0] = directAdmission;
                    admissions[1] = acceptedAdmission;
                    ContextWindowAdmission acceptedFallback = null;
                    for (Object candidate : (ArrayList) od.l_2.P0(admissions)) {
                        if (((ContextWindowAdmission) candidate).isAccepted()) {
                            acceptedFallback = (ContextWindowAdmission) candidate;
                            break;
                        }
                    }

                    // When neither is accepted, FALLBACK_ADMISSION is still reported. Its request
                    // is the compressed admission's, then the direct one's, then baseRequest, and
                    // its reason is that admission's userMessage or a fixed message.
                    if (acceptedFallback == null) {
                        if (acceptedAdmission == null) {
                            acceptedAdmission = directAdmission;
                        }
                        ChatRequest fallbackRequest;
                        if (acceptedAdmission == null || (fallbackRequest = acceptedAdmission.request) == null) {
                            fallbackRequest = baseRequest;
                        }
                        int compressedCount = compressIndices.size();
                        ChatMessage2 fallbackSummary;
                        // The reported summary is the one in admittedRequest if found there,
                        // otherwise the built summaryMessage.
                        if (admittedRequest != null && admittedRequest.messages != null) {
                            ChatMessage2 foundSummary = null;
                            for (Object item : admittedRequest.messages) {
                                if (ah.x_2.m0(((ChatMessage2) item).content, SUMMARY_PREFIX, false)) {
                                    foundSummary = (ChatMessage2) item;
                                    break;
                                }
                            }
                            fallbackSummary = foundSummary;
                            if (fallbackSummary == null) {
                                fallbackSummary = summaryMessage;
                            }
                        } else {
                            fallbackSummary = summaryMessage;
                        }
                        String reason;
                        if (acceptedAdmission == null || (reason = acceptedAdmission.userMessage) == null) {
                            reason = "上下文压缩和保留策略都无法满足当前窗口预算。";
                        }
                        outcome = new ContextCompressionResult(CompressionStatus.FALLBACK_ADMISSION, fallbackRequest, compressedCount, fallbackSummary, chatSession, totalTokens, resultRequest, acceptedAdmission, reason, res.source, protectedPositions, baseRequest.protectedMessageIds, null, null, 126976);
                    } else {
                        // The accepted fallback's request is used as given, even when it is the
                        // uncompressed one; compressedIds and the structured summary are not
                        // reported.
                        ChatRequest fallbackRequest = acceptedFallback.request;
                        int compressedCount = compressIndices.size();
                        if (admittedRequest != null && admittedRequest.messages != null) {
                            ChatMessage2 foundSummary = null;
                            for (Object item : admittedRequest.messages) {
                                if (ah.x_2.m0(((ChatMessage2) item).content, SUMMARY_PREFIX, false)) {
                                    foundSummary = (ChatMessage2) item;
                                    break;
                                }
                            }
                            if (foundSummary != null) {
                                summaryMessage = foundSummary;
                            }
                        }
                        outcome = new ContextCompressionResult(CompressionStatus.FALLBACK_ADMISSION, fallbackRequest, compressedCount, summaryMessage, chatSession, totalTokens, resultRequest, acceptedFallback, "压缩结果未通过上下文预算，已使用安全保留策略。", res.source, protectedPositions, baseRequest.protectedMessageIds, null, null, 126976);
                    }
                }
            }
        } catch (Throwable compressionError) {
            outcome = a.a_2.s(compressionError);
        }

        // On failure, cancellation is rethrown; anything else gets one admission check on
        // baseRequest and a FAILED result with SummarySource.DETERMINISTIC.
        Throwable compressionFailure = nd.n_2.a(outcome);
        if (compressionFailure != null) {
            if (compressionFailure instanceof CancellationException) {
                throw (CancellationException) compressionFailure;
            }
            Object failureAdmissionResult;
            try {
                failureAdmissionResult = (ContextWindowAdmission) completeAdmission.c(baseRequest);
            } catch (Throwable admissionFailure) {
                failureAdmissionResult = a.a_2.s(admissionFailure);
            }
            ContextWindowAdmission failureAdmission = (ContextWindowAdmission) (!(failureAdmissionResult instanceof nd.m_2) ? failureAdmissionResult : null);
            ChatRequest failureRequest;
            if (failureAdmission == null || (failureRequest = failureAdmission.request) == null) {
                failureRequest = baseRequest;
            }
            String message = compressionFailure.getMessage();
            // The reason is the exception message passed to ah.q_2.j1 with 240, or the exception's
            // simple class name when it has no message.
            String reason = message != null ? ah.q_2.j1(240, message) : compressionFailure.getClass().getSimpleName();
            outcome = new ContextCompressionResult(CompressionStatus.FAILED, failureRequest, 0, null, chatSession, totalTokens, resultRequest, failureAdmission, reason, SummarySource.DETERMINISTIC, null, baseRequest.protectedMessageIds, null, null, 128012);
        }
        return (ContextCompressionResult) outcome;
    }

    /**
     * 从旧消息中逐句提取确定性的记忆证据，并在字符预算内挑选最多 20 条进入结构化摘要。
     */
    public static final StructuredContextSummary extractMemories(ContextSummaryInput input) {
        ArrayList candidates = new ArrayList<>();
        ArrayList historicalMessageIndices = input.historicalMessageIndices;
        int truncatedHistoricalCharacters = 0;
        // Each historical index is looked up in input.messages, and indices without a message are
        // skipped.
        for (Number index : (ArrayList<Number>) historicalMessageIndices) {
            ChatMessage2 message = (ChatMessage2) od.p_2.P0(input.messages, index.intValue());
            if (message == null) {
                continue;
            }
            String content = message.content;
            // Only the first 32,000 characters are scanned and the rest is added to
            // truncatedHistoricalCharacters. Example: a 40,000-character message adds 8,000.
            int readableLength = content.length();
            if (readableLength > MAX_READABLE_COMPRESSION_CHARS) {
                readableLength = MAX_READABLE_COMPRESSION_CHARS;
            }
            truncatedHistoricalCharacters += content.length() - readableLength;
            String readableContent = content.substring(0, readableLength);
            c1.d_2 iterator = new c1.d_2(SENTENCE_PATTERN.c(readableContent, 0));

            while (iterator.hasNext()) {
                ah.k_2 matchResult = (ah.k_2) iterator.next();
                String sourceText = matchResult.c();
                int sliceStart = 0;
                // 过长的句子按 320 个字符切片
                while (sliceStart < sourceText.length()) {
                    // Example: a 700-character sentence yields the slices 0-320, 320-640 and
                    // 640-700.
                    int sliceEnd = sliceStart + 320;
                    if (sliceEnd > sourceText.length()) {
                        sliceEnd = sourceText.length();
                    }
                    String sentence = sourceText.substring(sliceStart, sliceEnd);
                    if (sentence.length() > 0) {
                        String slice = sourceText.substring(sliceStart, sliceEnd);
                        int firstVisible = 0;
                        // Leading characters for which ge.a_2.a0 holds are skipped; firstVisible
                        // becomes -1 when the whole slice consists of them, and no evidence is
                        // recorded for that slice.
                        while (firstVisible < slice.length() && ge.a_2.a0(slice.charAt(firstVisible))) {
                            firstVisible++;
                        }
                        if (firstVisible >= slice.length()) {
                            firstVisible = -1;
                        }

                        // The kind checks run in a fixed order and the first hit wins, so a
                        // sentence with both a date and a preference word is PREFERENCE; an
                        // open-task word is ignored when a done word is also present.
                        LoadState kind = OPEN_TASK_PATTERN.a(sentence) && !DONE_PATTERN.a(sentence) ? LoadState.OPEN_TASK
                            : PREFERENCE_PATTERN.a(sentence) ? LoadState.PREFERENCE
                            : RELATIONSHIP_PATTERN.a(sentence) ? LoadState.RELATIONSHIP
                            : DATE_PATTERN.a(sentence) ? LoadState.TIMELINE
                            : LoadState.FACT;
                        if (firstVisible >= 0) {
                            String visibleText = sentence.substring(firstVisible);
                            // The offset is the sentence start in readableContent plus the slice
                            // start and the skipped characters, so it points at visibleText inside
                            // the message.
                            candidates.add(new ContextSummaryEvidence(kind, visibleText, ad.n0_2.O(message.id), message.createdAt, matchResult.b().a + sliceStart + firstVisible, visibleText.length(), message.pinned, null));
                        }
                    }
                    sliceStart = sliceEnd;
                }
            }
        }

        // 260 characters of maxChars are held back, and the rest is the evidence budget, never
        // below 0.
        int evidenceCharBudget = input.maxChars - 260;
        if (evidenceCharBudget < 0) {
            evidenceCharBudget = 0;
        }
        ArrayList selected = new ArrayList<>();
        od.o_2 indexedCandidates = od.p_2.B1(candidates);
        EvidenceComparator evidenceComparator = new EvidenceComparator(1);
        int usedLength = 0;
        for (od.a0_2 indexedEvidence : (List<od.a0_2>) od.p_2.n1(indexedCandidates, new IndexedEvidenceComparator(evidenceComparator, 0))) {
            ContextSummaryEvidence evidence = (ContextSummaryEvidence) indexedEvidence.b;
            int textLength = evidence.text.length();
            // Each candidate costs its text length, plus the length of the string od.p_2.i1
            // returns for its source ids, plus 32. Example: 100 characters of text and a
            // 36-character id cost 168.
            int cost = ((String) od.p_2.i1(evidence.sourceMessageIds)).length() + textLength + 32;
            // Once 20 are selected, the remaining candidates are passed over.
            if (selected.size() < 20) {
                int nextUsed = usedLength + cost;
                // A candidate that does not fit is skipped rather than ending the loop, so a
                // later, shorter one can still be taken. Example: with a budget of 940 and a cost
                // of 168 each, five fit for 840, and a sixth would reach 1008 and is skipped.
                if (nextUsed > evidenceCharBudget) {
                    continue;
                }
                selected.add(evidence);
                usedLength = nextUsed;
            }
        }
        // The selected evidence is re-sorted by the three OverlayFunction keys before it is
        // returned.
        List orderedEvidence = od.p_2.n1(selected, wl.b_2.i(new OverlayFunction(12), new OverlayFunction(13), new OverlayFunction(14)));
        // truncated is set when the scan limit cut any text or when any candidate was left out.
        return new StructuredContextSummary(orderedEvidence, historicalMessageIndices.size(), candidates.size(), candidates.size() - orderedEvidence.size(), truncatedHistoricalCharacters,
            truncatedHistoricalCharacters > 0 || orderedEvidence.size() < candidates.size());
    }

    /**
     * Bounds summary text so it begins with SUMMARY_PREFIX on its own line. The input goes through
     * ah.x_2.h0 with the prefix and an empty string, then through ah.q_2.l1 twice, and a fixed
     * placeholder replaces it when ah.q_2.J0 returns true for the result. The limit handed to
     * ah.q_2.j1 is maxChars raised to at least 25; for example, maxChars 10 uses 25.
     */
    public static final String wrapSummary(int maxChars, String input) {
        String currentStatus = ah.q_2.l1(ah.q_2.l1(ah.x_2.h0(input, SUMMARY_PREFIX, "", false)).toString()).toString();
        return ah.q_2.j1(
            maxChars < 25 ? 25 : maxChars,
            (SUMMARY_PREFIX + "\n").concat(ah.q_2.J0(currentStatus) ? "较早对话已压缩，保留其上下文线索。" : currentStatus)
        );
    }
}
