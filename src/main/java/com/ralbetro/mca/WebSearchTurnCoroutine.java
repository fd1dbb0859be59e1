/*
 * Suspend lambda of three arguments. f takes a WebSearchPlan and a list of trigger reasons and
 * runs a new instance that holds them in L$0 and L$1. invokeSuspend first picks a message to
 * attach to and posts a browser task in the SEARCHING phase. It then builds a ChatWebSearchTrace
 * from the plan's queries, direct URLs and step lines and passes it to the reducer's updater with
 * the request id. Last, it posts an AgentStoreCallback with the resolved question. The body has no
 * branch that suspends, so it runs to its end in one pass.
 */
package com.ralbetro.mca;

import app.bridge2.StateTransform;
import app.chat3.BrowserTask;
import app.chat3.BrowserTaskPhase;
import browser.BrowserTaskSource;
import browser.BrowserTasks;
import app.importer.AgentStoreCallback;
import app.importer.CaptureConsentManager;
import app.inference.ChatMessage2;
import app.inference.ChatWebSearchTrace;
import app.inference.MessageRole;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicLong;

public final class WebSearchTurnCoroutine extends ud.i_2 implements de.o_2 {
    public final WebSearchConfig $config;
    public final MainUiState $snapshot;
    public final long $requestId;
    public final CaptureConsentManager $store;
    public final ChatCoordinator $reducer;
    /**
     * Its a field receives the new task's id, but only when the store accepts the post.
     */
    public final ee.x_2 messageRef;
    public final List messages;
    public WebSearchPlan L$0;
    /**
     * Trigger reasons from f; when this list is empty, the trace uses the plan's own
     * triggerReasons instead.
     */
    public List L$1;

