package app.model;

import ad.n0_2;

import agent.AgentModelAttemptRef;
import agent.lease.AlreadyReleased;
import agent.lease.Blocked;
import agent.lease.LeaseRegistry;
import agent.lease.LeaseSnapshot;
import agent.lease.LeaseState;
import agent.lease.Missing;
import agent.lease.Released;
import agent.lease.SettleResult;
import agent.runtime.AgentStopSettlementReceipt;
import agent.runtime.AssistantConfig;

import ah.q_2;
import ah.x_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.media3.common.util.q0;

import app.action.OverlayFunction;
import app.agent.admin.DispatchWrapper;
import app.agent6.AgentRuntimeSupport;
import app.agent6.EngineSupport;
import app.agent6.HarnessSupport;
import app.agent6.WorkflowRecipes;
import app.bridge.CommandList;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat4.ConnectionTask;
import app.chat4.PendingAttempt;
import app.chat4.ValueMapper;
import app.download.OverlayPermissionProvider;
import app.dsh.DshTaskCoroutine;
import app.factory.AbstractFactory;
import app.imageengine.Hub;
import app.imageengine.ImageEngineConstants;
import app.imageengine.ModelScopeHubClient;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.ModelScopeSearchPage;
import app.imageengine.SocCatalog;
import app.inference.ChunkQueue;
import app.inference.LiteRtLmEngine;
import app.localapi.Utils;
import app.logging.RingLogger;
import app.metadata.MetadataUtils;
import app.overlay.FailureCode;
import app.overlay.OverlayEvent;
import app.overlay.OverlayFailure;
import app.overlay.OverlayPermission;
import app.overlay.OverlayService;
import app.overlay.OverlayState2;
import app.overlay.OverlayStatus;
import app.overlay.OverlayUi;
import app.overlay.PermissionObserved;
import app.overlay.SharedBuffer;
import app.overlay.ShowRequested;
import app.overlay.StartFailed;
import app.overlay.StatusUpdated;
import app.runtime3.StringFormatter;
import app.text.HashUtils;

import com.google.ai.edge.litertlm.Message;
import com.google.ai.edge.litertlm.MessageCallback;
import com.ralbetro.mca.dsh.overlay.DshOverlayService;

import dh.a0_2;
import dh.c0_2;

import ee.l_2;

import java.net.URI;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import nd.d_2;
import nd.m_2;
import nd.n_2;

import od.h0_2;

import uh.p_2;
import uh.s_2;
import uh.u_2;

/**
 * Only toString reads kind, and only kind 0 gets a custom text; every other behaviour depends on
 * which constructor filled the slots, not on kind.
 */
public final class ModelRepository implements q5.d_2, MessageCallback {
    public final int kind;
    public Object first;
    public Object second;
    public Object items;
    public Object source;
    public Object extra;

    /**
     * Sets kind 1 and leaves all five slots null, so any method that casts a slot gets null back.
     */
    public ModelRepository(boolean flag) {
        this.kind = 1;
    }

