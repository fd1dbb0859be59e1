/*
 * Implements one unary function whose work is chosen by caseIndex, with first, second, third and
 * flag as captured inputs and the call argument as the subject. The cases end a work item's async
 * trace section and record a cancel reason, rebuild conversation state around a deleted session,
 * snapshot a file's size, time, role and digest, update image upscaler catalog fields, add rows to
 * lazy lists, draw a shape that may be mirrored, build an s0.b8, and apply two item lists to a
 * receiver. Each constructor puts its arguments into fixed fields, so a caller must use the
 * constructor whose order matches the casts of its case. Any throwable raised in a case, checked
 * ones included, leaves c unchanged.
 */
package app.work;

import android.os.Build;
import android.os.Trace;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.y2_2;

import app.agent3.AgentInfoResultPresentation;
import app.agent3.AgentRecommendationContent;
import app.agent3.DiagnosticsContentLambda;
import app.chat3.BrowserTask;
import app.chat3.BrowserTaskUpdates;
import app.animation.DrawTransforms;
import app.memory.ModelActionContent;

import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ConversationSessionFields;
import com.ralbetro.mca.FileDigests;
import com.ralbetro.mca.ImageUpscalerCatalogFields;
import com.ralbetro.mca.LocalImageComponentSnapshot;

import l.HashUtils;

import app.settings2.ApiSectionContent;
import app.settings2.ContentRenderer;
import app.settings2.SettingsUiState;
import app.settings2.StatusCardRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

// Single function object shared by several call sites; caseIndex selects the behaviour.
public final class DispatchingFunction implements app.callbacks.UnaryFunction {
    /**
     * Selects the branch in c. Values 0 through 7 have their own cases, and every other value runs
     * the default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Its meaning differs per case: it enables trace ending in 0, resets in 1, marks persistence
     * in 3, mirrors in 5 and enables in 6, and the default passes it on to each item.
     */
    public final boolean flag;

