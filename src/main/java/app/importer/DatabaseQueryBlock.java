/*
 * Turns one input into a result chosen by caseId. Cases 0, 3, 6 and the default rebuild a fields
 * object with copy, putting the three stored constructor values into it. Cases 1, 2, 4 and 5
 * prepare the SQL text held in sessionId on the Connection passed in, pass keyword and then every
 * idList entry as parameters, and either read the rows into entity lists (cases 1, 4 and 5) or
 * return an Integer (case 2). All fields are final, so one instance gives the same bindings each
 * time it is applied.
 */
package app.importer;

import androidx.media3.common.audio.k_2;
import app.callbacks.UnaryFunction;
import b7.b0_2;
import com.ralbetro.mca.AssistantMemoryTurnEntity;
import com.ralbetro.mca.DiagnosticsFields;
import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.TuningJobEntity;
import com.ralbetro.mca.TuningJournalEntity;
import com.ralbetro.mca.WebSearchFields;
import ee.l_2;
import n6.Connection;
import n6.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DatabaseQueryBlock implements UnaryFunction {
    /**
     * Selects the branch in apply. Values 0 to 5 each have their own case, and any other value
     * goes to the default, which does the same as case 6.
     */
    public final int caseId;
    /**
     * In the query cases this string is the SQL passed to prepare. In the copy cases it is a plain
     * value placed into the copied object.
     */
    public final String sessionId;
    public final String keyword;
    /**
     * In the query cases this list is used after keyword, one parameter per element in iteration
     * order. Its iterator is taken without a null check, so it must not be null there.
     */
    public final List idList;

    /**
     * This constructor always yields case 3, the diagnostics copy.
     */
    public DatabaseQueryBlock(String str, String str2, List list) {
        this.caseId = 3;
        this.idList = list;
        this.sessionId = str;
        this.keyword = str2;
    }

    public DatabaseQueryBlock(String str, String str2, List list, int i) {
        this.caseId = i;
        this.sessionId = str;
        this.keyword = str2;
        this.idList = list;
    }

    /**
     * Sets the same three fields as the constructor above, with the list and keyword parameters in
     * swapped positions.
     */
    public DatabaseQueryBlock(String str, List list, String str2, int i) {
        this.caseId = i;
        this.sessionId = str;
        this.idList = list;
        this.keyword = str2;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.caseId) {
            case 0:
                GenerationExecutionFields it2 = (GenerationExecutionFields) it;
                l_2.i("it", it2);
                // A stored value is used when it is non-null. When it is null, the input's
                // webSearchStatusMessage, webSearchDiagnostics or statusMessage is used in its
                // place before the copy.
                String activeToolPackageId = this.sessionId;
                if (activeToolPackageId == null) {
                    activeToolPackageId = it2.webSearchStatusMessage;
                }
                List utilityProfileIds = this.idList;
                if (utilityProfileIds == null) {
                    utilityProfileIds = it2.webSearchDiagnostics;
                }
                String imagegenModuleId = this.keyword;
                if (imagegenModuleId == null) {
                    imagegenModuleId = it2.statusMessage;
                }
                // Every other copy argument is null, and the trailing int is passed unchanged to
                // GenerationExecutionFields.copy.
                return GenerationExecutionFields.copy(it2, null, null, null, null, null, null, imagegenModuleId, null, null,
                        null, null, null, utilityProfileIds, activeToolPackageId, null, 1310463);
            case 1:
                String str = this.keyword;
                List list = this.idList;
                Connection _connection = (Connection) it;
                l_2.i("_connection", _connection);
                // The statement is closed in the finally block, so it is released whether binding
                // and reading finish or throw.
                c_2 statement = _connection.prepare(this.sessionId);
                try {
                    // keyword is passed with index 1 and each idList entry with the next index,
                    // starting at 2. For ids ["a", "b"] the calls use indices 1, 2 and 3; an empty
                    // list leaves only index 1.
                    statement.G(1, str);
                    Iterator it3 = list.iterator();
                    int i = 2;
                    while (it3.hasNext()) {
                        statement.G(i, (String) it3.next());
                        i++;
                    }
                    // After binding, i stops counting parameters and holds the value b0_2.p
                    // returns for "id". Each column name is passed to b0_2.p once, before the
                    // loop, and the resulting ints are reused for every row.
                    i = b0_2.p(statement, "id");
                    int assistantIdIdx = b0_2.p(statement, "assistantId");
                    int sessionIdIdx = b0_2.p(statement, "sessionId");
                    int userTextIdx = b0_2.p(statement, "userText");
                    int assistantTextIdx = b0_2.p(statement, "assistantText");
                    int createdAtIdx = b0_2.p(statement, "createdAt");
                    int isSummarizedIdx = b0_2.p(statement, "isSummarized");
                    ArrayList result = new ArrayList();
                    // One AssistantMemoryTurnEntity is added per pass while r0 returns true. If
                    // the first call returns false, the result is an empty list, not null.
                    while (statement.r0()) {
                        String id = statement.a0(i);
                        String assistantId = statement.a0(assistantIdIdx);
                        String sessionId = statement.a0(sessionIdIdx);
                        String userText = statement.a0(userTextIdx);
                        String assistantText = statement.a0(assistantTextIdx);
                        long createdAt = statement.getLong(createdAtIdx);
                        // The stored number is read as a long and cast to int before the
                        // comparison, so 1 gives true and 0 gives false. Only the low 32 bits
                        // decide the result.
                        boolean isSummarized = ((int) statement.getLong(isSummarizedIdx)) != 0;
                        result.add(new AssistantMemoryTurnEntity(id, assistantId, sessionId, userText, assistantText, createdAt, isSummarized));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            case 2:
                String str2 = this.keyword;
                List list2 = this.idList;
                Connection _connection2 = (Connection) it;
                l_2.i("_connection", _connection2);
                c_2 statement2 = _connection2.prepare(this.sessionId);
                try {
                    statement2.G(1, str2);
                    Iterator it4 = list2.iterator();
                    int i2 = 2;
                    while (it4.hasNext()) {
                        statement2.G(i2, (String) it4.next());
                        i2++;
                    }
                    // Binding follows the same scheme as case 1. The boolean returned by this
                    // single r0 call is ignored, and the result is the value of k_2.j0 on the same
                    // connection, boxed as an Integer.
                    statement2.r0();
                    return Integer.valueOf(k_2.j0(_connection2));
                } finally {
                    statement2.close();
                }
            case 3:
                DiagnosticsFields diagnostics = (DiagnosticsFields) it;
                l_2.i("it", diagnostics);
                // Puts the three stored values and a fixed status string into the copy. The
                // trailing 7 is passed unchanged to copy$default.
                return DiagnosticsFields.copy$default(diagnostics, null, null,
                        this.idList, this.sessionId, this.keyword, "诊断报告已刷新", 7);
            case 4:
                String str3 = this.keyword;
                List list3 = this.idList;
                Connection _connection3 = (Connection) it;
                l_2.i("_connection", _connection3);
                c_2 statement3 = _connection3.prepare(this.sessionId);
                try {
                    statement3.G(1, str3);
                    Iterator it5 = list3.iterator();
                    int i3 = 2;
                    while (it5.hasNext()) {
                        statement3.G(i3, (String) it5.next());
                        i3++;
                    }
                    // All twelve indices are obtained before the row loop and reused for each row.
                    int jobIdIdx = b0_2.p(statement3, "jobId");
                    int identityKeyIdx = b0_2.p(statement3, "identityKey");
                    int tuningJobStateIdx = b0_2.p(statement3, "state");
                    int candidateProfileIdIdx = b0_2.p(statement3, "candidateProfileId");
                    int phaseIdx = b0_2.p(statement3, "phase");
                    int autoApplyLoadChanges = b0_2.p(statement3, "autoApplyLoadChanges");
                    int cancellationRequestedIdx = b0_2.p(statement3, "cancellationRequested");
                    int failureCodeIdx = b0_2.p(statement3, "failureCode");
                    int failureSummary = b0_2.p(statement3, "failureSummary");
                    int createdAt = b0_2.p(statement3, "createdAt");
                    int updatedAt = b0_2.p(statement3, "updatedAt");
                    int lastHeartbeat = b0_2.p(statement3, "lastHeartbeatAt");
                    ArrayList tuningJobStates = new ArrayList();
                    while (statement3.r0()) {
                        String jobId = statement3.a0(jobIdIdx);
                        String identityKey = statement3.a0(identityKeyIdx);
                        String state = statement3.a0(tuningJobStateIdx);
                        // Only candidateProfileId, failureCode and failureSummary are checked with
                        // isNull, which turns a SQL NULL into a Java null. The other text columns
                        // are read directly.
                        String candidateProfileId = statement3.isNull(candidateProfileIdIdx) ? null : statement3.a0(candidateProfileIdIdx);
                        String phase = statement3.a0(phaseIdx);
                        // Both flags use the same nonzero test as case 1.
                        boolean autoApplyLoadChangesValue = ((int) statement3.getLong(autoApplyLoadChanges)) != 0;
                        boolean cancellationRequested = ((int) statement3.getLong(cancellationRequestedIdx)) != 0;
                        String failureCode = statement3.isNull(failureCodeIdx) ? null : statement3.a0(failureCodeIdx);
                        String failureSummaryValue = statement3.isNull(failureSummary) ? null : statement3.a0(failureSummary);
                        // The three timestamp columns are read as longs straight into the
                        // constructor.
                        tuningJobStates.add(new TuningJobEntity(jobId, identityKey, state, candidateProfileId, phase, autoApplyLoadChangesValue, cancellationRequested, failureCode, failureSummaryValue,
                                statement3.getLong(createdAt), statement3.getLong(updatedAt), statement3.getLong(lastHeartbeat)));
                    }
                    return tuningJobStates;
                } finally {
                    statement3.close();
                }
            case 5:
                String str4 = this.keyword;
                List list4 = this.idList;
                Connection _connection4 = (Connection) it;
                l_2.i("_connection", _connection4);
                c_2 statement4 = _connection4.prepare(this.sessionId);
                try {
                    statement4.G(1, str4);
                    Iterator it6 = list4.iterator();
                    int i4 = 2;
                    while (it6.hasNext()) {
                        statement4.G(i4, (String) it6.next());
                        i4++;
                    }
                    int transactionId = b0_2.p(statement4, "transactionId");
                    int identityKey = b0_2.p(statement4, "identityKey");
                    int jobId2 = b0_2.p(statement4, "jobId");
                    int pendingProfileIdIdx = b0_2.p(statement4, "pendingProfileId");
                    int rollbackTargetProfileIdIdx = b0_2.p(statement4, "rollbackTargetProfileId");
                    int resolvedLoadSignatureIdx = b0_2.p(statement4, "resolvedLoadSignature");
                    int state3Idx = b0_2.p(statement4, "state");
                    int stageIdx = b0_2.p(statement4, "stage");
                    int recoveryAttemptsIdx = b0_2.p(statement4, "recoveryAttempts");
                    int createdAt2Idx = b0_2.p(statement4, "createdAt");
                    int updatedAtIdx = b0_2.p(statement4, "updatedAt");
                    ArrayList tuningJournalStates = new ArrayList();
                    while (statement4.r0()) {
                        String transactionId2 = statement4.a0(transactionId);
                        String identityKey2 = statement4.a0(identityKey);
                        // In this query only jobId and rollbackTargetProfileId are checked with
                        // isNull. The other text columns are read directly.
                        String jobId3 = statement4.isNull(jobId2) ? null : statement4.a0(jobId2);
                        String pendingProfileId = statement4.a0(pendingProfileIdIdx);
                        String rollbackTargetProfileId = statement4.isNull(rollbackTargetProfileIdIdx) ? null : statement4.a0(rollbackTargetProfileIdIdx);
                        String resolvedLoadSignature = statement4.a0(resolvedLoadSignatureIdx);
                        String state3 = statement4.a0(state3Idx);
                        String stage = statement4.a0(stageIdx);
                        // recoveryAttempts is narrowed from long to int, so a stored value outside
                        // the int range wraps.
                        int recoveryAttempts = (int) statement4.getLong(recoveryAttemptsIdx);
                        long createdAt2 = statement4.getLong(createdAt2Idx);
                        long updatedAt2 = statement4.getLong(updatedAtIdx);
                        tuningJournalStates.add(new TuningJournalEntity(transactionId2, identityKey2, jobId3, pendingProfileId, rollbackTargetProfileId, resolvedLoadSignature, state3, stage, recoveryAttempts, createdAt2, updatedAt2));
                    }
                    return tuningJournalStates;
                } finally {
                    statement4.close();
                }
            case 6:
                // Writes sessionId, idList and keyword into the copied search fields, along with
                // the boolean false. The default branch repeats this exactly, so any caseId
                // without its own case acts as case 6.
                return WebSearchFields.copy(
                        (WebSearchFields) it, null, null, null, false, this.sessionId, this.idList, null, this.keyword, 159);
            default:
                return WebSearchFields.copy(
                        (WebSearchFields) it, null, null, null, false, this.sessionId, this.idList, null, this.keyword, 159);
        }
    }
}