    /**
     * Keeps, in catalog order, the recommended models whose visibleInRecommendations flag is set;
     * each catalog entry must be a ModelScopeRecommendedModel or the cast fails.
     */
    public static ArrayList collectEnabled() {
        ArrayList socs = SocCatalog.Recommended.allSocs;
        ArrayList list = new ArrayList();
        for (Object o1 : socs) {
            Object item;
            Object model = item = o1;
            if (((ModelScopeRecommendedModel) model).visibleInRecommendations) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Lists downloadable files for a ModelScope repository on the "master" revision, using repo's
     * normalizeRepoId, so repo must be an instance built with kind 5. The extension set passed on
     * is chosen by the q_2.s0 test on the lowercased id: either the weight formats plus the
     * tokenizer formats, or just "gguf" and "litertlm".
     */
    public static List listModelFiles(ModelRepository repo, String input) {
        Hub provider = Hub.MODELSCOPE;
        repo.getClass();
        l_2.i("input", input);
        String repoId = repo.normalizeRepoId(input, provider);
        String lower = repoId.toLowerCase(Locale.ROOT);
        l_2.h("toLowerCase(...)", lower);
        return repo.listRepoModels(repoId, "master", provider,
                q_2.s0(lower, "", false) ? h0_2.N(ImageEngineConstants.weightFormats, (Iterable) ImageEngineConstants.tokenizerFormats)
                : od.l_2.p1(new String[]{"gguf", "litertlm"}));
    }

    /**
     * Builds the stop receipt for a run: an empty lease list yields the "no retained lease" text,
     * otherwise the text carries the list size, e.g. 3 leases give "all 3 retained Agent model
     * lease(s) are RELEASED for run '…'". The caller decides that the leases really are released;
     * nothing here checks their state.
     */
    public static AgentStopSettlementReceipt createLeaseStatus(long runEpoch, String runId, ArrayList leases) {
        return new AgentStopSettlementReceipt(runId, runEpoch,
                new AssistantConfig(leases.isEmpty() ? StringFormatter.concat("no retained Agent model lease exists for run '", runId, "'")
                : MetadataUtils.concatWithCount(leases.size(), "all ", " retained Agent model lease(s) are RELEASED for run '", runId, "'")),
                null);
    }

    /**
     * Searches models page by page across every ModelScope endpoint held in the hub client's items
     * slot, returning the first page one endpoint parses and throwing only after all endpoints
     * fail. repo must be a kind-5 instance, since its first slot is cast to ModelScopeHubClient.
     */
    public static ModelScopeSearchPage searchModels(ModelRepository repo, String query, int page) {
        repo.getClass();
        ModelScopeHubClient hub = (ModelScopeHubClient) repo.first;
        l_2.i("port", hub);
        ModelRepository hubRepo = hub.client;
        p_2 http = (p_2) hubRepo.source;
        List endpoints = (List) hubRepo.items;
        if (q_2.J0(query)) {
            query = "";
        }
        // Pages are 1-based; zero or negative page numbers are raised to the first page rather
        // than rejected.
        if (page < 1) {
            page = 1;
        }
        int pageSize = ge.a_2.p(20, 5, 50);
        ArrayList errors = new ArrayList();
        // Endpoints are tried strictly in list order, and the search stops at the first one that
        // yields a page.
        for (String endpoint : (List<String>) endpoints) {
            String encoded = EngineSupport.urlEncode(query);
            String url = MetadataUtils.appendToString(new StringBuilder().append(endpoint).append("/openapi/v1/models?page_number=").append(page)
                    .append("&page_size=").append(pageSize), "&search=", encoded);
            Object found = null;
            Object result;
            // The labelled blocks route every failure (building or sending the request, a
            // non-success status, parsing, closing) into error, which is then turned into a
            // failure value so one loop body handles success and failure alike.
            l1: {
                Throwable error;
                l2: {
                    s_2 response;
                    try {
                        bi.g request = WorkflowRecipes.modelScopeRequest(url);
                        http.getClass();
                        response = new yh.h_2(http, request, false).f();
                    } catch (Throwable t) {
                        error = t;
                        break l2;
                    }
                    try {
                        // A non-success status becomes an exception carrying the status code, so
                        // that endpoint is recorded as failed instead of its body being parsed.
                        if (!response.b()) {
                            throw new IllegalStateException(("HTTP " + response.Y).toString());
                        }
                        u_2 body = response.p0;
                        String text;
                        if (body != null) {
                            text = body.w();
                        } else {
                            text = null;
                        }
                        // A missing body or body text is parsed as an empty string rather than
                        // skipped.
                        if (text == null) {
                            text = "";
                        }
                        result = AgentRuntimeSupport.parseModelScopeSearchPage(query, text);
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } catch (Throwable t2) {
                            try {
                                // On a parse or status failure the response is passed to y0.a_2.e
                                // together with the original throwable before the exception moves
                                // on, so the response is not simply abandoned.
                                y0.a_2.e(response, t);
                                throw t2;
                            } catch (Throwable t3) {
                                error = t3;
                                break l2;
                            }
                        }
                    }
                    try {
                        // Only the success path closes the response here; a failure while closing
                        // discards the parsed page and counts as that endpoint's error.
                        response.close();
                        break l1;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                result = a.a_2.s(error);
            }
            Throwable error = n_2.a(result);
            if (error != null) {
                errors.add(q_2.S0("https://", endpoint) + ": " + error.getMessage());
            }
            // A failure value of type m_2 is never treated as a page, and a null page moves on to
            // the next endpoint without recording an error.
            if (!(result instanceof m_2)) {
                found = result;
            }
            ModelScopeSearchPage searchPage = (ModelScopeSearchPage) found;
            if (searchPage != null) {
                return searchPage;
            }
        }
        // Reached only when every endpoint failed or returned no page; the message holds the query
        // followed by the joined per-endpoint errors.
        throw new IllegalStateException(("" + query
                + "" + od.p_2.T0(errors, "", null, null, null, 62)).toString());
    }

    /**
     * Stores the built URL in source, which buildRequest requires; calling buildRequest before
     * this throws "url == null".
     */
    public void setUrl(String url) {
        l_2.i("url", url);
        // OkHttp's Request.Builder.url: a web socket URL (ws: / wss:) is requested over http: / https:.
        if (x_2.m0(url, "ws:", true)) {
            String rest = url.substring(3);
            l_2.h("this as java.lang.String).substring(startIndex)", rest);
            url = "http:".concat(rest);
        } else if (x_2.m0(url, "wss:", true)) {
            String rest = url.substring(4);
            l_2.h("this as java.lang.String).substring(startIndex)", rest);
            url = "https:".concat(rest);
        }
        l_2.i("<this>", url);
        fb.l_2 builder = new fb.l_2();
        builder.g(null, url);
        this.source = builder.b();
    }

    /**
     * Returns the index the q0.b lookup gives over the sorted event times in items, or -1 when
     * that index falls past the last time.
     */
    @Override
    public final int a(long offset) {
        long[] values = (long[]) this.items;
        int index = q0.b(values, offset, false);
        if (index < values.length) {
            return index;
        }
        return -1;
    }

    /**
     * Returns the event time at index; an index outside 0..d()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final long b(int index) {
        return ((long[]) this.items)[index];
    }

    /**
     * Builds the cues active at offset. The tree fills list with (style key, image key) pairs and
     * map1 with text entries keyed by style; image pairs become bitmap cues and text entries
     * become text cues, both styled from the entries of the first map, and bitmap cues come before
     * text cues in the returned list.
     */
    @Override
    public final List c(long offset) {
        w5.c_2 tree = (w5.c_2) this.source;
        Map map = (Map) this.extra;
        HashMap firstMap = (HashMap) this.first;
        HashMap secondMap = (HashMap) this.second;
        ArrayList list = new ArrayList();
        // All three tree walks start from tree.h; the text walk must run before tree.h fills the
        // entries in map1 using the read-only map in extra and the style map.
        tree.g(offset, tree.h, list);
        TreeMap map1 = new TreeMap();
        tree.i(offset, false, tree.h, map1);
        tree.h(offset, map, firstMap, tree.h, map1);
        ArrayList list1 = new ArrayList();
        for (Pair pair : (ArrayList<Pair>) list) {
            String encoded = (String) secondMap.get(pair.second);
            // A pair whose image key has no Base64 data in the second map is skipped without
            // error.
            if (encoded == null) {
                continue;
            }
            // The stored image is Base64 text decoded into bytes and then into a Bitmap.
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // A missing style for the pair's key makes getClass throw, so every image pair must
            // have a style entry.
            w5.f_2 style = (w5.f_2) firstMap.get(pair.first);
            style.getClass();
            float spanB = style.b;
            float spanC = style.c;
            int spanE = style.e;
            float spanF = style.f;
            float spanG = style.g;
            int spanJ = style.j;
            list1.add(new m4.b_2(null, null, null, bitmap, spanC, 0, spanE, spanB, 0, Integer.MIN_VALUE, -3.4028235E38F, spanF, spanG,
                    false, -16777216, spanJ, 0.0F, 0));
        }
        // map1 is a TreeMap, so text cues come out sorted by their style key.
        for (Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
            w5.f_2 style = (w5.f_2) firstMap.get(entry.getKey());
            style.getClass();
            m4.a_2 value = (m4.a_2) entry.getValue();
            CharSequence text = value.a;
            text.getClass();
            SpannableStringBuilder builder = (SpannableStringBuilder) text;
            // Text covered by w5.a_2 spans is cut out entirely before whitespace is normalised.
            for (w5.a_2 span : builder.getSpans(0, builder.length(), w5.a_2.class)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
            }
            // Collapses each run of spaces to one: for "a   b" the scan at the first space counts
            // two more spaces and deletes them, leaving "a b".
            for (int i = 0; i < builder.length(); i++) {
                if (builder.charAt(i) == ' ') {
                    int i1;
                    int i2 = i1 = i + 1;
                    for (; i1 < builder.length() && builder.charAt(i1) == ' '; i1++) {}
                    int i3 = i1 - i2;
                    if (i3 > 0) {
                        builder.delete(i, i3 + i);
                    }
                }
            }
            // After collapsing, at most one leading space can remain, so deleting one character is
            // enough.
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }
            // Removes the single space that can follow a newline, so "a\n b" becomes "a\nb".
            for (int i = 0; i < builder.length() - 1; i++) {
                if (builder.charAt(i) == '\n') {
                    int i1 = i + 1;
                    if (builder.charAt(i1) == ' ') {
                        builder.delete(i1, i + 2);
                    }
                }
            }
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // Removes the single space before a newline, so "a \nb" becomes "a\nb"; delete(i, i1)
            // removes only the character at i.
            for (int i = 0; i < builder.length() - 1; i++) {
                if (builder.charAt(i) == ' ') {
                    int i1 = i + 1;
                    if (builder.charAt(i1) == '\n') {
                        builder.delete(i, i1);
                    }
                }
            }
            // Drops a trailing newline so the cue does not end with an empty line.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // Copies the style's placement and size values onto the cue builder before building;
            // any text cue takes its layout from its style entry only.
            float cValue = style.c;
            int dValue = style.d;
            value.e = cValue;
            value.f = dValue;
            value.g = style.e;
            value.h = style.b;
            value.l = style.f;
            float iValue = style.i;
            int hValue = style.h;
            value.k = iValue;
            value.j = hValue;
            value.p = style.j;
            list1.add(value.a());
        }
        return list1;
    }

    /**
     * Number of distinct event times gathered when the instance was built.
     */
    @Override
    public final int d() {
        return ((long[]) this.items).length;
    }

    /**
     * Appends a header pair without removing earlier ones, so repeating a key keeps every value;
     * name and value go through the EngineSupport checks before the list changes.
     */
    public void setValue(String key, String value) {
        l_2.i("value", value);
        CommandList commands = (CommandList) this.items;
        commands.getClass();
        EngineSupport.checkHeaderName(key);
        EngineSupport.checkHeaderValue(value, key);
        commands.addPair(key, value);
    }

    /**
     * Returns the Bidi for paragraph index, computing it once and caching it in extra with a flag
     * in first. A null result means the paragraph needs no reordering: it either needs no bidi
     * analysis at all or has a single run.
     */
    public final Bidi getBidi(int index) {
        Layout layout = (Layout) this.source;
        ArrayList runEnds = (ArrayList) this.items;
        ArrayList bidis = (ArrayList) this.extra;
        boolean[] computed = (boolean[]) this.first;
        if (computed[index]) {
            return (Bidi) bidis.get(index);
        }
        int start;
        if (index == 0) {
            start = 0;
        } else {
            start = ((Number) runEnds.get(index - 1)).intValue();
        }
        int end = ((Number) runEnds.get(index)).intValue();
        int length = end - start;
        char[] sbuf = (char[]) this.second;
        // Reuses the scratch buffer in second when it holds at least length characters; otherwise
        // a fresh array is allocated.
        char[] cs = sbuf == null || sbuf.length < length ? new char[length] : sbuf;
        TextUtils.getChars(layout.getText(), start, end, cs, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(cs, 0, length)) {
            // Layout reports right-to-left paragraphs as -1, which maps to Bidi's right-to-left
            // flag 1; anything else uses left-to-right 0.
            int dir = layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(index))) == -1 ? 1 : 0;
            bidi = new Bidi(cs, 0, null, 0, length, dir);
            // A single-run Bidi is discarded so callers can take null as "no reordering needed".
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        // The result is cached even when null, so paragraphs without mixed direction are never
        // rescanned.
        bidis.set(index, bidi);
        computed[index] = true;
        // An array handed to a non-null Bidi is never kept as the scratch buffer: if it was the
        // shared buffer, second becomes null; otherwise the previous buffer stays. When no Bidi is
        // kept, the array just used becomes the scratch buffer.
        if (bidi != null) {
            char[] sharedChars = (char[]) this.second;
            if (cs == sharedChars) {
                cs = null;
            } else {
                cs = sharedChars;
            }
        }
        this.second = cs;
        return bidi;
    }

    /**
     * Assembles the request from the builder slots: the URL from setUrl, the method in second, the
     * built header list from items, the object setMethod stored in extra, and the tag map in
     * first.
     */
    public bi.g buildRequest() {
        uh.l_2 url = (uh.l_2) this.source;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) this.second;
        uh.k_2 body = ((CommandList) this.items).build();
        RingLogger headers = (RingLogger) this.extra;
        Map map = (LinkedHashMap) this.first;
        byte[] bytes = vh.b_2.a;
        l_2.i("<this>", map);
        Map headerMap;
        // A non-empty map is copied into an unmodifiable LinkedHashMap, so later changes to first
        // do not reach a request that was already built, and insertion order is kept.
        if (map.isEmpty()) {
            headerMap = od.x_2.a;
        } else {
            headerMap = Collections.unmodifiableMap(new LinkedHashMap(map));
            l_2.h("{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }", headerMap);
        }
        return new bi.g(url, method, body, headers, headerMap);
    }