    /**
     * Stores the inputs as given. The case decides how c casts them, so a wrong order only fails
     * later, with a ClassCastException inside c.
     */
    public DispatchingFunction(Object first, Object second, Object third, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * The same function with the flag first, as the local multimodal settings box (updateui.BundleReport,
     * case 7) builds it.
     */
    public DispatchingFunction(boolean flag, Object first, Object second, Object third, int caseIndex) {
        // Only the parameter order differs, so the stored state is the same as from the main
        // constructor.
        this(first, second, third, flag, caseIndex);
    }

    /**
     * Casts the captured fields and arg to the types the selected case needs. It returns that
     * case's result, or the shared unit value from the cases that only act.
     */
    @Override
    public final Object c(Object arg) {
        try {
            // Returned by the cases that only have side effects: 0, 4, 5, 7 and the default.
            nd.a0_2 unit = nd.a0_2.a;
            boolean flag = this.flag;
            Object first = this.first;
            Object second = this.second;
            Object third = this.third;
            switch (this.caseIndex) {
                case 0:
                    {
                        a7.a0_2 worker = (a7.a0_2) first;
                        String traceTag = (String) second;
                        WorkRunner runner = (WorkRunner) third;
                        Throwable cause = (Throwable) arg;
                        if (cause instanceof CancelReasonException) {
                            int reason = ((CancelReasonException) cause).reason;
                            // The value is replaced only while it still equals -256. The first
                            // cancel reason recorded therefore wins, and later reasons are
                            // dropped.
                            worker.c.compareAndSet(-256, reason);
                        }
                        // The section is closed only when flag is set and a tag exists. Android
                        // matches async trace sections by name and cookie, which is why the cookie
                        // is the work item's hashCode.
                        if (flag && traceTag != null) {
                            a7.l_2 clock = runner.config.n;
                            int cookie = runner.workItem.hashCode();
                            clock.getClass();
                            // From Android Q onward the call goes through t6.a_2.b. Earlier
                            // releases look up Trace.asyncTraceEnd by reflection.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                t6.a_2.b(cookie, qk.t_2.Q(traceTag));
                            } else {
                                String sectionName = qk.t_2.Q(traceTag);
                                try {
                                    // The reflective Method is looked up once and cached in
                                    // qk.t_2.d for every later call.
                                    if (qk.t_2.d == null) {
                                        Class[] parameterTypes = {long.class, String.class, int.class};
                                        qk.t_2.d = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                                    }
                                    qk.t_2.d.invoke(null, qk.t_2.a_3, sectionName, cookie);
                                } catch (Exception e) {
                                    // Reflection failures are passed to qk.t_2.u and do not
                                    // propagate out of the callback.
                                    qk.t_2.u(e, "asyncTraceEnd");
                                }
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        ChatSessionRecord record = (ChatSessionRecord) first;
                        List messages = (List) third;
                        String sessionId = (String) second;
                        ConversationSessionFields state = (ConversationSessionFields) arg;
                        ee.l_2.i("it", state);
                        List items;
                        // With flag set, the state is reset from the record: its messages, or
                        // od.w_2.a when the record or its message list is null, an empty input,
                        // and the record's id (or null) as the label. Without flag, the current
                        // messages, input and active session id are kept.
                        if (flag) {
                            if (record != null) {
                                items = record.messages;
                            } else {
                                items = null;
                            }
                            if (items == null) {
                                items = od.w_2.a;
                            }
                        } else {
                            items = state.messages;
                        }
                        String text = flag ? "" : state.input;
                        String label = flag ? record != null ? record.id : null : state.activeChatSessionId;
                        BrowserTask lastEntry = state.browserTask;
                        // A browser task is invalidated only when its sessionId equals the given
                        // sessionId. A task for another session passes through unchanged, and a
                        // null task stays null.
                        if (lastEntry != null) {
                            if (ee.l_2.e(lastEntry.sessionId, sessionId)) {
                                AtomicLong idCounter = BrowserTaskUpdates.sequence;
                                lastEntry = BrowserTaskUpdates.invalidate(lastEntry, "Conversation deleted");
                            }
                        } else {
                            lastEntry = null;
                        }
                        // On reset, the selection becomes od.y_2.a, prompt context usage becomes
                        // null and compression pending becomes false. Otherwise all three carry
                        // over from state.
                        Set selection = flag ? od.y_2.a : state.selectedKnowledgeBaseIds;
                        app.inference.PromptContextUsage pending = !flag ? state.promptContextUsage : null;
                        // The rebuilt items go into the copy together with the separately supplied
                        // messages list and a fixed notice string.
                        return ConversationSessionFields.copy(state, items, text, label, null, messages, lastEntry,
                                !flag ? state.contextCompressionPending : false, selection, pending,
                                "\u5df2\u5220\u9664\u5bf9\u8bdd\u8bb0\u5f55", 17);
                    }
                case 2:
                    {
                        File baseDir = (File) first;
                        LinkedHashMap roles = (LinkedHashMap) second;
                        de.a_2 callback = (de.a_2) third;
                        File file = (File) arg;
                        ee.l_2.i("file", file);
                        // The file is canonicalised before its path relative to baseDir is
                        // computed, and that relative path is the key looked up in roles.
                        File canonicalFile = file.getCanonicalFile();
                        ee.l_2.h("getCanonicalFile(...)", canonicalFile);
                        String relativePath = zd.k_2.G(zd.k_2.L(canonicalFile, baseDir));
                        String role = (String) roles.get(relativePath);
                        // A relative path missing from roles gets the kind AUXILIARY, so a
                        // snapshot never has a null kind.
                        String kind = role == null ? "AUXILIARY" : role;
                        long length = file.length();
                        long lastModified = file.lastModified();
                        // getCanonicalFile and the digest can throw IOException. The exception
                        // leaves c through sneakyThrow without being wrapped.
                        String digest = FileDigests.compute(file, callback, flag);
                        return new LocalImageComponentSnapshot(length, lastModified, kind, relativePath, digest);
                    }
                case 3:
                    {
                        String message = (String) second;
                        List list = (List) first;
                        String selection = (String) third;
                        // When flag is false, a fixed suffix is appended to the message before it
                        // is stored. When flag is true, the message is stored as given.
                        return ImageUpscalerCatalogFields.copy((ImageUpscalerCatalogFields) arg, null, false,
                                !flag ? HashUtils.concat(message, "\uff1b\u540e\u7eed\u9009\u62e9\u672a\u80fd\u6301\u4e45\u5316\u3002")
                                : message, list, selection, 5);
                    }
                case 4:
                    {
                        de.a_2 onAction = (de.a_2) first;
                        AgentInfoResultPresentation info = (AgentInfoResultPresentation) second;
                        u.k_2 listState = (u.k_2) third;
                        y.e_2 scope = (y.e_2) arg;
                        ee.l_2.i("$this$LazyColumn", scope);
                        // Adds three lazy list items in this order: a header from the onAction
                        // supplier and flag, details from flag and info, and a footer from
                        // onAction and the list state.
                        AgentRecommendationContent headerContent = new AgentRecommendationContent(de.Adapt.valueSupplier(onAction), flag, 0);
                        y.e_2.j(scope, null, new e1.f_2(headerContent, true, -1580397680), 3);
                        DiagnosticsContentLambda detailsContent = new DiagnosticsContentLambda(flag, info, 0);
                        y.e_2.j(scope, null, new e1.f_2(detailsContent, true, 1427912953), 3);
                        c0.x1_2 footerContent = new c0.x1_2(4, onAction, listState);
                        y.e_2.j(scope, null, new e1.f_2(footerContent, true, -1717222056), 3);
                        return unit;
                    }
                case 5:
                    {
                        de.a_2 isVisible = (de.a_2) first;
                        r1.f_2 shape = (r1.f_2) second;
                        r1.l_2 paint = (r1.l_2) third;
                        j2.h0_2 drawNode = (j2.h0_2) arg;
                        drawNode.a();
                        t1.b_2 drawScope = drawNode.a;
                        // Nothing is drawn while the isVisible supplier returns false.
                        if ((Boolean) isVisible.b()) {
                            if (flag) {
                                long center = drawScope.s0();
                                pc.e_2 drawContext = drawScope.s;
                                // The previous size is kept so that DrawTransforms.restore in the
                                // finally block undoes the mirror transform even when drawing
                                // throws.
                                long previousSize = drawContext.o();
                                drawContext.m().i();
                                try {
                                    // Mirror horizontally around the center before drawing.
                                    ((rb.a0_2) drawContext.X).z(-1.0F, 1.0F, center);
                                    drawScope.c(shape, paint);
                                } finally {
                                    DrawTransforms.restore(drawContext, previousSize);
                                }
                            } else {
                                drawScope.c(shape, paint);
                            }
                        }
                        return unit;
                    }
                case 6:
                    {
                        de.a_2 firstCallback = (de.a_2) first;
                        de.a_2 secondCallback = (de.a_2) second;
                        de.k_2 onChange = (de.k_2) third;
                        s0.c8 value = (s0.c8) arg;
                        boolean enabled = this.flag;
                        // Builds a fresh s0.b8 on every call from the captured callbacks, flag,
                        // onChange and the argument.
                        return new s0.b8(enabled, firstCallback, secondCallback, value, onChange);
                    }
                case 7:
                    {
                        SettingsUiState uiState = (SettingsUiState) first;
                        de.k_2 onFirstAction = (de.k_2) second;
                        de.k_2 onSecondAction = (de.k_2) third;
                        y.e_2 scope = (y.e_2) arg;
                        ee.l_2.i("$this$LazyColumn", scope);
                        // Items are added in a fixed order: header, intro, toggle, status card,
                        // the two API sections (variants 0 and 1), then footer. Reordering these
                        // calls reorders the list.
                        y.e_2.j(scope, null, ContentRenderer.headerItem, 3);
                        y.e_2.j(scope, null, ContentRenderer.introItem, 3);
                        ModelActionContent toggleContent = new ModelActionContent(flag, 22);
                        y.e_2.j(scope, null, new e1.f_2(toggleContent, true, -841993379), 3);
                        StatusCardRenderer statusCard = new StatusCardRenderer(uiState, 2);
                        y.e_2.j(scope, null, new e1.f_2(statusCard, true, 1412298812), 3);
                        ApiSectionContent firstSection = new ApiSectionContent(uiState, de.Adapt.func1(onFirstAction), 0);
                        y.e_2.j(scope, null, new e1.f_2(firstSection, true, -628376293), 3);
                        ApiSectionContent secondSection = new ApiSectionContent(uiState, de.Adapt.func1(onSecondAction), 1);
                        y.e_2.j(scope, null, new e1.f_2(secondSection, true, 1625915898), 3);
                        y.e_2.j(scope, null, ContentRenderer.footerItem, 3);
                        return unit;
                    }
                default:
                    {
                        // Runs for any caseIndex outside 0 to 7.
                        y2_2 state = (e1_2) first;
                        ArrayList items = (ArrayList) second;
                        h2.h1_2 receiver = (h2.h1_2) arg;
                        // receiver.a stays true only while the items of both lists are applied. If
                        // an item throws, the reset to false is skipped.
                        receiver.a = true;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            ((y.j_2) items.get(i)).c(receiver, flag);
                        }
                        // third is cast to Collection and to List, so it must be a List here.
                        // Items from second are applied before the items from third.
                        int size1 = ((Collection) third).size();
                        for (int i = 0; i < size1; i++) {
                            ((y.j_2) ((List) third).get(i)).c(receiver, flag);
                        }
                        receiver.a = false;
                        // The state is read last, after both lists have been applied.
                        state.getValue();
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or unchecked, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the same state as the main constructor. Only the parameter order differs.
     */
    public DispatchingFunction(Object first, boolean flag, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds case 3: list goes to first, message to second, selection to third and persisted to
     * flag, which matches the casts in c.
     */
    public DispatchingFunction(String message, String selection, List list, boolean persisted) {
        this.caseIndex = 3;
        this.flag = persisted;
        this.second = message;
        this.first = list;
        this.third = selection;
    }

    /**
     * Builds case 1 with the record in first, the session id in second and the messages in third.
     */
    public DispatchingFunction(boolean reset, ChatSessionRecord chatSessionRecord, List messages, String sessionId) {
        this.caseIndex = 1;
        this.flag = reset;
        this.first = chatSessionRecord;
        this.second = sessionId;
        this.third = messages;
    }

    /**
     * Same state as the main constructor, with second typed as nd.e_2 and third as de.k_2.
     */
    public DispatchingFunction(boolean flag, Object first, nd.e_2 second, de.k_2 third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast erases to Throwable, so the checked exception need not be declared. The
        // method never returns; its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
