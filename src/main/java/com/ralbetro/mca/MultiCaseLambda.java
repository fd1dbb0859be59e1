/*
 * Bundles several unrelated one-argument callbacks into one class. Each constructor fixes
 * caseIndex and stores up to four captured values in limit, payload, holderA and holderB, and
 * invoke casts them back to the types its case expects before acting on the argument. Cases 0 and
 * 1 turn chat state into a pair of new state plus a commit record, case 2 writes an error into
 * local API settings, case 3 ends a service run, case 4 reports download progress, case 5 draws a
 * shifted path, and case 6 halves a JSON content field. The default case fills character boxes for
 * one paragraph and advances shared IntRef and AdvanceState counters, so repeated calls must come
 * in paragraph order.
 */
package com.ralbetro.mca;

import android.app.Application;
import android.text.Layout;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import org.json.JSONObject;

import agent.ContentLimit;
import textlayout.CharacterBounds;
import canvas.CanvasState;
import canvas.ProgressIndicatorScope;
import app.chat3.ChatMessageIdentity;
import checks.Preconditions;
import collections.CollectionsKt;
import kotlin.Unit;
import adb.HostDelegate;
import codec2.DrawContext;
import encoding.Charsets;
import app.callbacks.UnaryFunction;
import geometry.ViewOffset;
import graphics.DrawPath;
import graphics.DrawScope;
import app.imageengine.DownloadRequest;
import app.imageengine.DownloadState;
import app.imageengine.DownloadTaskSnapshot;
import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import app.ui.compose.Deferred;
import app.task.CollectionUtils2;
import kotlin.collections.EmptyList;
import runtime.AdvanceState;
import ee.IntRef;
import runtime.Intrinsics;
import refs.LongRef;
import ee.ObjectRef;
import app.runtime3.StringFormatter;
import app.settings.OffsetMath;
import app.settings.RangeMath;
import app.settings.TextLayoutInfo;
import com.ralbetro.mca.TextRange;
import textlayout.TextLayoutPaint;