    public WebSearchTurnCoroutine(MainUiState appState, List list, CaptureConsentManager captureConsentManager, ee.x_2 objectRef, ChatCoordinator chatCoordinator, WebSearchConfig webSearchConfig, long j, sd.d_2 continuation) {
        super(3, continuation);
        this.$snapshot = appState;
        this.messages = list;
        this.$store = captureConsentManager;
        this.messageRef = objectRef;
        this.$reducer = chatCoordinator;
        this.$config = webSearchConfig;
        this.$requestId = j;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        WebSearchPlan webSearchPlan = this.L$0;
        List list = this.L$1;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = td.a_2.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        AtomicLong idCounter = BrowserTasks.idCounter;
        String str2 = this.$snapshot.activeChatSessionId;
        List list2 = this.$snapshot.messages;
        ChatMessage2 chatMessage = (ChatMessage2) od.p_2.X0(list2);
        // The snapshot's last message is kept only if it is an assistant message and ah.q_2.J0
        // holds for its content.
        if (chatMessage == null || chatMessage.role != MessageRole.ASSISTANT || !ah.q_2.J0(chatMessage.content)) {
            chatMessage = null;
        }
        // Attach to a blank trailing assistant message, else to the latest user message.
        if (chatMessage == null || (str = chatMessage.id) == null) {
            List list3 = this.messages;
            // Walks the captured messages list, not the snapshot's, backwards to the newest USER
            // message. If there is none, the target id stays null.
            ListIterator listIterator = list3.listIterator(list3.size());
            chatMessage = null;
            while (listIterator.hasPrevious()) {
                ChatMessage2 chatMessagePrevious = (ChatMessage2) listIterator.previous();
                if (chatMessagePrevious.role == MessageRole.USER) {
                    chatMessage = chatMessagePrevious;
                    break;
                }
            }
            str = chatMessage != null ? chatMessage.id : null;
        }
        String strResolveQuestion = webSearchPlan.resolveQuestion();
        List list4 = webSearchPlan.directUrls;
        BrowserTaskSource source = BrowserTaskSource.SOURCE;
        // The task carries the tag chat-web-search, the active session id, the chosen message id
        // and the resolved question. It is copied into SEARCHING and normalized before posting.
        BrowserTask task = BrowserTasks.normalizeTask(BrowserTask.copy(BrowserTasks.createTask(32, "chat-web-search", "", str2, str, strResolveQuestion), BrowserTaskPhase.SEARCHING, null, null, null, null, null, 0L, false, null, null, null, 262127));
        // A rejected post leaves messageRef unchanged, so its previous value remains.
        if (this.$store.post(new StateTransform(task, 3))) {
            this.messageRef.a = task.id;
        }
        List list5 = webSearchPlan.queries;
        WebSearchConfig webSearchConfig = this.$config;
        ee.l_2.i("config", webSearchConfig);
        ee.l_2.i("triggerReasons", list);
        boolean zV = CacheOps.shouldSearchWeb(webSearchPlan, webSearchConfig);
        od.w_2 emptyList = od.w_2.a;
        // When shouldSearchWeb is false, the plan's queries are dropped and only the direct
        // URLs remain as targets.
        List list6 = zV ? list5 : emptyList;
        Collection targets = od.p_2.H0(od.p_2.f1(list6, list4));
        StringBuilder sb = new StringBuilder();
        // Summary text: a query-count part, then a separator, then a URL-count part. Each part
        // appears only when its list is non-empty. For example, 2 queries and 3 URLs produce both
        // counts.
        if (!list6.isEmpty()) {
            sb.append(list6.size() + " \u7ec4\u68c0\u7d22\u8bcd");
        }
        if (!list4.isEmpty()) {
            if (!ah.q_2.J0(sb)) {
                sb.append(" \u00b7 ");
            }
            sb.append(list4.size() + " \u4e2a\u7f51\u9875");
        }
        String string = sb.toString();
        // If the built text passes the ah.q_2.J0 check, a fixed single-target text replaces it.
        if (ah.q_2.J0(string)) {
            string = "1 \u4e2a\u68c0\u7d22\u76ee\u6807";
        }
        String strResolveQuestion2 = webSearchPlan.resolveQuestion();
        // Three cases: search with direct URLs gives a fixed prefix plus the config label, search
        // alone gives the config label, and no search gives a fixed direct-read label.
        String concat = zV && !list4.isEmpty() ? j9.g.d("\u7f51\u9875\u76f4\u8bfb + ", webSearchConfig.getLabel()) : zV ? webSearchConfig.getLabel() : "\u7f51\u9875\u76f4\u8bfb";
        String str3 = webSearchConfig.triggerMode.id;
        List listO = zV ? list6 : emptyList;
        // When search is on but the plan has no queries, the trace's query list comes from
        // ad.n0_2.O of the resolved question. Only entries failing the ah.q_2.J0 check are kept.
        if (zV && list6.isEmpty()) {
            ArrayList nonBlankQueries = new ArrayList<>();
            for (Object query : ad.n0_2.O(webSearchPlan.resolveQuestion())) {
                if (!ah.q_2.J0((String) query)) {
                    nonBlankQueries.add(query);
                }
            }
            listO = nonBlankQueries;
        }
        String str4 = "\u6b63\u5728\u8054\u7f51\u68c0\u7d22\uff1a".concat(string);
        List list7 = list.isEmpty() ? webSearchPlan.triggerReasons : list;
        pd.b_2 mutableFileListR = ad.n0_2.r();
        mutableFileListR.add("\u5df2\u751f\u6210\u68c0\u7d22\u8ba1\u5212\uff1a".concat(string));
        // This step line is added only when the config asks to fetch page content.
        if (webSearchConfig.fetchPageContent) {
            mutableFileListR.add("\u5c06\u8bfb\u53d6\u53ef\u7528\u7f51\u9875\u6458\u8981\u5e76\u8fc7\u6ee4\u7f51\u9875\u6307\u4ee4");
        }
        // The targets step appears only when there is at least one query or direct URL.
        if (!targets.isEmpty()) {
            j9.g.v("\u5f85\u6267\u884c\u76ee\u6807\uff1a", od.p_2.T0(od.p_2.p1(targets, 4), "\uff1b", null, null, null, 62), mutableFileListR);
        }
        // The trace starts with zero counts and str4 as its status text, and the step lines are
        // passed through ad.n0_2.l.
        ChatWebSearchTrace trace = new ChatWebSearchTrace(strResolveQuestion2, concat, str3, true, listO, list4, 0, 0L, false, str4, 0, null, 0, null, 0, null, null, null, null, list7, null, null, ad.n0_2.l(mutableFileListR), 7338368);
        // The request id ties this trace to the current turn in the reducer's updater.
        this.$reducer.webSearchTraceUpdater.f(emptyList, trace, Long.valueOf(this.$requestId));
        this.$store.postIfAllowed(new AgentStoreCallback(webSearchPlan.resolveQuestion(), 2));
        return nd.a0_2.a;
    }

    @Override
    public final Object f(Object p02, Object p1, Object p2) {
        // Each call builds a new instance with the same captured values, so the per-call plan and
        // reasons are never shared between calls.
        WebSearchTurnCoroutine webSearchTurnCoroutine = new WebSearchTurnCoroutine(this.$snapshot, this.messages, this.$store, this.messageRef, this.$reducer, this.$config, this.$requestId, (sd.d_2) p2);
        webSearchTurnCoroutine.L$0 = (WebSearchPlan) p02;
        webSearchTurnCoroutine.L$1 = (List) p1;
        nd.a0_2 unit = nd.a0_2.a;
        // invokeSuspend's return value is ignored, and the unit value is always returned to the
        // caller.
        webSearchTurnCoroutine.invokeSuspend(unit);
        return unit;
    }
}