    /**
     * Applies an event through OverlayUi.reduceState and returns the new state; only the reduction
     * and the store happen under the lock, and listeners are told afterwards, outside it.
     */
    public OverlayState2 updateState(OverlayEvent event) {
        OverlayState2 state;
        boolean changed;
        synchronized (this.first) {
            state = OverlayUi.reduceState((OverlayState2) this.second, event);
            // changed is true when the reduced state equals the previous one, so the test below
            // notifies the listener in items only when the event actually altered the state.
            changed = state.equals((OverlayState2) this.second);
            this.second = state;
        }
        if (!changed) {
            ((de.k_2) this.items).c(state);
        }
        return state;
    }

    /**
     * Resets the method to GET with no body; setMethod allows that because GET is not among the
     * methods that need a body.
     */
    public void setGetMethod() {
        setMethod("GET", null);
    }

    /**
     * Offsets past the end of their line are clamped to the line end first, so the horizontal
     * position stays on the line that contains the offset.
     */
    public final float getHorizontalOffset(int offset, boolean primary) {
        Layout layout = (Layout) this.source;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (primary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /**
     * Finds the caret x for offset. Only offsets that sit on a line start or end, other than the
     * very start and end of the text, need the bidi path; there the caret edge depends on the
     * visual order of runs and on whether the primary or secondary caret is wanted.
     */
    public final float getCursorX(int offset, boolean primary, boolean useBidi) {
        Layout layout = (Layout) this.source;
        if (!useBidi) {
            return getHorizontalOffset(offset, primary);
        }
        int line = v2.g.d(layout, offset, useBidi);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An offset inside a line has a single well-defined position, so Layout's own horizontal
        // query is enough.
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, primary);
        }
        if (offset != 0 && offset != layout.getText().length()) {
            int runIndex = findLineIndex(offset, useBidi);
            boolean rtl;
            // rtl starts as the direction of the paragraph that contains the offset and is then
            // flipped by the rules below to choose the left or right edge.
            if (layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(runIndex))) == -1) {
                rtl = true;
            } else {
                rtl = false;
            }
            // o1 is the line end with trailing whitespace removed, so whitespace never forms its
            // own run in the line Bidi.
            int o1 = skipTrailingSpaces(lineEnd, lineStart);
            int m1 = getLineStartOffset(runIndex);
            int i1 = lineStart - m1;
            int i2 = o1 - m1;
            // The line Bidi covers only this line, using offsets relative to the paragraph start
            // because the paragraph Bidi indexes from there.
            Bidi bidi = getBidi(runIndex);
            Bidi bidi1;
            if (bidi != null) {
                bidi1 = bidi.createLineBidi(i1, i2);
            } else {
                bidi1 = null;
            }
            if (bidi1 != null && bidi1.getRunCount() != 1) {
                int runCount = bidi1.getRunCount();
                v2.e_2[] runs = new v2.e_2[runCount];
                for (int i3 = 0; i3 < runCount; i3++) {
                    // Run bounds are shifted back to text offsets; an odd run level marks a
                    // right-to-left run.
                    runs[i3] = new v2.e_2(bidi1.getRunStart(i3) + lineStart, bidi1.getRunLimit(i3) + lineStart,
                            bidi1.getRunLevel(i3) % 2 == 1);
                }
                int runCount1 = bidi1.getRunCount();
                byte[] levels = new byte[runCount1];
                for (int i3 = 0; i3 < runCount1; i3++) {
                    levels[i3] = (byte) bidi1.getRunLevel(i3);
                }
                // After reordering, runs is in visual order, left to right.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                if (offset == lineStart) {
                    int i3 = 0;
                    while (true) {
                        if (i3 >= runCount) {
                            i3 = -1;
                            break;
                        }
                        if (runs[i3].a == offset) {
                            break;
                        }
                        i3++;
                    }
                    v2.e_2 run = runs[i3];
                    // At a line start rtl is inverted when the primary caret is wanted or when the
                    // paragraph direction matches the run's direction; the flipped value then
                    // picks the edge.
                    if (primary || rtl == run.c) {
                        if (!rtl) {
                            rtl = true;
                        } else {
                            rtl = false;
                        }
                    }
                    // The first visual run on an rtl side maps to the line's left edge and the
                    // last visual run on the other side to its right edge; otherwise the caret
                    // sits at the start of the neighbouring visual run.
                    if (i3 == 0 && rtl) {
                        return layout.getLineLeft(line);
                    }
                    if (i3 == runCount - 1 && !rtl) {
                        return layout.getLineRight(line);
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[i3 - 1].a);
                    }
                    return layout.getPrimaryHorizontal(runs[i3 + 1].a);
                }
                // Line-end offsets inside trailing whitespace are pulled back so they match the
                // end of a real run.
                if (offset > o1) {
                    offset = skipTrailingSpaces(offset, lineStart);
                }
                int i3 = 0;
                while (true) {
                    if (i3 >= runCount) {
                        i3 = -1;
                        break;
                    }
                    if (runs[i3].b == offset) {
                        break;
                    }
                    i3++;
                }
                v2.e_2 run = runs[i3];
                // At a line end the rule differs from a line start: rtl is inverted only for the
                // secondary caret, and only when the paragraph direction differs from the run's
                // direction.
                if (!primary && rtl != run.c) {
                    if (!rtl) {
                        rtl = true;
                    } else {
                        rtl = false;
                    }
                }
                if (i3 == 0 && rtl) {
                    return layout.getLineLeft(line);
                }
                if (i3 == runCount - 1 && !rtl) {
                    return layout.getLineRight(line);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[i3 - 1].b);
                }
                return layout.getPrimaryHorizontal(runs[i3 + 1].b);
            }
            // With no multi-run line Bidi, the direction of the first character on the line
            // decides the edge in place of a run.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (primary || rtl == rtlCharAt) {
                if (!rtl) {
                    rtl = true;
                } else {
                    rtl = false;
                }
            }
            // At the line start rtl picks the left edge; at the line end the opposite value does.
            if (offset == lineStart ? rtl : !rtl) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        // The very start and end of the text, or a line-boundary lookup that skipped the branch
        // above, fall back to the plain horizontal position.
        return getHorizontalOffset(offset, primary);
    }

    /**
     * Maps offset to a paragraph index through the n0_2.k lookup over the paragraph ends in items:
     * a negative result r becomes -(r+1), a non-negative result r becomes r+1. With atBoundary
     * set, an offset equal to the end of the previous paragraph is credited to that earlier
     * paragraph instead.
     */
    public final int findLineIndex(int offset, boolean atBoundary) {
        ArrayList ends = (ArrayList) this.items;
        int k = n0_2.k(ends, offset);
        if (k < 0) {
            k++;
            k = -k;
        } else {
            k++;
        }
        if (atBoundary && k > 0) {
            int previous = k - 1;
            if (offset == ((Number) ends.get(previous)).intValue()) {
                return previous;
            }
        }
        return k;
    }

    /**
     * Paragraph 0 starts at 0; paragraph n starts where paragraph n-1 ended, e.g. ends [3, 5] give
     * starts 0 and 3.
     */
    public final int getLineStartOffset(int index) {
        if (index == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.items).get(index - 1)).intValue();
    }

    /**
     * Unlike setValue, drops every earlier value for the key before adding, so exactly one value
     * remains; both checks run before the list changes.
     */
    public void replaceValue(String key, String value) {
        l_2.i("value", value);
        CommandList commands = (CommandList) this.items;
        commands.getClass();
        EngineSupport.checkHeaderName(key);
        EngineSupport.checkHeaderValue(value, key);
        commands.remove(key);
        commands.addPair(key, value);
    }

    /**
     * Walks back from end and returns the first position whose preceding character is not one of
     * the listed whitespace forms; U+2007 is treated as content and stops the walk. If everything
     * down to start is whitespace, it returns start.
     */
    public final int skipTrailingSpaces(int end, int start) {
        for (; end > start; end--) {
            char charAt = ((Layout) this.source).getText().charAt(end - 1);
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                    && (l_2.j(charAt, 8192) < 0 || l_2.j(charAt, 8202) > 0 || charAt == '\u2007') && charAt != '\u205f'
                    && charAt != '\u3000') {
                return end;
            }
        }
        return end;
    }

    /**
     * Releases whoever waits on the latch once generation finishes normally.
     */
    @Override
    public void onDone() {
        ((CountDownLatch) this.first).countDown();
    }

    /**
     * The throwable is written to the shared holder before the countdown, so a thread returning
     * from await sees the error.
     */
    @Override
    public void onError(Throwable throwable) {
        l_2.i("throwable", throwable);
        ((ee.x_2) this.second).a = throwable;
        ((CountDownLatch) this.first).countDown();
    }

    /**
     * Handles one streamed chunk: empty text is ignored, otherwise metrics are told, the
     * decoded-token count is raised by an estimate, the text is appended to the full reply in
     * items and queued for readers in extra.
     */
    @Override
    public void onMessage(Message message) {
        l_2.i("message", message);
        String text = message.toString();
        if (text.length() > 0) {
            ((LiteRtLmEngine) this.source).runtimeMetrics.onChunk();
            LiteRtLmEngine engine = (LiteRtLmEngine) this.source;
            int decoded = engine.decodedTokens;
            // The estimate is one token per three characters and never less than one; "hi" adds 1
            // and an 11-character chunk adds 3.
            int estimate = text.length() / 3;
            int blank = q_2.J0(text) ? 1 : 0;
            int one = 1;
            int notBlank = blank ^ 1;
            if (estimate < notBlank) {
                estimate = notBlank;
            }
            engine.decodedTokens = decoded + (estimate >= 1 ? estimate : one);
            ((StringBuilder) this.items).append(text);
            try {
                ((ChunkQueue) this.extra).put(text);
            } catch (InterruptedException e) {
                // An interrupted put is rethrown as the original InterruptedException, undeclared,
                // rather than being wrapped.
                throw rethrowUnchecked(e);
            }
        }
    }

    /**
     * Lists model files for a repository across all mirror endpoints of the chosen hub and returns
     * the first non-empty list. Ordinal 1 queries the tree API with a path-encoded id and the
     * Hugging Face endpoints from extra; ordinal 0 queries the repo files API with ModelScope
     * endpoints from items; any other ordinal throws. When every endpoint fails, an
     * IllegalStateException carries the id, the revision and all per-endpoint errors.
     */
    public final List listRepoModels(String input, String revision, Hub provider, Set extensions) {
        String rev = revision;
        ModelScopeHubClient hubClient = (ModelScopeHubClient) this.first;
        l_2.i("input", input);
        l_2.i("revision", revision);
        l_2.i("provider", provider);
        l_2.i("extensions", extensions);
        String repoId = normalizeRepoId(input, provider);
        int ordinal = provider.ordinal();
        List list;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            l_2.i("port", hubClient);
            l_2.i("repoId", repoId);
            ModelRepository hub = hubClient.client;
            p_2 http = (p_2) hub.source;
            List endpoints = (List) hub.extra;
            // For ordinal 1, a revision that passes the q_2.J0 test is replaced by "main"; the
            // ordinal-0 branch has no such default.
            if (q_2.J0(revision)) {
                rev = "main";
            }
            ArrayList errors = new ArrayList();
            Iterator iterator = endpoints.iterator();
            // The loop goes on to the next endpoint while the result is null or empty and throws
            // only once the iterator runs out.
            do {
                if (!iterator.hasNext()) {
                    String joined = od.p_2.T0(errors, "", null, null, null, 62);
                    String message = HashUtils.concatToBuilder("", repoId, ", revision=", rev, "").append(joined).toString().toString();
                    throw new IllegalStateException(message);
                }
                String endpoint = (String) iterator.next();
                String url = HashUtils.concatToBuilder(endpoint, "/api/models/", EngineSupport.encodePath(repoId), "/tree/", EngineSupport.urlEncode(rev)).append("?recursive=true")
                        .toString();
                Object found;
                l1: {
                    Throwable error;
                    l2: {
                        s_2 response;
                        try {
                            bi.g request = WorkflowRecipes.modelScopeRequest(url);
                            http.getClass();
                            response = new yh.h_2(http, request, false).f();
                        } catch (Throwable t) {
                            error = t;
                            break l2;
                        }
                        l3: {
                            Throwable t1;
                            l4: {
                                Throwable t2;
                                l5: {
                                    l6: {
                                        u_2 body;
                                        try {
                                            // A non-success status jumps to l6, where it becomes
                                            // an "HTTP <code>" exception recorded for this
                                            // endpoint.
                                            if (!response.b()) {
                                                break l6;
                                            }
                                            body = response.p0;
                                        } catch (Throwable t3) {
                                            t2 = t3;
                                            break l5;
                                        }
                                        String text;
                                        if (body != null) {
                                            try {
                                                text = body.w();
                                            } catch (Throwable t3) {
                                                t1 = t3;
                                                break l4;
                                            }
                                        } else {
                                            text = null;
                                        }
                                        if (text == null) {
                                            text = "";
                                        }
                                        Hub hubType;
                                        try {
                                            hubType = Hub.HUGGING_FACE;
                                        } catch (Throwable t3) {
                                            t2 = t3;
                                            break l5;
                                        }
                                        try {
                                            List list3 = AgentRuntimeSupport.parseModelFiles(repoId, rev, endpoint, text, hubType, extensions, (List) hub.extra);
                                            found = list3;
                                            // An empty parsed list is turned into an error, so
                                            // that endpoint is recorded as failed and the next one
                                            // is tried.
                                            if (list3.isEmpty()) {
                                                throw new IllegalArgumentException("\u672a\u5728\u8be5 Hugging Face \u4ed3\u5e93\u627e\u5230\u53ef\u4e0b\u8f7d\u6a21\u578b\u7ec4\u4ef6\u3002");
                                            }
                                        } catch (Throwable t3) {
                                            t2 = t3;
                                            break l5;
                                        }
                                        try {
                                            response.close();
                                            break l1;
                                        } catch (Throwable t3) {
                                            error = t3;
                                            break l3;
                                        }
                                    }
                                    try {
                                        String message = ("HTTP " + response.Y).toString();
                                        throw new IllegalStateException(message);
                                    } catch (Throwable t3) {
                                        t2 = t3;
                                    }
                                }
                                t1 = t2;
                            }
                            try {
                                throw t1;
                            } catch (Throwable t2) {
                                try {
                                    // Every failure path after the response exists passes it to
                                    // y0.a_2.e with the first throwable before the error is
                                    // recorded.
                                    y0.a_2.e(response, t1);
                                    throw t2;
                                } catch (Throwable t3) {
                                    error = t3;
                                }
                            }
                        }
                    }
                    found = a.a_2.s(error);
                }
                Throwable error = n_2.a(found);
                if (error != null) {
                    errors.add(q_2.S0("https://", endpoint) + ": " + error.getMessage());
                }
                // A failure value of type m_2 counts as no list, which keeps the loop going.
                if (found instanceof m_2) {
                    found = null;
                }
                list = (List) found;
            } while (list == null || list.isEmpty());
        } else {
            l_2.i("port", hubClient);
            l_2.i("repoId", repoId);
            ModelRepository hub = hubClient.client;
            p_2 http = (p_2) hub.source;
            List endpoints = (List) hub.items;
            ArrayList errors = new ArrayList();
            Iterator iterator = endpoints.iterator();
            do {
                if (!iterator.hasNext()) {
                    String joined = od.p_2.T0(errors, "", null, null, null, 62);
                    String message = HashUtils.concatToBuilder("", repoId,
                            ", revision=", revision,
                            "\u3002\u8bf7\u786e\u8ba4\u8f93\u5165\u7684\u662f\u6a21\u578b\u9875\u6216 owner/name\uff0c\u4e0d\u8981\u5305\u542b /summary\u3001/files\u3001/resolve \u7b49\u9875\u9762\u8def\u5f84\u3002\u8be6\u60c5\uff1a")
                            .append(joined).toString().toString();
                    throw new IllegalStateException(message);
                }
                String endpoint = (String) iterator.next();
                // Unlike the other branch, the request is built outside the try and the repository
                // id goes into the path unencoded, so an exception while building it ends the
                // lookup instead of being recorded for this endpoint.
                bi.g request = WorkflowRecipes.modelScopeRequest(HashUtils.concatToBuilder(endpoint, "/api/v1/models/", repoId, "/repo/files?Revision=", EngineSupport.urlEncode(revision))
                        .append("&Recursive=true").toString());
                Object found;
                l7: {
                    Throwable error;
                    l8: {
                        s_2 response;
                        try {
                            http.getClass();
                            response = new yh.h_2(http, request, false).f();
                        } catch (Throwable t) {
                            error = t;
                            break l8;
                        }
                        l9: {
                            Throwable t1;
                            l10: {
                                l11: {
                                    Hub hubType;
                                    List list3;
                                    String text;
                                    l12: {
                                        try {
                                            // As with the other branch, only a success status
                                            // reads the body; a missing body is parsed as empty
                                            // text.
                                            if (response.b()) {
                                                u_2 body = response.p0;
                                                if (body != null) {
                                                    text = body.w();
                                                } else {
                                                    text = null;
                                                }
                                                if (text == null) {
                                                    text = "";
                                                }
                                                hubType = Hub.MODELSCOPE;
                                                list3 = (List) hub.extra;
                                                break l12;
                                            }
                                        } catch (Throwable t2) {
                                            t1 = t2;
                                            break l10;
                                        }
                                        try {
                                            String message = ("HTTP " + response.Y).toString();
                                            throw new IllegalStateException(message);
                                        } catch (Throwable t2) {
                                            t1 = t2;
                                            break l11;
                                        }
                                    }
                                    try {
                                        List list4 = AgentRuntimeSupport.parseModelFiles(repoId, revision, endpoint, text, hubType, extensions, list3);
                                        found = list4;
                                        // An empty file list counts as a failure for this endpoint
                                        // so the lookup moves on.
                                        if (list4.isEmpty()) {
                                            throw new IllegalArgumentException("\u672a\u5728\u8be5\u4ed3\u5e93\u627e\u5230\u53ef\u4e0b\u8f7d\u6a21\u578b\u7ec4\u4ef6\u3002");
                                        }
                                    } catch (Throwable t2) {
                                        t1 = t2;
                                        break l11;
                                    }
                                    try {
                                        response.close();
                                        break l7;
                                    } catch (Throwable t2) {
                                        error = t2;
                                        break l9;
                                    }
                                }
                            }
                            Throwable t2 = t1;
                            try {
                                throw t2;
                            } catch (Throwable t3) {
                                try {
                                    y0.a_2.e(response, t2);
                                    throw t3;
                                } catch (Throwable t4) {
                                    error = t4;
                                }
                            }
                        }
                    }
                    found = a.a_2.s(error);
                }
                Throwable error = n_2.a(found);
                if (error != null) {
                    errors.add(q_2.S0("https://", endpoint) + ": " + error.getMessage());
                }
                if (found instanceof m_2) {
                    found = null;
                }
                list = (List) found;
            } while (list == null || list.isEmpty());
        }
        return list;
    }

    /**
     * Validates the method against its body before storing both: an empty method throws, POST,
     * PUT, PATCH, PROPPATCH and REPORT need a non-null body, and a non-null body is refused unless
     * HarnessSupport.isUnsafeMethod accepts the method. The body goes in extra, which buildRequest
     * passes through as its fourth argument.
     */
    public void setMethod(String method, RingLogger body) {
        l_2.i("method", method);
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("REPORT")) {
                String message = StringFormatter.concat("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!HarnessSupport.isUnsafeMethod(method)) {
            String message = StringFormatter.concat("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message.toString());
        }
        this.second = method;
        this.extra = body;
    }

    /**
     * Acts on a lease settlement for one attempt. Only Released, or AlreadyReleased whose snapshot
     * state is RELEASED, yields a snapshot; Blocked and Missing yield nothing, and any other
     * result type throws. With a snapshot, the pending entry is removed and follow-up work is
     * launched.
     */
    public void handleRelease(AgentModelAttemptRef attempt, SettleResult release, boolean flag) {
        ConcurrentHashMap pending = (ConcurrentHashMap) this.second;
        l_2.i("attempt", attempt);
        String attemptId = attempt.attemptId;
        l_2.i("release", release);
        LeaseSnapshot snapshot;
        if (release instanceof Released) {
            snapshot = ((Released) release).snapshot;
        } else if (release instanceof AlreadyReleased) {
            snapshot = ((AlreadyReleased) release).snapshot;
            if (snapshot.state != LeaseState.RELEASED) {
                snapshot = null;
            }
        } else {
            // Blocked and Missing are the only other accepted outcomes; they change nothing here.
            if (!(release instanceof Blocked) && !release.equals(Missing.INSTANCE)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            snapshot = null;
        }
        if (snapshot != null) {
            PendingAttempt pendingAttempt = (PendingAttempt) pending.get(attemptId);
            // A pending entry recorded for a different run is left alone and nothing is launched,
            // so one run never settles another's attempt.
            if (pendingAttempt == null || l_2.e(pendingAttempt.runId, attempt.runId)) {
                if (pendingAttempt != null) {
                    // The two-argument remove deletes the entry only if it still maps to this same
                    // pending attempt, so a concurrent replacement survives.
                    pending.remove(attemptId, pendingAttempt);
                }
                // Work is launched when a pending entry existed or when flag forces it; the
                // coroutine gets the pending attempt, which can be null only in the forced case.
                if (pendingAttempt != null || flag) {
                    c0_2.l((a0_2) this.items, null, null, new DshTaskCoroutine(pendingAttempt, this, attempt, snapshot, null, 14), 3);
                    return;
                }
            }
        }
    }

    /**
     * Reduces a URL or typed id to a two-segment repository id joined with "/", e.g. "owner/name".
     * Any failure, including a malformed URI, propagates as its original throwable, undeclared.
     */
    public final String normalizeRepoId(String input, Hub provider) {
        try {
            String trimmed = q_2.l1(input).toString();
            if (q_2.J0(trimmed)) {
                throw new IllegalArgumentException("");
            }
            // Input that passes the x_2.m0 test against "http" is parsed as a URI and its raw path
            // supplies the segments; segments that pass q_2.J0 are dropped.
            boolean isHttp = x_2.m0(trimmed, "http", true);
            int index = 0;
            List list;
            l1: {
                ArrayList list1;
                if (isHttp) {
                    URI uri = new URI(trimmed);
                    String rawPath = uri.getRawPath();
                    Iterable iterable = q_2.X0(q_2.m1(rawPath == null ? "" : rawPath, '/'), new char[]{'/'}, 0, 6);
                    list1 = new ArrayList();
                    list = list1;
                    for (Object o1 : iterable) {
                        Object part;
                        Object o3 = part = o1;
                        if (!q_2.J0((String) part)) {
                            list1.add(o3);
                        }
                    }
                    // For a Hugging Face provider the full segment list is kept. For others, a
                    // huggingface.co host, or a host equal to the host of any endpoint in extra,
                    // also keeps the full list; any other host must contain a "models" segment.
                    if (provider != Hub.HUGGING_FACE) {
                        String host = uri.getHost();
                        String hostText = host == null ? "" : host;
                        List hostList = (List) this.extra;
                        l_2.i("huggingFaceEndpoints", hostList);
                        String lowerHost = q_2.l1(hostText).toString().toLowerCase(Locale.ROOT);
                        l_2.h("toLowerCase(...)", lowerHost);
                        String hostKey = q_2.S0("", lowerHost);
                        if (!hostKey.equals("huggingface.co") && !hostKey.equals("")) {
                            l2: {
                                if (!hostList.isEmpty()) {
                                    Iterator iterator = hostList.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break l2;
                                        }
                                        String endpoint = (String) iterator.next();
                                        try {
                                            String host1 = new URI(endpoint).getHost();
                                            if (host1 == null) {
                                                host1 = "";
                                            }
                                            String normalizedHost = host1.toLowerCase(Locale.ROOT);
                                            l_2.h("toLowerCase(...)", normalizedHost);
                                            candidate = q_2.S0("", normalizedHost);
                                        } catch (Throwable e) {
                                            candidate = a.a_2.s(e);
                                        }
                                        if (candidate instanceof m_2) {
                                            candidate = "";
                                        }
                                    } while (!candidate.equals(hostKey));
                                    // A host that matches one of the endpoints leaves the path
                                    // segments as they are.
                                    break l1;
                                }
                            }
                            // index becomes the position of the first segment that x_2.d0 matches
                            // against "models", or -1 when none does.
                            Iterator iterator = list1.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (x_2.d0((String) iterator.next(), "models", true)) {
                                    break;
                                }
                                index++;
                            }
                            // With no "models" segment the id cannot be located and a fixed
                            // IllegalArgumentException is thrown.
                            if (index < 0) {
                                throw new IllegalArgumentException("\u65e0\u6cd5\u4ece URL \u89e3\u6790 ModelScope \u6a21\u578b ID\u3002");
                            }
                            // index + 1 is the position just past the "models" segment, where the
                            // owner segment follows.
                            list = od.p_2.I0(list, index + 1);
                        }
                    }
                } else {
                    // Input that fails the "http" test skips URI parsing: "?" and "#" parts are
                    // handled through q_2.g1, and "models/" goes through q_2.S0 before the text is
                    // split on '/'.
                    Iterable iterable = q_2.X0(q_2.S0("models/", q_2.m1(q_2.g1(q_2.g1(trimmed, "?"), "#"), '/')),
                            new char[]{'/'}, 0, 6);
                    list1 = new ArrayList();
                    list = list1;
                    for (Object o1 : iterable) {
                        Object part;
                        Object o3 = part = o1;
                        if (!q_2.J0((String) part)) {
                            list1.add(o3);
                        }
                    }
                }
            }
            // Fewer than two remaining segments cannot form owner/name, so a fixed
            // IllegalArgumentException is thrown.
            if (list.size() < 2) {
                throw new IllegalArgumentException("\u6a21\u578b ID \u5e94\u4e3a owner/name\uff0c\u4f8b\u5982 lmstudio-community/Qwen3.5-4B-GGUF\u3002");
            }
            // The first segments are joined with "/", each passing through ValueMapper(8).
            return od.p_2.T0(od.p_2.p1(list, 2), "/", null, null, new ValueMapper(8), 30);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Kind 0 prints "since <check kind> <detail>", then " error <code>" when a code is present and
     * ": <message>" when a message is present; e.g. code 3 with message "x" ends in " error 3: x".
     * Every other kind uses Object's text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                {
                    String message = (String) this.second;
                    StringBuilder builder = new StringBuilder("since ").append((CheckKind) this.source).append(' ').append((d_2) this.extra);
                    Integer code = (Integer) this.first;
                    return builder.append(code != null ? " error " + code.intValue() : "")
                            .append(message != null ? ": " + message : "").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Removes pending entries for RELEASED leases, but only when the entry belongs to run owner;
     * entries of other runs and unreleased leases stay.
     */
    public void removeReleased(String owner, ArrayList leases) {
        ConcurrentHashMap pending = (ConcurrentHashMap) this.second;
        for (LeaseSnapshot snapshot : (ArrayList<LeaseSnapshot>) leases) {
            LeaseState state = snapshot.state;
            AgentModelAttemptRef attempt = snapshot.attempt;
            if (state == LeaseState.RELEASED) {
                PendingAttempt pendingAttempt = (PendingAttempt) pending.get(attempt.attemptId);
                if (pendingAttempt == null || !l_2.e(pendingAttempt.runId, owner)) {
                    continue;
                }
                pending.remove(attempt.attemptId, pendingAttempt);
            }
        }
    }

    /**
     * Returns the registry's lease snapshots whose attempt belongs to run owner. Any throwable
     * while reading or filtering yields null instead of a list, so callers must handle null
     * separately from an empty result.
     */
    public ArrayList findLeasesFor(String owner) {
        try {
            ArrayList leases = new ArrayList(((LeaseRegistry) this.source).snapshots());
            ArrayList result = new ArrayList();
            for (Object o1 : leases) {
                Object item;
                Object o3 = item = o1;
                if (l_2.e(((LeaseSnapshot) item).attempt.runId, owner)) {
                    result.add(o3);
                }
            }
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Records every lease not yet RELEASED as pending for this run and epoch; a later entry for
     * the same attempt id replaces the earlier one.
     */
    public void addLeases(long runEpoch, String runId, ArrayList leases) {
        for (LeaseSnapshot snapshot : (ArrayList<LeaseSnapshot>) leases) {
            if (snapshot.state != LeaseState.RELEASED) {
                ((ConcurrentHashMap) this.second).put(snapshot.attempt.attemptId, new PendingAttempt(runId, runEpoch));
            }
        }
    }

    /**
     * Asks for the overlay to be shown and returns null on success or an OverlayFailure. The
     * permission is re-read first so the reducer decides with the current value.
     */
    public OverlayFailure startOverlay() {
        Context context = (Context) this.extra;
        updateState(new PermissionObserved(((Boolean) ((ValueSupplier) this.source).get()).booleanValue() ? OverlayPermission.GRANTED : OverlayPermission.DENIED));
        OverlayState2 state = updateState(ShowRequested.INSTANCE);
        OverlayStatus status = state.status;
        // An attached window needs no service start; the current status is pushed to the running
        // service instance when there is one.
        if (state.windowAttached) {
            DshOverlayService.Companion.getClass();
            DshOverlayService service = DshOverlayService.instance;
            if (service != null) {
                service.applyStatus(status);
            }
            return null;
        }
        // If the reducer did not move the service to STARTING, showing was refused: the failure in
        // the state is returned, or a generic SERVICE_START_FAILED one when the state has none.
        if (state.service != OverlayService.STARTING) {
            OverlayFailure existing = state.failure;
            if (existing == null) {
                FailureCode code = FailureCode.SERVICE_START_FAILED;
                return new OverlayFailure(code,
                        OverlayUi.sanitizeText(120, "\u60ac\u6d6e\u7a97\u65e0\u6cd5\u542f\u52a8",
                        ""));
            }
            return existing;
        }
        DshOverlayService.Companion.getClass();
        l_2.i("context", context);
        // The intent carries the status fields as extras so the service can draw them at once.
        Intent intent = new Intent(context, DshOverlayService.class)
                .setAction("com.ralbetro.mca.dsh.overlay.action.SHOW");
        intent.putExtra("overlay.phase", status.runtimePhase);
        intent.putExtra("overlay.generation", status.generation);
        intent.putExtra("overlay.engineOnline", status.engineOnline);
        intent.putExtra("overlay.summary", status.capabilitySummary);
        l_2.h("apply(...)", intent);
        try {
            context.startService(intent);
            return null;
        } catch (RuntimeException e1) {
            FailureCode code = FailureCode.SERVICE_START_FAILED;
            String message = Utils.concatTwo("\u65e0\u6cd5\u542f\u52a8\u60ac\u6d6e\u7a97\u670d\u52a1\uff08\u9700\u5e94\u7528\u5728\u524d\u53f0\u4e14\u5df2\u58f0\u660e\u670d\u52a1\uff09\uff1a",
                    e1.getMessage());
            OverlayFailure failure = new OverlayFailure(code, OverlayUi.sanitizeText(120, message, ""));
            updateState(new StartFailed(failure));
            return failure;
        }
    }

    /**
     * Builds the overlay controller: the permission provider in source, the listener in items, the
     * application context in extra, a lock object in first and an initial state in second. It also
     * replaces the static OverlayUi.cachedSettings, so the last instance built wins.
     */
    public ModelRepository(Context context, DispatchWrapper wrapper, OverlayPermissionProvider permissionProvider) {
        this.kind = 6;
        OverlayFunction function = new OverlayFunction(2);
        this.source = permissionProvider;
        this.items = function;
        Context applicationContext = context.getApplicationContext();
        l_2.h("getApplicationContext(...)", applicationContext);
        this.extra = applicationContext;
        this.first = new Object();
        this.second = new OverlayState2(OverlayPermission.UNKNOWN, OverlayService.STOPPED, false, false,
                new OverlayStatus(0L, "UNKNOWN", "\u8fd0\u884c\u65f6\u672a\u8fde\u63a5", false), null);
        OverlayUi.cachedSettings = new SharedBuffer(this);
        // The permission and the current runtime status are applied through updateState, so
        // listeners see them at once.
        updateState(new PermissionObserved(((Boolean) permissionProvider.get()).booleanValue() ? OverlayPermission.GRANTED : OverlayPermission.DENIED));
        updateState(new StatusUpdated(wrapper.currentStatus()));
    }

    /**
     * Builds a check result that only toString reads; the factory is stored in items but nothing
     * here uses it.
     */
    public ModelRepository(CheckKind checkKind, AbstractFactory factory, d_2 detail, Integer code, String message) {
        this.kind = 0;
        l_2.i("kind", factory);
        this.source = checkKind;
        this.items = factory;
        this.extra = detail;
        this.first = code;
        this.second = message;
    }

    /**
     * Records in items, for each paragraph, the offset just past its '\n', using q_2.G0, or the
     * text length for the last one; the do-while always records at least one end. It then sizes
     * the Bidi cache in extra and the computed flags in first to one slot per paragraph.
     */
    public ModelRepository(Layout layout) {
        this.kind = 2;
        this.source = layout;
        ArrayList lineEnds = new ArrayList();
        int start = 0;
        int position = 0;
        do {
            position = q_2.G0(((Layout) this.source).getText(), '\n', position, 4);
            if (position < 0) {
                position = ((Layout) this.source).getText().length();
            } else {
                position++;
            }
            lineEnds.add(Integer.valueOf(position));
        } while (position < ((Layout) this.source).getText().length());
        this.items = lineEnds;
        int size = lineEnds.size();
        // The cache starts with a null slot per paragraph so getBidi can use set by index.
        ArrayList list1 = new ArrayList(size);
        for (; start < size; start++) {
            list1.add(null);
        }
        this.extra = list1;
        this.first = new boolean[((ArrayList) this.items).size()];
        ((ArrayList) this.items).size();
    }

    /**
     * Builds the lease tracker; second is a concurrent map from attempt id to PendingAttempt
     * shared by addLeases, removeReleased and handleRelease.
     */
    public ModelRepository(LeaseRegistry leases, a0_2 scope, ConnectionTask connection, ConnectionTask owner) {
        this.kind = 4;
        l_2.i("scope", scope);
        this.source = leases;
        this.items = scope;
        this.extra = connection;
        this.first = owner;
        this.second = new ConcurrentHashMap();
    }

    /**
     * Builds a cue source: tree.d collects every event time into a TreeSet, which removes
     * duplicates and sorts them ascending, and they are copied into the long array in items that
     * a, b and d read.
     */
    public ModelRepository(w5.c_2 tree, HashMap map, HashMap firstMap, HashMap secondMap) {
        this.kind = 3;
        this.source = tree;
        this.first = firstMap;
        this.second = secondMap;
        // extra holds a read-only view of map, so it cannot be changed through this field.
        this.extra = Collections.unmodifiableMap(map);
        TreeSet set = new TreeSet();
        int index = 0;
        tree.d(set, false);
        long[] ls = new long[set.size()];
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            ls[index] = (Long) iterator.next();
            index++;
        }
        this.items = ls;
    }

    /**
     * Kind 5 builds the hub client: the HTTP wrapper in source, ModelScope endpoints in items,
     * Hugging Face endpoints in extra, and two hub-client handles in first and second that both
     * point back to this instance. Kind 7 allocates five ten-element int arrays; any other value
     * sets up the request builder with an empty tag map, method GET and an empty header list.
     */
    public ModelRepository(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                {
                    p_2 http = new p_2(app.imageengine.ModelDownloader.httpClient);
                    List endpoints = ImageEngineConstants.modelScopeHosts;
                    List huggingFaceEndpoints = ImageEngineConstants.huggingFaceHosts;
                    l_2.i("endpoints", endpoints);
                    l_2.i("huggingFaceEndpoints", huggingFaceEndpoints);
                    this.source = http;
                    this.items = endpoints;
                    this.extra = huggingFaceEndpoints;
                    this.first = new ModelScopeHubClient(this);
                    this.second = new ModelScopeHubClient(this);
                    return;
                }
            case 7:
                this.source = new int[10];
                this.items = new int[10];
                this.extra = new int[10];
                this.first = new int[10];
                this.second = new int[10];
                return;
            default:
                this.first = new LinkedHashMap();
                this.second = "GET";
                this.items = new CommandList(12, (byte) 0);
                return;
        }
    }

    /**
     * Builds the streaming callback: the engine receives metrics and token counts, the builder
     * gathers the whole reply, the queue passes each chunk on, the latch signals completion, and
     * the holder carries any error.
     */
    public ModelRepository(LiteRtLmEngine engine, StringBuilder builder, ChunkQueue queue, CountDownLatch latch, ee.x_2 errorRef) {
        this.kind = 8;
        this.source = engine;
        this.items = builder;
        this.extra = queue;
        this.first = latch;
        this.second = errorRef;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