// One function object shared by several call sites; caseIndex selects the behaviour.
public final class MultiCaseLambda implements UnaryFunction {
    /**
     * Chooses the branch of invoke; 0 to 6 reach the explicit cases and any other value, such as
     * the 7 set by the float[] constructor, reaches the default text-bounds case.
     */
    public final int caseIndex;
    /**
     * Its meaning depends on the case: a timestamp in cases 0 and 1, an id checked against the
     * server or registration in cases 2 and 3, a byte total in 4, a colour in 5, a start byte
     * offset in 6 and a packed text range in the default case.
     */
    public final long limit;
    /**
     * Untyped captured value that invoke casts per case; a value of the wrong type fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object payload;
    public final Object holderA;
    public final Object holderB;

    /**
     * Sets up the default case. The IntRef and AdvanceState are shared with the caller and are
     * moved forward by each call, so one instance can be invoked once per paragraph.
     */
    public MultiCaseLambda(long textDirection, float[] minTop, IntRef minBottom, AdvanceState topAdvance) {
        caseIndex = 7;
        limit = textDirection;
        this.payload = minTop;
        holderA = minBottom;
        holderB = topAdvance;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Cases 3, 4, 5 and the default break out and return Unit.INSTANCE; cases 0, 1, 2 and
            // 6 return their own result.
            switch (caseIndex) {
                case 0:
                    {
                        ChatMessageIdentity chatIdentity = (ChatMessageIdentity) this.payload;
                        UnaryFunction isRequestPending = (UnaryFunction) holderA;
                        String sessionId = (String) holderB;
                        long timestamp = limit;
                        ConversationSessionFields fields = (ConversationSessionFields) obj;
                        MainUiState snapshot = fields.snapshot;
                        List messages = fields.messages;
                        String conversationId = chatIdentity.conversationId;
                        String activeChatSessionId = fields.activeChatSessionId;
                        Pair pair;
                        // The delete only goes ahead when the identity belongs to the active
                        // session, the selected model is ready and the flag check is false; any
                        // other path returns the state unchanged with a null commit.
                        if (Intrinsics.areEqual(conversationId, activeChatSessionId)
                                && ImageGenerationSupportKt.isSelectedModelReady(snapshot)
                                && !ModelImportUtils.isEnabledFlag(fields)) {
                            // A null index means the message is not in this session, which also
                            // leaves the state unchanged.
                            Integer index = chatIdentity.findMessageIndex(activeChatSessionId, messages);
                            if (index != null) {
                                int messageIndex = index;
                                GeneratedImageRequest request = ((ChatMessage2) messages.get(messageIndex)).generatedImageRequest;
                                // A message whose image request the callback reports as pending is
                                // kept; a null request does not block the delete.
                                if (request != null && (Boolean) isRequestPending.invoke(request)) {
                                    pair = new Pair(fields, null);
                                } else {
                                    // Copies every message except the one at messageIndex, keeping
                                    // order; for messages [a, b, c] and messageIndex 1 the result
                                    // is [a, c].
                                    ArrayList remaining = new ArrayList<>();
                                    Iterator iterator = messages.iterator();
                                    int position = 0;
                                    while (iterator.hasNext()) {
                                        Object message = iterator.next();
                                        int nextPosition = position + 1;
                                        // The position only turns negative if the counter
                                        // overflows past Integer.MAX_VALUE elements, which
                                        // throwIndexOverflow reports.
                                        if (position < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        if (position != messageIndex) {
                                            remaining.add(message);
                                        }
                                        position = nextPosition;
                                    }
                                    List sessions;
                                    // When the deleted message was the only one, the session whose
                                    // id equals sessionId is replaced by a copy with empty lists
                                    // and the new timestamp; all other sessions keep their place
                                    // and contents.
                                    if (remaining.isEmpty()) {
                                        Iterable chatSessions = fields.chatSessions;
                                        // The size is used as a capacity hint when the sessions
                                        // are a known-size collection, otherwise 10.
                                        int capacity = CollectionUtils2.collectionSizeOrDefault(chatSessions, 10);
                                        ArrayList updatedSessions = new ArrayList<>(capacity);
                                        sessions = updatedSessions;
                                        for (ChatSessionRecord session : (Iterable<ChatSessionRecord>) chatSessions) {
                                            if (Intrinsics.areEqual(session.id, sessionId)) {
                                                EmptyList emptyList;
                                                session = ChatSessionRecord.copy(session, null, emptyList = EmptyList.INSTANCE, false,
                                                        timestamp, null, null, null, null, null, emptyList, 8155);
                                            }
                                            updatedSessions.add(session);
                                        }
                                    } else {
                                        // With messages left, the session history is upserted with
                                        // the remaining list, the resolved model name in lower
                                        // case and the current model id.
                                        sessions = SupportUtils.upsertSessionHistory(fields.chatSessions, fields.snapshot, sessionId,
                                                remaining, fields.selectedAssistantId, null,
                                                GenerationSupport.toLowerName(ModelImportUtils.getResolvedSpec(fields)),
                                                SupportUtils.currentModelId(snapshot), timestamp, 48);
                                    }
                                    // The new state holds the remaining messages, makes sessionId
                                    // active, takes the new session list and sets a fixed status
                                    // message.
                                    ConversationSessionFields updatedFields = ConversationSessionFields.copy(fields, remaining, null,
                                            sessionId, null, sessions, null, false, null, null,
                                            "\u5df2\u5220\u9664\u6d88\u606f", 469);
                                    // The commit hands the caller the new session list and the
                                    // deleted message's request, which may be null, so it can
                                    // persist both.
                                    MessageDeleteCommit commit = new MessageDeleteCommit(sessions, request);
                                    pair = new Pair(updatedFields, commit);
                                }
                            } else {
                                pair = new Pair(fields, null);
                            }
                        } else {
                            pair = new Pair(fields, null);
                        }
                        return pair;
                    }
                case 1:
                    {
                        ChatMessageIdentity chatIdentity = (ChatMessageIdentity) this.payload;
                        String editedText = (String) holderB;
                        long timestamp = limit;
                        String fallbackSessionId = (String) holderA;
                        FieldsMessage fields = (FieldsMessage) obj;
                        String sessionId = fields.activeChatSessionId;
                        Pair pair;
                        // While a generation is running the edit is ignored and the state is
                        // returned unchanged.
                        if (fields.isGenerating) {
                            pair = new Pair(fields, null);
                        } else {
                            Integer index = chatIdentity.findMessageIndex(sessionId, fields.messages);
                            if (index != null) {
                                int messageIndex = index;
                                // buildEditedBranch returns null when it cannot build a branch for
                                // this index, which again leaves the state unchanged.
                                EditedBranch branch = SupportUtils.buildEditedBranch(fields.messages, messageIndex, editedText,
                                        timestamp, 16);
                                if (branch == null) {
                                    pair = new Pair(fields, null);
                                } else {
                                    ArrayList branchMessages = branch.messages;
                                    // With no active session the fallback id is used, so the
                                    // upsert and the new state always have a session key.
                                    if (sessionId == null) {
                                        sessionId = fallbackSessionId;
                                    }
                                    List sessions = SupportUtils.upsertSession(fields.chatSessions, fields.snapshot, sessionId,
                                            branchMessages, ModelImportUtils.getSelectedAssistantId(fields), null,
                                            GenerationSupport.toLowerName(ModelImportUtils.getResolvedSpec(fields)),
                                            SupportUtils.currentModelId(fields.snapshot), timestamp, 48);
                                    // The new state takes the branch messages, the chosen session
                                    // id and the new sessions, and passes true and a fixed status
                                    // message.
                                    FieldsMessage updatedFields = FieldsMessage.copy(fields, branchMessages, sessionId, sessions, true,
                                            "\u6b63\u5728\u5e94\u7528\u7f16\u8f91\u5e76\u91cd\u65b0\u53d1\u9001\u2026",
                                            1);
                                    // The commit pairs the new session list with the whole branch
                                    // so the caller can save and resend it.
                                    Pair commit = new Pair(sessions, branch);
                                    pair = new Pair(updatedFields, commit);
                                }
                            } else {
                                pair = new Pair(fields, null);
                            }
                        }
                        return pair;
                    }
                case 2:
                    {
                        String prefix = (String) holderB;
                        Throwable throwable = (Throwable) this.payload;
                        LocalApiServer localApiServer = (LocalApiServer) holderA;
                        long requestId = limit;
                        LocalApiSettingsFields state = (LocalApiSettingsFields) obj;
                        // The settings change only when isGenerationActive accepts requestId;
                        // otherwise the incoming state is returned as is.
                        if (LocalApiServer.isGenerationActive(localApiServer, requestId)) {
                            String message = throwable.getMessage();
                            // The error text is the prefix joined by a separator to the
                            // throwable's message, or to a fixed fallback text when getMessage
                            // returns null.
                            state = LocalApiSettingsFields.copy(state, false, false, null, null, null,
                                    StringFormatter.join(prefix, "\uff1a", message == null ? "\u7aef\u53e3\u4e0d\u53ef\u7528" : message),
                                    57);
                        }
                        return state;
                    }
                case 3:
                    {
                        MainViewModel viewModel = (MainViewModel) this.payload;
                        long runId = limit;
                        Deferred job = (Deferred) holderA;
                        ServiceCallback callback = (ServiceCallback) holderB;
                        try {
                            McaServiceHub hub = viewModel.container.services;
                            com.google.android.gms.common.api.internal.e_2 registry = (com.google.android.gms.common.api.internal.e_2) hub.secondary;
                            // Under the lock on registry.X, Z is cleared only if it still holds a
                            // registration with this runId and job; a registration for another run
                            // is left in place.
                            synchronized (registry.X) {
                                ServiceRegistration registration = (ServiceRegistration) registry.Z;
                                if (registration != null && registration.runId == runId && registration.owner == job) {
                                    registry.Z = null;
                                }
                            }
                            McaServiceHub currentHub = viewModel.container.services;
                            AtomicReference reference = (AtomicReference) currentHub.activeJob;
                            // Swaps job for null; the loop retries only while the reference still
                            // holds job, so it ends once it is cleared here or replaced by another
                            // job.
                            while (!reference.compareAndSet(job, null) && reference.get() == job) {}
                        } finally {
                            // The finally block stops the foreground service even when clearing
                            // the registration or job throws.
                            Application application = viewModel.getApplication2();
                            ForegroundServiceCompanion.stop(application, callback);
                        }
                        break;
                    }
                case 4:
                    {
                        UnaryFunction onProgress = (UnaryFunction) this.payload;
                        LongRef completedBytes = (LongRef) holderA;
                        long totalBytes = limit;
                        DownloadRequest request = (DownloadRequest) holderB;
                        DownloadTaskSnapshot task = (DownloadTaskSnapshot) obj;
                        // Bytes from earlier finished parts plus this task's bytes, capped at the
                        // total; 700 done plus 400 now with a total of 1000 gives 1000.
                        long downloaded = completedBytes.value + task.downloadedBytes;
                        if (downloaded > totalBytes) {
                            downloaded = totalBytes;
                        }
                        // The label is the task's error when there is one; otherwise null for a
                        // finished task and the request URL for one still running.
                        String label = task.errorMessage;
                        if (label == null) {
                            if (task.status == DownloadState.DONE) {
                                label = null;
                            } else {
                                label = request.url;
                            }
                        }
                        onProgress.invoke(new OfflineTranslationDownloadProgress(label, downloaded, totalBytes));
                        break;
                    }
                case 5:
                    {
                        ViewOffset offset = (ViewOffset) this.payload;
                        ObjectRef pathRef = (ObjectRef) holderA;
                        long color = limit;
                        DrawScope style = (DrawScope) holderB;
                        DrawContext drawContext = (DrawContext) obj;
                        // beginFrame runs before the translate, so the shift applies to this
                        // frame's drawing.
                        drawContext.beginFrame();
                        float offsetX = offset.offsetX;
                        float offsetY = offset.offsetY;
                        CanvasState canvasState = drawContext.canvasState;
                        ((HostDelegate) canvasState.transform.host).translate(offsetX, offsetY);
                        Throwable error;
                        DrawPath path;
                        try {
                            path = (DrawPath) pathRef.value;
                        } catch (Throwable caught) {
                            error = caught;
                            ((HostDelegate) canvasState.transform.host).translate(-offsetX, -offsetY);
                            throw error;
                        }
                        try {
                            // Draws the path held in pathRef with the captured colour and the
                            // given style.
                            ProgressIndicatorScope.drawPath(drawContext, path, color, 0L, 0L, 0.0F, style, 0, 890);
                        } catch (Throwable caught) {
                            error = caught;
                            ((HostDelegate) canvasState.transform.host).translate(-offsetX, -offsetY);
                            throw error;
                        }
                        ((HostDelegate) canvasState.transform.host).translate(-offsetX, -offsetY);
                        break;
                    }
                case 6:
                    {
                        ObjectRef content = (ObjectRef) this.payload;
                        LongRef nextOffset = (LongRef) holderA;
                        long startOffset = limit;
                        ContentLimit contentLimit = (ContentLimit) holderB;
                        JSONObject result = (JSONObject) obj;
                        String text = (String) content.value;
                        int length = text.length();
                        boolean done = false;
                        // Counts code points rather than chars, so text of one code point, or
                        // empty text, is left as is and the call returns false.
                        int codePointCount = text.codePointCount(0, length);
                        if (codePointCount > 1) {
                            String current = (String) content.value;
                            // Keeps the first half of the code points, cutting on a code point
                            // edge so no surrogate pair is split; five code points keep the first
                            // two.
                            String half = current.substring(0, current.offsetByCodePoints(0, codePointCount / 2));
                            content.value = half;
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = half.getBytes(charset);
                            // The next offset is the start plus the UTF-8 byte size of the kept
                            // text; a start of 100 and a kept "ab" give 102.
                            nextOffset.value = startOffset + bytes.length;
                            result.put("content", content.value);
                            byte[] returnedBytes = ((String) content.value).getBytes(charset);
                            result.put("returnedBytes", returnedBytes.length);
                            result.put("nextOffsetBytes", nextOffset.value);
                            // eof is true once the next offset reaches the content limit in bytes.
                            if (nextOffset.value >= contentLimit.limitBytes) {
                                done = true;
                            }
                            result.put("eof", done);
                            result.put("contentTruncated", true);
                            // The call returns true whenever the content was cut, whatever eof is.
                            done = true;
                        }
                        return done;
                    }
                default:
                    {
                        long range = limit;
                        float[] bounds = (float[]) this.payload;
                        IntRef arrayStart = (IntRef) holderA;
                        AdvanceState topAdvance = (AdvanceState) holderB;
                        TextRange paragraphRange = (TextRange) obj;
                        int paragraphStart = paragraphRange.start;
                        TextLayoutInfo layoutInfo = paragraphRange.layoutInfo;
                        int paragraphEnd = paragraphRange.end;
                        // Clips the requested range to this paragraph: start is the larger and end
                        // the smaller of the two bounds; paragraph 10..20 and range 5..15 give
                        // 10..15.
                        int start = paragraphStart > OffsetMath.unpackStart(range) ? paragraphRange.start : OffsetMath.unpackStart(range);
                        int end = paragraphEnd >= OffsetMath.unpackEnd(range) ? OffsetMath.unpackEnd(range) : paragraphEnd;
                        // mapOffset turns the clipped global offsets into offsets within this
                        // paragraph's layout.
                        long localRange = RangeMath.pack(paragraphRange.mapOffset(start), paragraphRange.mapOffset(end));
                        // arrayIndex is the next free slot in bounds and moves by four per
                        // character.
                        int arrayIndex = arrayStart.value;
                        TextLayoutPaint paint = layoutInfo.paint;
                        int startOffset = OffsetMath.unpackStart(localRange);
                        int endOffset = OffsetMath.unpackEnd(localRange);
                        Layout layout = paint.layout;
                        int length = layout.getText().length();
                        // Each check passes its message to Preconditions.require when the local
                        // range is empty or lies outside the layout text.
                        if (startOffset < 0) {
                            Preconditions.require("startOffset must be > 0");
                        }
                        if (startOffset >= length) {
                            Preconditions.require("startOffset must be less than text length");
                        }
                        if (endOffset <= startOffset) {
                            Preconditions.require("endOffset must be greater than startOffset");
                        }
                        if (endOffset > length) {
                            Preconditions.require("endOffset must be smaller or equal to text length");
                        }
                        // Four floats per character: left, top, right, bottom.
                        int requiredSize = (endOffset - startOffset) * 4;
                        if (bounds.length - arrayIndex < requiredSize) {
                            Preconditions.require("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                        }
                        // The last line is taken from endOffset - 1 because endOffset is
                        // exclusive.
                        int line = layout.getLineForOffset(startOffset);
                        int lastLine = layout.getLineForOffset(endOffset - 1);
                        CharacterBounds characterBounds = new CharacterBounds(paint);
                        if (line <= lastLine) {
                            while (true) {
                                // Each line handles only the part of the range it holds, and all
                                // its boxes share the line's top and bottom.
                                int lineStart = layout.getLineStart(line);
                                int lineEnd = paint.getLineEnd(line);
                                int offset = Math.max(startOffset, lineStart);
                                int lineLimit = Math.min(endOffset, lineEnd);
                                float top = paint.getLineTop(line);
                                float bottom = paint.getLineBottom(line);
                                int isLtr;
                                // A paragraph direction of 1 is Layout.DIR_LEFT_TO_RIGHT; any
                                // other value is handled as right to left.
                                if (layout.getParagraphDirection(line) == 1) {
                                    isLtr = 1;
                                } else {
                                    isLtr = 0;
                                }
                                for (; offset < lineLimit; offset++) {
                                    boolean rtlCharAt = layout.isRtlCharAt(offset);
                                    float left;
                                    float right;
                                    // The paragraph direction and the character's own direction
                                    // decide which edge the offset gives: for a right-to-left
                                    // character the offset's edge is the right side and the next
                                    // offset's edge is the left.
                                    if (isLtr != 0 && !rtlCharAt) {
                                        left = characterBounds.getHorizontalPosition(offset, false, false, true);
                                        right = characterBounds.getHorizontalPosition(offset + 1, true, true, true);
                                    } else if (isLtr != 0 && rtlCharAt) {
                                        right = characterBounds.getHorizontalPosition(offset, false, false, false);
                                        left = characterBounds.getHorizontalPosition(offset + 1, true, true, false);
                                    } else if (isLtr == 0 && rtlCharAt) {
                                        right = characterBounds.getHorizontalPosition(offset, false, false, true);
                                        left = characterBounds.getHorizontalPosition(offset + 1, true, true, true);
                                    } else {
                                        left = characterBounds.getHorizontalPosition(offset, false, false, false);
                                        right = characterBounds.getHorizontalPosition(offset + 1, true, true, false);
                                    }
                                    bounds[arrayIndex] = left;
                                    bounds[arrayIndex + 1] = top;
                                    bounds[arrayIndex + 2] = right;
                                    bounds[arrayIndex + 3] = bottom;
                                    arrayIndex += 4;
                                }
                                if (line == lastLine) {
                                    break;
                                }
                                line++;
                            }
                        }
                        int firstIndex = arrayStart.value;
                        // The end index comes from the packed range length, four slots per
                        // character, counted from where this paragraph started writing.
                        int endIndex = OffsetMath.unpackLength(localRange) * 4 + firstIndex;
                        // Shift the top and bottom of every written box by the height of the preceding paragraphs.
                        for (int index = arrayStart.value; index < endIndex; index += 4) {
                            int topIndex = index + 1;
                            float oldTop = bounds[topIndex];
                            float shift = topAdvance.value;
                            bounds[topIndex] = oldTop + shift;
                            bounds[index + 3] += shift;
                        }
                        // Moves the shared array start past this paragraph's boxes, so the next
                        // paragraph writes after them.
                        arrayStart.value = endIndex;
                        float previousAdvance = topAdvance.value;
                        // The next paragraph's boxes are shifted by the running total, which grows
                        // here by this paragraph's height (the bottom of its last line).
                        topAdvance.value = paint.getLineBottom(layout.getLineCount() - 1) + previousAdvance;
                        break;
                    }
            }
            // Returned by every case that does not return its own value.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any failure, including a checked JSONException from the JSON puts, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets up case 3: the view model gives access to the service hub and the application, and the
     * runId and job must match for the registration and active job to be cleared.
     */
    public MultiCaseLambda(MainViewModel mainViewModel, long runId, Deferred deferred, ServiceCallback serviceCallback) {
        caseIndex = 3;
        this.payload = mainViewModel;
        limit = runId;
        holderA = deferred;
        holderB = serviceCallback;
    }

    /**
     * Unlike the other constructors, caseIndex comes from the caller, who must pass values of the
     * types that case casts them to.
     */
    public MultiCaseLambda(Object payload, Serializable serializable, long limit, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        holderA = serializable;
        this.limit = limit;
        holderB = extra;
    }

    /**
     * Sets up case 2; the prefix starts the error text and requestId is the id that
     * isGenerationActive checks.
     */
    public MultiCaseLambda(String prefix, Throwable throwable, LocalApiServer localApiServer, long requestId) {
        caseIndex = 2;
        holderB = prefix;
        this.payload = throwable;
        holderA = localApiServer;
        limit = requestId;
    }

    /**
     * Sets up case 0; the callback reports whether a message's image request is still pending,
     * which blocks its deletion.
     */
    public MultiCaseLambda(ChatMessageIdentity chatIdentity, UnaryFunction isRequestPending, String sessionId, long timestamp) {
        caseIndex = 0;
        this.payload = chatIdentity;
        holderA = isRequestPending;
        holderB = sessionId;
        limit = timestamp;
    }

    /**
     * Sets up case 1; the fallback session id is used only when the state has no active session.
     */
    public MultiCaseLambda(ChatMessageIdentity chatIdentity, String editedText, long timestamp, String fallbackSessionId) {
        caseIndex = 1;
        this.payload = chatIdentity;
        holderB = editedText;
        limit = timestamp;
        holderA = fallbackSessionId;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
