/*
 * Acts as a one-argument callback whose work is picked by kind. Kinds 0, 1, 6 and 7 derive a new
 * state object from the argument through copy. Kind 8 turns a match into a trimmed
 * PromptProtectedFragment. Every other kind runs the SQL text in key on the SQLiteConnection
 * passed in, binding params in order and closing the statement in a finally block. Results differ
 * per kind: a list of mapped rows, a list of first-column strings, an Integer or Unit. Any
 * throwable leaves c unchanged through sneakyThrow.
 */
package com.ralbetro.mca;

import app.callbacks.Function1;
import app.video.VideoRunEntity;
import ee.Intrinsics;
import n6.SQLiteConnection;
import n6.SQLiteStatement;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DatabaseQueryFunction implements Function1 {
    // 类别索引
    public final int kind;

    /**
     * Holds the SQL text for the database kinds, the assistant id that kinds 0 and 1 compare
     * against, the value placed into copy in kinds 6 and 7, and the full text that match offsets
     * index into in kind 8.
     */
    public final String key;
    /**
     * In the SQL kinds every element is cast to String and bound in list order, so a non-String
     * element throws ClassCastException. Kind 8 reads PromptProtectedFragment elements. Kinds 0,
     * 1, 6 and 7 pass the list on unchanged.
     */
    public final List params;

    /**
     * Both constructors set the same three fields; only the parameter order differs.
     */
    public DatabaseQueryFunction(String str, List list, int i) {
        this.kind = i;
        this.key = str;
        this.params = list;
    }

    public DatabaseQueryFunction(List list, String str, int i) {
        this.kind = i;
        this.params = list;
        this.key = str;
    }

    /**
     * The type expected of obj is fixed by kind; a mismatched object fails at its cast with
     * ClassCastException.
     */
    @Override
    public final Object c(Object obj) {
        try {
            SQLiteConnection connection;

            switch (this.kind) {
                case 0: {
                    AssistantMemoryFields current = (AssistantMemoryFields) obj;

                    Intrinsics.i("current", current);

                    Iterable<MemoryRecord> iterable = current.assistantMemories;

                    ArrayList<MemoryRecord> arrayList = new ArrayList<MemoryRecord>();

                    // Keeps only records whose assistantId Intrinsics.e does not match against
                    // key. The filtered list and params then go to od.p_2.f1, whose result becomes
                    // the memories in the copy. An empty memory list gives an empty filtered list.
                    for (Object o : iterable) {
                        if (!Intrinsics.e(((MemoryRecord) o).assistantId, this.key)) {
                            arrayList.add((MemoryRecord) o);
                        }
                    }

                    // Returns a new state object instead of changing current. This case passes a
                    // status message string, and copy receives 1 as its last argument.
                    return AssistantMemoryFields.copy(current, od.p_2.f1(arrayList, this.params), "角色记忆已保存", 1);
                }
                case 1: {
                    AssistantMemoryFields current = (AssistantMemoryFields) obj;
                    Intrinsics.i("state", current);

                    Iterable<MemoryRecord> iterable2 = current.assistantMemories;

                    ArrayList<MemoryRecord> arrayList2 = new ArrayList<MemoryRecord>();

                    for (Object o : iterable2) {
                        if (!Intrinsics.e(((MemoryRecord) o).assistantId, this.key)) {
                            arrayList2.add((MemoryRecord) o);
                        }
                    }

                    // Same filtering as kind 0, but copy gets null in place of the status message
                    // and 5 as its last argument.
                    return AssistantMemoryFields.copy(current, od.p_2.f1(arrayList2, this.params), null, 5);
                }
                case 2: {
                    List values = this.params;
                    connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);

                    // Every SQL kind follows one pattern: prepare key with w0, bind params, run,
                    // then close in finally. The statement is released even when binding or
                    // reading throws.
                    SQLiteStatement sql = connection.w0(this.key);
                    try {
                        Iterator it = values.iterator();
                        // Bind positions start at 1 and rise by one per element, so the first
                        // element goes to position 1. An empty params list binds nothing.
                        int i = 1;
                        while (it.hasNext()) {
                            sql.G(i, (String) it.next());
                            i++;
                        }
                        // r0 is called once and its return value is ignored. The reply is whatever
                        // k_2.j0 returns for the same connection afterwards, boxed as an Integer.
                        sql.r0();
                        return Integer.valueOf(androidx.media3.common.audio.k_2.j0(connection));
                    } finally {
                        sql.close();
                    }
                }
                case 3: {
                    List values = this.params;
                    connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);

                    SQLiteStatement sql3 = connection.w0(this.key);
                    try {
                        Iterator it2 = values.iterator();
                        int i2 = 1;
                        while (it2.hasNext()) {
                            sql3.G(i2, (String) it2.next());
                            i2++;
                        }
                        // Each column name is passed once to b0_2.p before the row loop. The
                        // returned ints serve as the positions for a0, getLong and isNull on every
                        // row, so the lookup is not repeated per row.
                        int sessionId = b7.b0_2.p(sql3, "sessionId");
                        int position = b7.b0_2.p(sql3, "position");
                        int role = b7.b0_2.p(sql3, "role");
                        int content = b7.b0_2.p(sql3, "content");
                        int createdAt = b7.b0_2.p(sql3, "createdAt");
                        int tokenCount = b7.b0_2.p(sql3, "tokenCount");
                        int reasoningContent = b7.b0_2.p(sql3, "reasoningContent");
                        int reasoningDuration = b7.b0_2.p(sql3, "reasoningDurationMs");
                        int imageAttachmentsJson = b7.b0_2.p(sql3, "imageAttachmentsJson");
                        int sourceReferencesJson = b7.b0_2.p(sql3, "sourceReferencesJson");
                        int webSearchTraceJson = b7.b0_2.p(sql3, "webSearchTraceJson");
                        int generationMetricsJson = b7.b0_2.p(sql3, "generationMetricsJson");
                        int generatedImageJson = b7.b0_2.p(sql3, "generatedImageJson");
                        int pinned = b7.b0_2.p(sql3, "pinned");
                        int contextAssemblyTraceJson = b7.b0_2.p(sql3, "contextAssemblyTraceJson");
                        int messageId = b7.b0_2.p(sql3, "messageId");
                        ArrayList result = new ArrayList();
                        // Loops while r0 returns true, adding one ChatMessageEntity per pass. A
                        // query that yields no rows returns an empty list, not null.
                        while (sql3.r0()) {
                            String sessionIdVal = sql3.a0(sessionId);
                            // position is read as a long and narrowed to int, so values outside
                            // int range wrap.
                            int positionVal = (int) sql3.getLong(position);
                            String roleVal = sql3.a0(role);
                            String contentVal = sql3.a0(content);
                            long createdAtVal = sql3.getLong(createdAt);
                            // Only tokenCount, generationMetricsJson, generatedImageJson and
                            // contextAssemblyTraceJson are checked with isNull and may reach the
                            // entity as null. The other columns are read directly.
                            Integer tokenCountVal = sql3.isNull(tokenCount) ? null : Integer.valueOf((int) sql3.getLong(tokenCount));

                            String reasoningContentVal = sql3.a0(reasoningContent);
                            long reasoningDurationVal = sql3.getLong(reasoningDuration);
                            String imageAttachmentsVal = sql3.a0(imageAttachmentsJson);
                            String sourceReferencesVal = sql3.a0(sourceReferencesJson);
                            String webSearchTraceVal = sql3.a0(webSearchTraceJson);
                            String generationMetricsVal = sql3.isNull(generationMetricsJson) ? null : sql3.a0(generationMetricsJson);
                            String generatedImageVal = sql3.isNull(generatedImageJson) ? null : sql3.a0(generatedImageJson);
                            // The long is narrowed to int before the test. Any nonzero result is
                            // true, so 1 or 2 read as true, while 4294967296 narrows to 0 and
                            // reads as false.
                            boolean pinnedVal = ((int) sql3.getLong(pinned)) != 0;

                            String contextAssemblyTraceVal = sql3.isNull(contextAssemblyTraceJson) ? null : sql3.a0(contextAssemblyTraceJson);

                            String messageIdVal = sql3.a0(messageId);

                            result.add(new ChatMessageEntity(sessionIdVal, positionVal, roleVal, contentVal, createdAtVal, tokenCountVal,
                                    reasoningContentVal, reasoningDurationVal, imageAttachmentsVal,
                                    sourceReferencesVal, webSearchTraceVal, generationMetricsVal, generatedImageVal,
                                    pinnedVal, contextAssemblyTraceVal, messageIdVal));
                        }
                        return result;
                    } finally {
                        sql3.close();
                    }
                }
                case 4: {
                    List values = this.params;
                    connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);

                    SQLiteStatement sql2 = connection.w0(this.key);

                    try {
                        Iterator it3 = values.iterator();
                        int i3 = 1;
                        while (it3.hasNext()) {
                            sql2.G(i3, (String) it3.next());
                            i3++;
                        }
                        // Collects column 0 of each row as a string, in the order r0 steps through
                        // the rows. No rows gives an empty list.
                        ArrayList result2 = new ArrayList();
                        while (sql2.r0()) {
                            result2.add(sql2.a0(0));
                        }
                        return result2;
                    } finally {
                        sql2.close();
                    }
                }
                case 5: {
                    List values = this.params;
                    connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);

                    SQLiteStatement sql4 = connection.w0(this.key);
                    try {
                        Iterator it4 = values.iterator();
                        int i4 = 1;
                        while (it4.hasNext()) {
                            sql4.G(i4, (String) it4.next());
                            i4++;
                        }
                        // Runs the statement with a single r0 call and ignores its result. Unlike
                        // kind 2, nothing is read back and Unit is returned.
                        sql4.r0();
                        return Unit.INSTANCE;
                    } finally {
                        sql4.close();
                    }
                }
                case 6:
                    // Builds a new GenerationPresetFields from obj, placing params and key into
                    // copy's argument slots with null and 5 for the rest. This case casts obj
                    // without the Intrinsics.i call the other state cases make.
                    return GenerationPresetFields.copy((GenerationPresetFields) obj, this.params, null, this.key, 5);
                case 7: {
                    RuntimeProfileFields profile = (RuntimeProfileFields) obj;

                    Intrinsics.i("it", profile);
                    // Only the key and params slots carry values. Every other slot is null or
                    // false, and the two trailing ints are passed to copy as given.
                    return RuntimeProfileFields.copy(profile, null, null, null, null, null, false, false, null, null, null, false, null,
                            null, null, null, null, null, null, false, null, null, null, null, null, this.key, this.params,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            -1610612737, 8191);
                }
                case 8: {
                    // Treats this.key as the full text. The b() range gives start and end indexes
                    // into key, and both must lie inside key or charAt throws.
                    ah.h_2 match = (ah.h_2) obj;
                    Intrinsics.i("match", match);
                    ah.k_2 result3 = (ah.k_2) match;

                    int start = result3.b().a;
                    int end = result3.b().s;

                    // Trim surrounding whitespace from the matched range
                    while (start <= end && ge.a_2.a0(this.key.charAt(start))) {
                        start++;
                    }
                    // Both loops stop once start passes end, so a range made only of characters
                    // that a0 accepts leaves start greater than end.
                    while (end >= start && ge.a_2.a0(this.key.charAt(end))) {
                        end--;
                    }
                    // A range that is empty after trimming yields null instead of a fragment.
                    // Example: if a0 accepts spaces, key is "x  ab  y" and the range is 1..6,
                    // trimming moves start to 3 and end to 4, and the text becomes "ab".
                    if (start <= end) {
                        // The range carries the trimmed bounds with a step of 1. It is the value
                        // tested for overlap and the value stored in the fragment.
                        je.j_2 range = new je.j_2(start, end, 1);

                        boolean z = false;
                        // Scans params for any fragment whose range overlaps this one and stops at
                        // the first hit. An empty params list means no overlap.
                        if (!this.params.isEmpty()) {
                            Iterator it5 = this.params.iterator();
                            while (it5.hasNext()) {
                                if (GenerationSupport.rangesOverlap(((PromptProtectedFragment) it5.next()).range, range)) {
                                    z = true;
                                    break;
                                }
                            }
                        }

                        if (z) {
                            // A null here means the trimmed span overlaps a fragment already in
                            // params.
                            return null;
                        } else {
                            // end is treated as inclusive, so the substring stops at end + 1. For
                            // start 3 and end 4 it takes two characters.
                            String text = this.key.substring(start, end + 1);
                            Intrinsics.h("substring(...)", text);
                            return new PromptProtectedFragment(text, range);
                        }
                    } else {
                        return null;
                    }
                }
                case 9: {
                    List values = this.params;
                    connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);

                    SQLiteStatement sql5 = connection.w0(this.key);
                    try {
                        Iterator it6 = values.iterator();
                        int i7 = 1;
                        while (it6.hasNext()) {
                            sql5.G(i7, (String) it6.next());
                            i7++;
                        }
                        // Column positions for the journal row are fetched once here. The column
                        // named state is held as transactionState.
                        int transactionId = b7.b0_2.p(sql5, "transactionId");
                        int identityKey = b7.b0_2.p(sql5, "identityKey");
                        int jobId = b7.b0_2.p(sql5, "jobId");
                        int pendingProfileId = b7.b0_2.p(sql5, "pendingProfileId");
                        int rollbackTargetProfileId = b7.b0_2.p(sql5, "rollbackTargetProfileId");
                        int resolvedLoadSignature = b7.b0_2.p(sql5, "resolvedLoadSignature");
                        int transactionState = b7.b0_2.p(sql5, "state");
                        int stage = b7.b0_2.p(sql5, "stage");
                        int recoveryAttempts = b7.b0_2.p(sql5, "recoveryAttempts");
                        int createdAt2 = b7.b0_2.p(sql5, "createdAt");
                        int updatedAt = b7.b0_2.p(sql5, "updatedAt");
                        ArrayList result4 = new ArrayList();

                        // Each row becomes a TuningJournalEntity. Only jobId and
                        // rollbackTargetProfileId are checked with isNull and may be null; the
                        // rest are read directly.
                        while (sql5.r0()) {
                            String transactionIdVal = sql5.a0(transactionId);
                            String identityKeyVal = sql5.a0(identityKey);

                            String jobIdVal = sql5.isNull(jobId) ? null : sql5.a0(jobId);

                            String pendingProfileIdVal = sql5.a0(pendingProfileId);

                            String rollbackTargetProfileIdVal = sql5.isNull(rollbackTargetProfileId) ? null : sql5.a0(rollbackTargetProfileId);

                            String resolvedLoadSignatureVal = sql5.a0(resolvedLoadSignature);
                            String transactionStateVal = sql5.a0(transactionState);
                            String stageVal = sql5.a0(stage);
                            // recoveryAttempts is narrowed from long to int.
                            int recoveryAttemptsVal = (int) sql5.getLong(recoveryAttempts);
                            long createdAt2Val = sql5.getLong(createdAt2);
                            long updatedAtVal = sql5.getLong(updatedAt);

                            result4.add(new TuningJournalEntity(transactionIdVal, identityKeyVal, jobIdVal, pendingProfileIdVal,
                                    rollbackTargetProfileIdVal, resolvedLoadSignatureVal, transactionStateVal,
                                    stageVal, recoveryAttemptsVal, createdAt2Val, updatedAtVal));
                        }
                        return result4;
                    } finally {
                        sql5.close();
                    }
                }
                case 10: {
                    List values = this.params;
                    connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);

                    SQLiteStatement sql6 = connection.w0(this.key);
                    try {
                        Iterator it7 = values.iterator();
                        int i8 = 1;
                        while (it7.hasNext()) {
                            sql6.G(i8, (String) it7.next());
                            i8++;
                        }
                        // The same lookup-then-loop pattern reads a VideoRunEntity row of 23
                        // columns. Only step, stepTotal, errorCode, errorDetail, outputMediaId,
                        // remoteEndpointId, remotePromptId and terminalAt are null-checked.
                        int runId = b7.b0_2.p(sql6, "runId");
                        int attemptId = b7.b0_2.p(sql6, "attemptId");
                        int requestId = b7.b0_2.p(sql6, "requestId");
                        int stateVersion = b7.b0_2.p(sql6, "stateVersion");
                        int workflowId = b7.b0_2.p(sql6, "workflowId");
                        int revisionId = b7.b0_2.p(sql6, "revisionId");
                        int backend = b7.b0_2.p(sql6, "backend");
                        int modelFingerprint = b7.b0_2.p(sql6, "modelFingerprint");
                        int profileFingerprint = b7.b0_2.p(sql6, "profileFingerprint");
                        int snapshotJson = b7.b0_2.p(sql6, "snapshotJson");
                        int state = b7.b0_2.p(sql6, "state");
                        int resourceState = b7.b0_2.p(sql6, "resourceState");
                        int stage2 = b7.b0_2.p(sql6, "stage");
                        int step = b7.b0_2.p(sql6, "step");
                        int stepTotal = b7.b0_2.p(sql6, "stepTotal");
                        int errorCode = b7.b0_2.p(sql6, "errorCode");
                        int errorDetail = b7.b0_2.p(sql6, "errorDetail");
                        int outputMediaId = b7.b0_2.p(sql6, "outputMediaId");
                        int remoteEndpointId = b7.b0_2.p(sql6, "remoteEndpointId");
                        int remotePromptId = b7.b0_2.p(sql6, "remotePromptId");
                        int createdAt3 = b7.b0_2.p(sql6, "createdAt");
                        int updatedAt2 = b7.b0_2.p(sql6, "updatedAt");
                        int terminalAt = b7.b0_2.p(sql6, "terminalAt");
                        ArrayList result5 = new ArrayList();

                        while (sql6.r0()) {
                            String runIdVal = sql6.a0(runId);
                            String attemptIdVal = sql6.a0(attemptId);
                            String requestIdVal = sql6.a0(requestId);
                            // stateVersion is narrowed to int, while step, stepTotal and the
                            // timestamps stay long.
                            int stateVersionVal = (int) sql6.getLong(stateVersion);
                            String workflowIdVal = sql6.a0(workflowId);
                            String revisionIdVal = sql6.a0(revisionId);
                            String backendVal = sql6.a0(backend);
                            String modelFingerprintVal = sql6.a0(modelFingerprint);
                            String profileFingerprintVal = sql6.a0(profileFingerprint);
                            String snapshotJsonVal = sql6.a0(snapshotJson);
                            String stateVal = sql6.a0(state);
                            String resourceStateVal = sql6.a0(resourceState);
                            String stage2Val = sql6.a0(stage2);
                            // Nullable numeric columns are boxed as Long, so a NULL column stays
                            // distinct from 0.
                            Long stepVal = sql6.isNull(step) ? null : Long.valueOf(sql6.getLong(step));

                            Long stepTotalVal = sql6.isNull(stepTotal) ? null : Long.valueOf(sql6.getLong(stepTotal));

                            String errorCodeVal = sql6.isNull(errorCode) ? null : sql6.a0(errorCode);

                            String errorDetailVal = sql6.isNull(errorDetail) ? null : sql6.a0(errorDetail);

                            String outputMediaIdVal = sql6.isNull(outputMediaId) ? null : sql6.a0(outputMediaId);

                            String remoteEndpointIdVal = sql6.isNull(remoteEndpointId) ? null : sql6.a0(remoteEndpointId);

                            String remotePromptIdVal = sql6.isNull(remotePromptId) ? null : sql6.a0(remotePromptId);

                            long createdAt3Val = sql6.getLong(createdAt3);
                            long updatedAt2Val = sql6.getLong(updatedAt2);

                            Long terminalAtVal = sql6.isNull(terminalAt) ? null : Long.valueOf(sql6.getLong(terminalAt));

                            result5.add(new VideoRunEntity(runIdVal, attemptIdVal, requestIdVal, stateVersionVal,
                                    workflowIdVal, revisionIdVal, backendVal, modelFingerprintVal, profileFingerprintVal,
                                    snapshotJsonVal, stateVal, resourceStateVal, stage2Val, stepVal, stepTotalVal,
                                    errorCodeVal, errorDetailVal, outputMediaIdVal, remoteEndpointIdVal, remotePromptIdVal,
                                    createdAt3Val, updatedAt2Val, terminalAtVal));
                        }
                        return result5;
                    } finally {
                        sql6.close();
                    }
                }
                // This fallback handles any kind above 10 and any negative kind. It behaves like
                // kind 4 and returns one string per row from column 0.
                default: {
                    List values = this.params;
                    connection = (SQLiteConnection) obj;
                    Intrinsics.i("_connection", connection);

                    SQLiteStatement sql7 = connection.w0(this.key);

                    try {
                        Iterator it8 = values.iterator();
                        int i9 = 1;
                        while (it8.hasNext()) {
                            sql7.G(i9, (String) it8.next());
                            i9++;
                        }

                        ArrayList result6 = new ArrayList();

                        while (sql7.r0()) {
                            result6.add(sql7.a0(0));
                        }
                        return result6;
                    } finally {
                        sql7.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable here covers every case, including exceptions thrown while a
            // statement is being closed. The same object is rethrown, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, so the original throwable is thrown
        // as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); nothing is ever returned.
        throw (T) thrown;
    }
}
