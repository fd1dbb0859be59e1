/*
 * Runs one of many fixed SQL statements, or one small value transform, chosen by an int index,
 * using one string argument that is held for the instance's lifetime. c is the sole entry point:
 * it switches on caseIndex, and each SQL branch casts its argument to n6.a_2, gets an n6.c_2 from
 * w0 with the literal SQL, hands queryArg to G, calls r0, and closes the statement before it
 * returns or rethrows. Single-row lookups give null when r0 returns false, list lookups give an
 * ArrayList that may be empty, and write statements give either an Integer from k_2.j0 or
 * nd.a0_2.a. The transform branches put queryArg into a record copy or use it as match text for
 * world book entries, and case 11 builds a case-12 instance that carries this instance's queryArg.
 * Any Throwable leaves c unwrapped, by way of sneakyThrow.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.video.VideoMediaAssetEntity;
import app.video.VideoRunEntity;
import app.video.VideoWorkflowRevisionEntity;

/**
 * Query bodies and small state transforms, selected by {@link #caseIndex}.
 */
public final class DatabaseQueryBlock implements app.callbacks.UnaryFunction {
    /**
     * Selects the branch in c. The values 0 to 28 each map to one case, and every other value,
     * negative or above 28, reaches the default branch, which runs markWorkSpecCancelled. The
     * field is final, so an instance always performs the same operation, and a different operation
     * needs a different instance, as case 11 does when it builds one with index 12.
     */
    public final int caseIndex;
    /**
     * The only input besides c's argument. SQL branches pass it to G, twice in pruneRunEvents
     * because that SQL repeats the runId placeholder. Transform branches copy it into the returned
     * record or use it as the text that world book keys are matched against. In case 8 it goes
     * through String.concat, which throws NullPointerException for a null argument, so that branch
     * needs a non-null value.
     */
    public final String queryArg;

    /**
     * The parameter order is queryArg then caseIndex, the reverse of the field order. Case 11
     * depends on this when it calls new DatabaseQueryBlock(this.queryArg, 12). A swapped pair
     * would be caught by the compiler, because one parameter is a String and the other an int.
     */
    public DatabaseQueryBlock(String queryArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.queryArg = queryArg;
    }

    /**
     * Removes the asset row for queryArg only when its deletedAt column is already non-NULL. An
     * asset that has not been marked deleted is left untouched, and the call has no effect on it.
     * The Integer returned comes from k_2.j0 on the same connection, called after r0 has run while
     * the statement is still open.
     */
    private final Object deleteDeletedMediaAsset(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("DELETE FROM video_media_assets WHERE mediaId = ? AND deletedAt IS NOT NULL");
        try {
            statement.G(1, this.queryArg);
            // The boolean from r0 is not used here; the method goes straight on to k_2.j0.
            statement.r0();
            return Integer.valueOf(androidx.media3.common.audio.k_2.j0(_connection));
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one asset by mediaId. LIMIT 1 means at most one row is read, and when r0 returns
     * false the method returns null rather than throwing. The SQL does not filter on deletedAt, so
     * a soft-deleted asset still comes back with its deletedAt filled in, and callers that want
     * only live assets must check that field.
     */
    private final Object findMediaAsset(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM video_media_assets WHERE mediaId = ? LIMIT 1");
        try {
            statement.G(1, this.queryArg);
            // Each column name is passed to p once, before any row is read, and the resulting ints
            // are reused when values are pulled. The same fifteen names appear in
            // listMediaAssetsByRun, so a column added to video_media_assets must be added in both
            // places.
            int mediaIdIndex = b7.b0_2.p(statement, "mediaId");
            int runIdIndex = b7.b0_2.p(statement, "runId");
            int mimeTypeIndex = b7.b0_2.p(statement, "mimeType");
            int relativePathIndex = b7.b0_2.p(statement, "relativePath");
            int sizeBytesIndex = b7.b0_2.p(statement, "sizeBytes");
            int sha256Index = b7.b0_2.p(statement, "sha256");
            int widthIndex = b7.b0_2.p(statement, "width");
            int heightIndex = b7.b0_2.p(statement, "height");
            int durationUsIndex = b7.b0_2.p(statement, "durationUs");
            int fpsIndex = b7.b0_2.p(statement, "fps");
            int frameCountIndex = b7.b0_2.p(statement, "frameCount");
            int codecIndex = b7.b0_2.p(statement, "codec");
            int hasAudioIndex = b7.b0_2.p(statement, "hasAudio");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int deletedAtIndex = b7.b0_2.p(statement, "deletedAt");
            VideoMediaAssetEntity videoMediaAssetEntity = null;
            // Starts as null and is replaced only when the deletedAt column is not NULL, because
            // the isNull check is what lets a NULL column become a Java null instead of going
            // through getLong. Declaring it outside the if does no harm here, since at most one
            // row is read.
            Long deletedAt = null;
            if (statement.r0()) {
                String mediaId = statement.a0(mediaIdIndex);
                String runId = statement.a0(runIdIndex);
                String mimeType = statement.a0(mimeTypeIndex);
                String relativePath = statement.a0(relativePathIndex);
                long sizeBytes = statement.getLong(sizeBytesIndex);
                String sha256 = statement.a0(sha256Index);
                long width = statement.getLong(widthIndex);
                long height = statement.getLong(heightIndex);
                long durationUs = statement.getLong(durationUsIndex);
                long fps = statement.getLong(fpsIndex);
                long frameCount = statement.getLong(frameCountIndex);
                String codec = statement.a0(codecIndex);
                // The column holds an integer. The value from getLong is cast to int, and any
                // non-zero result becomes true, so 1 gives true and 0 gives false.
                boolean hasAudio = ((int) statement.getLong(hasAudioIndex)) != 0;
                long createdAt = statement.getLong(createdAtIndex);
                if (!statement.isNull(deletedAtIndex)) {
                    deletedAt = Long.valueOf(statement.getLong(deletedAtIndex));
                }
                // The constructor arguments follow the column order read above.
                // VideoMediaAssetEntity takes fifteen positional values, many of them longs, so a
                // swapped pair such as width and height would still compile.
                videoMediaAssetEntity = new VideoMediaAssetEntity(mediaId, runId, mimeType, relativePath, sizeBytes, sha256, width, height, durationUs, fps, frameCount, codec, hasAudio, createdAt, deletedAt);
            }
            return videoMediaAssetEntity;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one run by runId and maps its twenty-three columns into a VideoRunEntity, or
     * returns null when r0 returns false. Unlike the other lookups, it keeps the entity in a local
     * and returns it after the finally block. The outcome is the same: the statement is closed
     * before the caller receives the result.
     */
    private final Object findRun(Object argument) throws Exception {
        VideoRunEntity videoRunEntity;
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM video_runs WHERE runId = ? LIMIT 1");
        try {
            statement.G(1, this.queryArg);
            int runIdIndex = b7.b0_2.p(statement, "runId");
            int attemptIdIndex = b7.b0_2.p(statement, "attemptId");
            int requestIdIndex = b7.b0_2.p(statement, "requestId");
            int stateVersionIndex = b7.b0_2.p(statement, "stateVersion");
            int workflowIdIndex = b7.b0_2.p(statement, "workflowId");
            int revisionIdIndex = b7.b0_2.p(statement, "revisionId");
            int backendIndex = b7.b0_2.p(statement, "backend");
            int modelFingerprintIndex = b7.b0_2.p(statement, "modelFingerprint");
            int profileFingerprintIndex = b7.b0_2.p(statement, "profileFingerprint");
            int snapshotJsonIndex = b7.b0_2.p(statement, "snapshotJson");
            int stateIndex = b7.b0_2.p(statement, "state");
            int resourceStateIndex = b7.b0_2.p(statement, "resourceState");
            int stageIndex = b7.b0_2.p(statement, "stage");
            int stepIndex = b7.b0_2.p(statement, "step");
            int stepTotalIndex = b7.b0_2.p(statement, "stepTotal");
            int errorCodeIndex = b7.b0_2.p(statement, "errorCode");
            int errorDetailIndex = b7.b0_2.p(statement, "errorDetail");
            int outputMediaIdIndex = b7.b0_2.p(statement, "outputMediaId");
            int remoteEndpointIdIndex = b7.b0_2.p(statement, "remoteEndpointId");
            int remotePromptIdIndex = b7.b0_2.p(statement, "remotePromptId");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            int terminalAtIndex = b7.b0_2.p(statement, "terminalAt");
            VideoRunEntity result = null;
            Long terminalAt = null;
            if (statement.r0()) {
                String runId = statement.a0(runIdIndex);
                String attemptId = statement.a0(attemptIdIndex);
                String requestId = statement.a0(requestIdIndex);
                // Read as a long and narrowed to int with a cast, which keeps the low 32 bits. A
                // value inside int range, such as 7, comes through unchanged.
                int stateVersion = (int) statement.getLong(stateVersionIndex);
                String workflowId = statement.a0(workflowIdIndex);
                String revisionId = statement.a0(revisionIdIndex);
                String backend = statement.a0(backendIndex);
                String modelFingerprint = statement.a0(modelFingerprintIndex);
                String profileFingerprint = statement.a0(profileFingerprintIndex);
                String snapshotJson = statement.a0(snapshotJsonIndex);
                String state = statement.a0(stateIndex);
                String resourceState = statement.a0(resourceStateIndex);
                String stage = statement.a0(stageIndex);
                // step, stepTotal, errorCode, errorDetail, outputMediaId, remoteEndpointId,
                // remotePromptId and terminalAt go through isNull first and may be null in the
                // entity. The other fifteen columns are read with no NULL check.
                Long step = statement.isNull(stepIndex) ? null : Long.valueOf(statement.getLong(stepIndex));
                Long stepTotal = statement.isNull(stepTotalIndex) ? null : Long.valueOf(statement.getLong(stepTotalIndex));
                String errorCode = statement.isNull(errorCodeIndex) ? null : statement.a0(errorCodeIndex);
                String errorDetail = statement.isNull(errorDetailIndex) ? null : statement.a0(errorDetailIndex);
                String outputMediaId = statement.isNull(outputMediaIdIndex) ? null : statement.a0(outputMediaIdIndex);
                String remoteEndpointId = statement.isNull(remoteEndpointIdIndex) ? null : statement.a0(remoteEndpointIdIndex);
                String remotePromptId = statement.isNull(remotePromptIdIndex) ? null : statement.a0(remotePromptIdIndex);
                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                if (!statement.isNull(terminalAtIndex)) {
                    terminalAt = Long.valueOf(statement.getLong(terminalAtIndex));
                }
                result = new VideoRunEntity(runId, attemptId, requestId, stateVersion, workflowId, revisionId, backend, modelFingerprint, profileFingerprint, snapshotJson, state, resourceState, stage, step, stepTotal, errorCode, errorDetail, outputMediaId, remoteEndpointId, remotePromptId, createdAt, updatedAt, terminalAt);
            }
            // Copied into the outer local so the return can sit after finally. statement.close has
            // run by the time the value is returned.
            videoRunEntity = result;
        } finally {
            statement.close();
        }
        return videoRunEntity;
    }

    /**
     * Returns every asset row whose runId equals queryArg, newest createdAt first, as an ArrayList
     * of VideoMediaAssetEntity. A run with no assets yields an empty list, never null. Rows with a
     * non-NULL deletedAt are included, since the SQL has no filter on that column. The ORDER BY
     * has only one key, so rows that tie on createdAt come back in whatever order the database
     * returns them.
     */
    private final Object listMediaAssetsByRun(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM video_media_assets WHERE runId = ? ORDER BY createdAt DESC");
        try {
            statement.G(1, this.queryArg);
            int mediaIdIndex = b7.b0_2.p(statement, "mediaId");
            int runIdIndex = b7.b0_2.p(statement, "runId");
            int mimeTypeIndex = b7.b0_2.p(statement, "mimeType");
            int relativePathIndex = b7.b0_2.p(statement, "relativePath");
            int sizeBytesIndex = b7.b0_2.p(statement, "sizeBytes");
            int sha256Index = b7.b0_2.p(statement, "sha256");
            int widthIndex = b7.b0_2.p(statement, "width");
            int heightIndex = b7.b0_2.p(statement, "height");
            int durationUsIndex = b7.b0_2.p(statement, "durationUs");
            int fpsIndex = b7.b0_2.p(statement, "fps");
            int frameCountIndex = b7.b0_2.p(statement, "frameCount");
            int codecIndex = b7.b0_2.p(statement, "codec");
            int hasAudioIndex = b7.b0_2.p(statement, "hasAudio");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int deletedAtIndex = b7.b0_2.p(statement, "deletedAt");
            // A raw ArrayList, filled by the while loop. Because r0 is checked before each row,
            // zero rows leave the list empty, and it is returned as is.
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                String mediaId = statement.a0(mediaIdIndex);
                String runId = statement.a0(runIdIndex);
                String mimeType = statement.a0(mimeTypeIndex);
                String relativePath = statement.a0(relativePathIndex);
                long sizeBytes = statement.getLong(sizeBytesIndex);
                String sha256 = statement.a0(sha256Index);
                long width = statement.getLong(widthIndex);
                long height = statement.getLong(heightIndex);
                long durationUs = statement.getLong(durationUsIndex);
                long fps = statement.getLong(fpsIndex);
                long frameCount = statement.getLong(frameCountIndex);
                String codec = statement.a0(codecIndex);
                boolean hasAudio = ((int) statement.getLong(hasAudioIndex)) != 0;
                long createdAt = statement.getLong(createdAtIndex);
                // Computed fresh for each row with a ternary, so a NULL deletedAt in one row
                // yields null even when the row before it had a value.
                Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                arrayList.add(new VideoMediaAssetEntity(mediaId, runId, mimeType, relativePath, sizeBytes, sha256, width, height, durationUs, fps, frameCount, codec, hasAudio, createdAt, deletedAt));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Example: a run whose events have ids 1 to 250 keeps ids 51 to 250. The subquery picks the
     * 200 highest ids for that run, and the outer DELETE removes the rest. A run with 200 or fewer
     * events loses nothing. Events of other runs are never touched, because both the outer WHERE
     * and the subquery filter on the same runId.
     */
    private final Object pruneRunEvents(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        // Keeps only the newest 200 events of the run.
        n6.c_2 statement = _connection.w0("DELETE FROM video_run_events WHERE runId = ? AND id NOT IN (SELECT id FROM video_run_events WHERE runId = ? ORDER BY id DESC LIMIT ?)");
        try {
            // The same queryArg goes to positions 1 and 2 because runId appears twice in the SQL,
            // once in the outer WHERE and once in the subquery. Both must carry the same value so
            // that the kept ids come from the run being pruned.
            statement.G(1, this.queryArg);
            statement.G(2, this.queryArg);
            // Given to f at position 3, which lines up with LIMIT ? in the subquery. Changing 200
            // here changes how many events survive.
            statement.f(3, 200);
            statement.r0();
            // The statement is closed by hand on each path instead of in a finally block: here
            // before nd.a0_2.a is returned, and in the catch before the rethrow. It is closed
            // whether r0 returns or throws.
            statement.close();
            return nd.a0_2.a;
        } catch (Throwable thrown) {
            statement.close();
            throw thrown;
        }
    }

    /**
     * Looks up one workflow revision by revisionId and returns a VideoWorkflowRevisionEntity, or
     * null when r0 returns false. Of the nine columns, only rawSourceRef is checked with isNull.
     */
    private final Object findWorkflowRevision(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM video_workflow_revisions WHERE revisionId = ? LIMIT 1");
        try {
            statement.G(1, this.queryArg);
            int revisionIdIndex = b7.b0_2.p(statement, "revisionId");
            int workflowIdIndex = b7.b0_2.p(statement, "workflowId");
            int sourceIndex = b7.b0_2.p(statement, "source");
            int schemaVersionIndex = b7.b0_2.p(statement, "schemaVersion");
            int canonicalGraphJsonIndex = b7.b0_2.p(statement, "canonicalGraphJson");
            int rawSourceRefIndex = b7.b0_2.p(statement, "rawSourceRef");
            int canonicalSha256Index = b7.b0_2.p(statement, "canonicalSha256");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            String rawSourceRef = null;
            Object result = null;
            if (statement.r0()) {
                String revisionId = statement.a0(revisionIdIndex);
                String workflowId = statement.a0(workflowIdIndex);
                String source = statement.a0(sourceIndex);
                int schemaVersion = (int) statement.getLong(schemaVersionIndex);
                String canonicalGraphJson = statement.a0(canonicalGraphJsonIndex);
                if (!statement.isNull(rawSourceRefIndex)) {
                    rawSourceRef = statement.a0(rawSourceRefIndex);
                }
                // The last three values are read inside the argument list. Java evaluates
                // arguments left to right, so canonicalSha256 is read before createdAt and
                // updatedAt, all while the statement is still open.
                result = new VideoWorkflowRevisionEntity(revisionId, workflowId, source, schemaVersion, canonicalGraphJson, rawSourceRef, statement.a0(canonicalSha256Index), statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Answers whether any dependency row names queryArg as its prerequisite. The SQL yields a
     * single 0 or 1 from COUNT(*)>0, read from column 0. For example, two matching rows give 1 and
     * so true; none give 0 and so false.
     */
    private final Object hasDependents(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        try {
            statement.G(1, this.queryArg);
            boolean result = false;
            if (statement.r0()) {
                if (((int) statement.getLong(0)) != 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            // Reached only if r0 returns false. An aggregate query with no GROUP BY yields one row
            // even when no dependency matches, so the usual false result comes from the branch
            // above.
            return Boolean.valueOf(false);
        } finally {
            statement.close();
        }
    }

    /**
     * Collects the work_spec_id of every dependency row whose prerequisite_id is queryArg. Index 0
     * is the only selected column, and the list is empty when no row matches.
     */
    private final Object getDependentWorkSpecIds(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        try {
            statement.G(1, this.queryArg);
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                arrayList.add(statement.a0(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns true when no dependency of work spec queryArg points at a workspec row whose state
     * differs from 2. The SQL yields a single 0 or 1 from COUNT(*)=0. A work spec with no
     * dependency rows at all counts zero and so gives true. A prerequisite id with no workspec row
     * is not in the subquery, so it does not change the result either.
     */
    private final Object areAllPrerequisitesSucceeded(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        try {
            statement.G(1, this.queryArg);
            boolean result = false;
            if (statement.r0()) {
                // Example: with one prerequisite in state 2 and one in state 1, COUNT(*) is 1, so
                // the SQL yields 0 and the method returns false. With both in state 2 the count is
                // 0, the SQL yields 1, and the result is true.
                if (((int) statement.getLong(0)) != 0) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            return Boolean.valueOf(false);
        } finally {
            statement.close();
        }
    }

    /**
     * Reads long_value for the preference whose key is queryArg. The result is a Long or null, and
     * null covers two cases that the caller cannot tell apart: no row with that key, and a row
     * whose long_value is NULL.
     */
    private final Object getPreferenceLong(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        // The column name key is quoted with backticks so the SQL reads it as an identifier rather
        // than a keyword.
        n6.c_2 statement = _connection.w0("SELECT long_value FROM Preference where `key`=?");
        try {
            statement.G(1, this.queryArg);
            Long value = null;
            // && stops when r0 returns false, so isNull and getLong are called only after r0
            // returns true.
            if (statement.r0() && !statement.isNull(0)) {
                value = Long.valueOf(statement.getLong(0));
            }
            return value;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes the SystemIdInfo rows for work spec queryArg and returns nd.a0_2.a. Zero matching
     * rows is not an error; the DELETE simply removes nothing. Closing follows the same two-path
     * pattern as pruneRunEvents.
     */
    private final Object deleteSystemIdInfo(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
            statement.G(1, this.queryArg);
            statement.r0();
            statement.close();
            return nd.a0_2.a;
        } catch (Throwable thrown) {
            statement.close();
            throw thrown;
        }
    }

    /**
     * Returns the workname names linked to work spec queryArg. The SQL has no ORDER BY, so they
     * come in the order the database yields them, and the list is empty when the work spec has
     * none.
     */
    private final Object getWorkNames(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT name FROM workname WHERE work_spec_id=?");
        try {
            statement.G(1, this.queryArg);
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                arrayList.add(statement.a0(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Removes the WorkProgress rows for work spec queryArg and returns nd.a0_2.a. As with the
     * other deletes, no matching row makes it a no-op, and close is called on both the return path
     * and the rethrow path.
     */
    private final Object deleteWorkProgress(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("DELETE from WorkProgress where work_spec_id=?");
        try {
            statement.G(1, this.queryArg);
            statement.r0();
            statement.close();
            return nd.a0_2.a;
        } catch (Throwable thrown) {
            statement.close();
            throw thrown;
        }
    }

    /**
     * Finds each workspec whose id appears in workname under the name queryArg. For each row it
     * returns a g7.m_2 with the id in its a field and the converted state in its b field. A name
     * with no work specs, or whose work_spec_id has no workspec row, contributes nothing, so the
     * list may be empty.
     */
    private final Object getWorkStatesByName(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            statement.G(1, this.queryArg);
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                String id = statement.a0(0);
                // The integer state from column 1 is passed to wl.b_2.G, the same call
                // getWorkState uses, so both branches turn stored states into the same a7.p0
                // values.
                a7.p0 workState = wl.b_2.G((int) statement.getLong(1));
                ee.l_2.i("id", id);
                // A fresh g7.m_2 is made for each row and its fields are set directly, so no
                // object is shared between list entries.
                g7.m_2 idAndState = new g7.m_2();
                idAndState.a = id;
                idAndState.b = workState;
                arrayList.add(idAndState);
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the converted state of the workspec whose id is queryArg, or null in two cases: no
     * such row, or a row whose state column is NULL. Only a non-null Integer is passed to
     * wl.b_2.G.
     */
    private final Object getWorkState(Object argument) throws Exception {
        a7.p0 workState;
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT state FROM workspec WHERE id=?");
        try {
            statement.G(1, this.queryArg);
            a7.p0 result = null;
            if (statement.r0()) {
                // The isNull check comes first so that a NULL state becomes null here rather than
                // going through getLong.
                Integer stateValue = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                workState = stateValue != null ? wl.b_2.G(stateValue.intValue()) : null;
            } else {
                workState = null;
            }
            // result ends up equal to workState in both cases, a non-null state or null, so the
            // method returns whatever the branch above produced.
            if (workState != null) {
                result = workState;
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Lists the ids of work specs under the name queryArg whose state is not 2, 3 or 5. A work
     * spec with a NULL state is left out as well, because NOT IN on NULL yields NULL and WHERE
     * keeps only true rows.
     */
    private final Object getUnfinishedWorkIdsByName(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        try {
            statement.G(1, this.queryArg);
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                arrayList.add(statement.a0(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one execution_profile row by profileId and maps its twenty-two columns into a
     * CandidateProfile, or returns null when r0 returns false. listExecutionProfilesByIdentity
     * repeats the same mapping column for column, so both must change together when the table or
     * the CandidateProfile constructor changes.
     */
    private final Object findExecutionProfile(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM execution_profile WHERE profileId = ? LIMIT 1");
        try {
            statement.G(1, this.queryArg);
            int profileIdIndex = b7.b0_2.p(statement, "profileId");
            int identityKeyIndex = b7.b0_2.p(statement, "identityKey");
            int revisionIndex = b7.b0_2.p(statement, "revision");
            int parentCommittedProfileIdIndex = b7.b0_2.p(statement, "parentCommittedProfileId");
            int recordStateIndex = b7.b0_2.p(statement, "recordState");
            int verificationLevelIndex = b7.b0_2.p(statement, "verificationLevel");
            int desiredProfileSignatureIndex = b7.b0_2.p(statement, "desiredProfileSignature");
            int resolvedLoadSignatureIndex = b7.b0_2.p(statement, "resolvedLoadSignature");
            int activeLoadedSignatureIndex = b7.b0_2.p(statement, "activeLoadedSignature");
            int committedExecutionSignatureIndex = b7.b0_2.p(statement, "committedExecutionSignature");
            int runtimeOverrideSignatureIndex = b7.b0_2.p(statement, "runtimeOverrideSignature");
            int effectiveExecutionSignatureIndex = b7.b0_2.p(statement, "effectiveExecutionSignature");
            int resolvedLoadJsonIndex = b7.b0_2.p(statement, "resolvedLoadJson");
            int committedExecutionJsonIndex = b7.b0_2.p(statement, "committedExecutionJson");
            int quarantinedOverridesJsonIndex = b7.b0_2.p(statement, "quarantinedOverridesJson");
            int sourceSummaryJsonIndex = b7.b0_2.p(statement, "sourceSummaryJson");
            int profileJsonIndex = b7.b0_2.p(statement, "profileJson");
            int failureStageIndex = b7.b0_2.p(statement, "failureStage");
            int failureCodeIndex = b7.b0_2.p(statement, "failureCode");
            int failureSummaryIndex = b7.b0_2.p(statement, "failureSummary");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            // Declared before the if and assigned only when the column is not NULL. This works
            // because at most one row is read; the list variant declares it inside its loop.
            String failureSummary = null;
            Object result = null;
            if (statement.r0()) {
                String profileId = statement.a0(profileIdIndex);
                String identityKey = statement.a0(identityKeyIndex);
                long revision = statement.getLong(revisionIndex);
                // parentCommittedProfileId, failureStage, failureCode and failureSummary are the
                // only columns checked with isNull here; the others are read directly.
                String parentCommittedProfileId = statement.isNull(parentCommittedProfileIdIndex) ? null : statement.a0(parentCommittedProfileIdIndex);
                String recordState = statement.a0(recordStateIndex);
                String verificationLevel = statement.a0(verificationLevelIndex);
                String desiredProfileSignature = statement.a0(desiredProfileSignatureIndex);
                String resolvedLoadSignature = statement.a0(resolvedLoadSignatureIndex);
                String activeLoadedSignature = statement.a0(activeLoadedSignatureIndex);
                String committedExecutionSignature = statement.a0(committedExecutionSignatureIndex);
                String runtimeOverrideSignature = statement.a0(runtimeOverrideSignatureIndex);
                String effectiveExecutionSignature = statement.a0(effectiveExecutionSignatureIndex);
                String resolvedLoadJson = statement.a0(resolvedLoadJsonIndex);
                String committedExecutionJson = statement.a0(committedExecutionJsonIndex);
                String quarantinedOverridesJson = statement.a0(quarantinedOverridesJsonIndex);
                String sourceSummaryJson = statement.a0(sourceSummaryJsonIndex);
                String profileJson = statement.a0(profileJsonIndex);
                String failureStage = statement.isNull(failureStageIndex) ? null : statement.a0(failureStageIndex);
                String failureCode = statement.isNull(failureCodeIndex) ? null : statement.a0(failureCodeIndex);
                if (!statement.isNull(failureSummaryIndex)) {
                    failureSummary = statement.a0(failureSummaryIndex);
                }
                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                result = new CandidateProfile(profileId, identityKey, revision, parentCommittedProfileId, recordState, verificationLevel, desiredProfileSignature, resolvedLoadSignature, activeLoadedSignature, committedExecutionSignature, runtimeOverrideSignature, effectiveExecutionSignature, resolvedLoadJson, committedExecutionJson, quarantinedOverridesJson, sourceSummaryJson, profileJson, failureStage, failureCode, failureSummary, createdAt, updatedAt);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns all runtime_resource_binding rows for profile queryArg, sorted by field ascending,
     * as RuntimeResourceBindingEntity objects. No column is checked for NULL. A profile with no
     * bindings gives an empty list.
     */
    private final Object listResourceBindings(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM runtime_resource_binding WHERE profileId = ? ORDER BY field ASC");
        try {
            statement.G(1, this.queryArg);
            int bindingIdIndex = b7.b0_2.p(statement, "bindingId");
            int identityKeyIndex = b7.b0_2.p(statement, "identityKey");
            int profileIdIndex = b7.b0_2.p(statement, "profileId");
            int fieldIndex = b7.b0_2.p(statement, "field");
            int installationScopeIdIndex = b7.b0_2.p(statement, "installationScopeId");
            int resourceFingerprintIndex = b7.b0_2.p(statement, "resourceFingerprint");
            int resourceValueIndex = b7.b0_2.p(statement, "resourceValue");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                String bindingId = statement.a0(bindingIdIndex);
                String identityKey = statement.a0(identityKeyIndex);
                String profileId = statement.a0(profileIdIndex);
                String field = statement.a0(fieldIndex);
                String installationScopeId = statement.a0(installationScopeIdIndex);
                String resourceFingerprint = statement.a0(resourceFingerprintIndex);
                String resourceValue = statement.a0(resourceValueIndex);
                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                arrayList.add(new RuntimeResourceBindingEntity(bindingId, identityKey, profileId, field, installationScopeId, resourceFingerprint, resourceValue, createdAt, updatedAt));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Picks the runtime_identity row for model queryArg with the greatest updatedAt. When two rows
     * share that updatedAt, the identityKey that sorts last wins, so the choice is fixed. Example:
     * rows (updatedAt 100, key k1) and (100, k2) give k2, and a row with updatedAt 101 would beat
     * both. Returns null when r0 returns false.
     */
    private final Object findLatestIdentityForModel(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM runtime_identity WHERE modelId = ? ORDER BY updatedAt DESC, identityKey DESC LIMIT 1");
        try {
            statement.G(1, this.queryArg);
            // These fourteen column names and the RuntimeIdentityEntity mapping below match
            // findIdentity exactly, so an edit to one belongs in the other.
            int identityKeyIndex = b7.b0_2.p(statement, "identityKey");
            int modelIdIndex = b7.b0_2.p(statement, "modelId");
            int runtimeIndex = b7.b0_2.p(statement, "runtime");
            int artifactFingerprintIndex = b7.b0_2.p(statement, "artifactFingerprint");
            int deviceCapabilityFingerprintIndex = b7.b0_2.p(statement, "deviceCapabilityFingerprint");
            int installationScopeIdIndex = b7.b0_2.p(statement, "installationScopeId");
            int runtimeFingerprintIndex = b7.b0_2.p(statement, "runtimeFingerprint");
            int fieldPolicyFingerprintIndex = b7.b0_2.p(statement, "fieldPolicyFingerprint");
            int ruleFingerprintIndex = b7.b0_2.p(statement, "ruleFingerprint");
            int evaluatorFingerprintIndex = b7.b0_2.p(statement, "evaluatorFingerprint");
            int schemaVersionIndex = b7.b0_2.p(statement, "schemaVersion");
            int identityJsonIndex = b7.b0_2.p(statement, "identityJson");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            RuntimeIdentityEntity identity;
            if (statement.r0()) {
                String identityKey = statement.a0(identityKeyIndex);
                String modelId = statement.a0(modelIdIndex);
                String runtime = statement.a0(runtimeIndex);
                String artifactFingerprint = statement.a0(artifactFingerprintIndex);
                String deviceCapabilityFingerprint = statement.a0(deviceCapabilityFingerprintIndex);
                String installationScopeId = statement.a0(installationScopeIdIndex);
                String runtimeFingerprint = statement.a0(runtimeFingerprintIndex);
                String fieldPolicyFingerprint = statement.a0(fieldPolicyFingerprintIndex);
                String ruleFingerprint = statement.a0(ruleFingerprintIndex);
                String evaluatorFingerprint = statement.a0(evaluatorFingerprintIndex);
                // schemaVersion is narrowed from long to int by a cast. No column in this mapping
                // is checked for NULL.
                int schemaVersion = (int) statement.getLong(schemaVersionIndex);
                String identityJson = statement.a0(identityJsonIndex);
                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                identity = new RuntimeIdentityEntity(identityKey, modelId, runtime, artifactFingerprint, deviceCapabilityFingerprint, installationScopeId, runtimeFingerprint, fieldPolicyFingerprint, ruleFingerprint, evaluatorFingerprint, schemaVersion, identityJson, createdAt, updatedAt);
            } else {
                identity = null;
            }
            return identity;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads the pointer row for identity queryArg, or returns null when r0 returns false. Each of
     * the four profile id pointers may be null on its own; only identityKey and updatedAt are read
     * without a NULL check.
     */
    private final Object findProfilePointers(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM profile_pointers WHERE identityKey = ? LIMIT 1");
        try {
            statement.G(1, this.queryArg);
            int identityKeyIndex = b7.b0_2.p(statement, "identityKey");
            int activeProfileIdIndex = b7.b0_2.p(statement, "activeProfileId");
            int pendingProfileIdIndex = b7.b0_2.p(statement, "pendingProfileId");
            int lastKnownGoodProfileIdIndex = b7.b0_2.p(statement, "lastKnownGoodProfileId");
            int rollbackTargetProfileIdIndex = b7.b0_2.p(statement, "rollbackTargetProfileId");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            String rollbackTargetProfileId = null;
            Object result = null;
            if (statement.r0()) {
                String identityKey = statement.a0(identityKeyIndex);
                String activeProfileId = statement.isNull(activeProfileIdIndex) ? null : statement.a0(activeProfileIdIndex);
                String pendingProfileId = statement.isNull(pendingProfileIdIndex) ? null : statement.a0(pendingProfileIdIndex);
                String lastKnownGoodProfileId = statement.isNull(lastKnownGoodProfileIdIndex) ? null : statement.a0(lastKnownGoodProfileIdIndex);
                if (!statement.isNull(rollbackTargetProfileIdIndex)) {
                    rollbackTargetProfileId = statement.a0(rollbackTargetProfileIdIndex);
                }
                long updatedAt = statement.getLong(updatedAtIndex);
                // ProfilePointersEntity takes updatedAt first, before identityKey, which is not the
                // column order. Keep this argument order whenever the constructor's parameters
                // change.
                result = new ProfilePointersEntity(updatedAt, identityKey, activeProfileId, pendingProfileId, lastKnownGoodProfileId, rollbackTargetProfileId);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every execution_profile row of identity queryArg, highest revision first, as
     * CandidateProfile objects built the same way as in findExecutionProfile. An identity with no
     * profiles gives an empty list.
     */
    private final Object listExecutionProfilesByIdentity(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM execution_profile WHERE identityKey = ? ORDER BY revision DESC");
        try {
            statement.G(1, this.queryArg);
            int profileIdIndex = b7.b0_2.p(statement, "profileId");
            int identityKeyIndex = b7.b0_2.p(statement, "identityKey");
            int revisionIndex = b7.b0_2.p(statement, "revision");
            int parentCommittedProfileIdIndex = b7.b0_2.p(statement, "parentCommittedProfileId");
            int recordStateIndex = b7.b0_2.p(statement, "recordState");
            int verificationLevelIndex = b7.b0_2.p(statement, "verificationLevel");
            int desiredProfileSignatureIndex = b7.b0_2.p(statement, "desiredProfileSignature");
            int resolvedLoadSignatureIndex = b7.b0_2.p(statement, "resolvedLoadSignature");
            int activeLoadedSignatureIndex = b7.b0_2.p(statement, "activeLoadedSignature");
            int committedExecutionSignatureIndex = b7.b0_2.p(statement, "committedExecutionSignature");
            int runtimeOverrideSignatureIndex = b7.b0_2.p(statement, "runtimeOverrideSignature");
            int effectiveExecutionSignatureIndex = b7.b0_2.p(statement, "effectiveExecutionSignature");
            int resolvedLoadJsonIndex = b7.b0_2.p(statement, "resolvedLoadJson");
            int committedExecutionJsonIndex = b7.b0_2.p(statement, "committedExecutionJson");
            int quarantinedOverridesJsonIndex = b7.b0_2.p(statement, "quarantinedOverridesJson");
            int sourceSummaryJsonIndex = b7.b0_2.p(statement, "sourceSummaryJson");
            int profileJsonIndex = b7.b0_2.p(statement, "profileJson");
            int failureStageIndex = b7.b0_2.p(statement, "failureStage");
            int failureCodeIndex = b7.b0_2.p(statement, "failureCode");
            int failureSummaryIndex = b7.b0_2.p(statement, "failureSummary");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                String profileId = statement.a0(profileIdIndex);
                String identityKey = statement.a0(identityKeyIndex);
                long revision = statement.getLong(revisionIndex);
                // Holds the isNull result once, and the next line uses it to choose between null
                // and the column's text.
                boolean parentMissing = statement.isNull(parentCommittedProfileIdIndex);
                // Declared inside the loop so each row starts with null. If it lived outside the
                // loop, a row with a NULL failureSummary would keep the previous row's summary.
                String failureSummary = null;
                String parentCommittedProfileId = parentMissing ? null : statement.a0(parentCommittedProfileIdIndex);
                String recordState = statement.a0(recordStateIndex);
                String verificationLevel = statement.a0(verificationLevelIndex);
                String desiredProfileSignature = statement.a0(desiredProfileSignatureIndex);
                String resolvedLoadSignature = statement.a0(resolvedLoadSignatureIndex);
                String activeLoadedSignature = statement.a0(activeLoadedSignatureIndex);
                String committedExecutionSignature = statement.a0(committedExecutionSignatureIndex);
                String runtimeOverrideSignature = statement.a0(runtimeOverrideSignatureIndex);
                String effectiveExecutionSignature = statement.a0(effectiveExecutionSignatureIndex);
                String resolvedLoadJson = statement.a0(resolvedLoadJsonIndex);
                String committedExecutionJson = statement.a0(committedExecutionJsonIndex);
                String quarantinedOverridesJson = statement.a0(quarantinedOverridesJsonIndex);
                String sourceSummaryJson = statement.a0(sourceSummaryJsonIndex);
                String profileJson = statement.a0(profileJsonIndex);
                String failureStage = statement.isNull(failureStageIndex) ? null : statement.a0(failureStageIndex);
                String failureCode = statement.isNull(failureCodeIndex) ? null : statement.a0(failureCodeIndex);
                if (!statement.isNull(failureSummaryIndex)) {
                    failureSummary = statement.a0(failureSummaryIndex);
                }
                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                arrayList.add(new CandidateProfile(profileId, identityKey, revision, parentCommittedProfileId, recordState, verificationLevel, desiredProfileSignature, resolvedLoadSignature, activeLoadedSignature, committedExecutionSignature, runtimeOverrideSignature, effectiveExecutionSignature, resolvedLoadJson, committedExecutionJson, quarantinedOverridesJson, sourceSummaryJson, profileJson, failureStage, failureCode, failureSummary, createdAt, updatedAt));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one tuning_journal entry by transactionId, or returns null when r0 returns false.
     * jobId and rollbackTargetProfileId may be null; the other nine columns are read without a
     * NULL check, and recoveryAttempts is narrowed from long to int.
     */
    private final Object findTuningJournal(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM tuning_journal WHERE transactionId = ? LIMIT 1");
        try {
            statement.G(1, this.queryArg);
            int transactionIdIndex = b7.b0_2.p(statement, "transactionId");
            int identityKeyIndex = b7.b0_2.p(statement, "identityKey");
            int jobIdIndex = b7.b0_2.p(statement, "jobId");
            int pendingProfileIdIndex = b7.b0_2.p(statement, "pendingProfileId");
            int rollbackTargetProfileIdIndex = b7.b0_2.p(statement, "rollbackTargetProfileId");
            int resolvedLoadSignatureIndex = b7.b0_2.p(statement, "resolvedLoadSignature");
            int stateIndex = b7.b0_2.p(statement, "state");
            int stageIndex = b7.b0_2.p(statement, "stage");
            int recoveryAttemptsIndex = b7.b0_2.p(statement, "recoveryAttempts");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            String rollbackTargetProfileId = null;
            Object result = null;
            if (statement.r0()) {
                String transactionId = statement.a0(transactionIdIndex);
                String identityKey = statement.a0(identityKeyIndex);
                String jobId = statement.isNull(jobIdIndex) ? null : statement.a0(jobIdIndex);
                String pendingProfileId = statement.a0(pendingProfileIdIndex);
                if (!statement.isNull(rollbackTargetProfileIdIndex)) {
                    rollbackTargetProfileId = statement.a0(rollbackTargetProfileIdIndex);
                }
                String resolvedLoadSignature = statement.a0(resolvedLoadSignatureIndex);
                String state = statement.a0(stateIndex);
                String stage = statement.a0(stageIndex);
                int recoveryAttempts = (int) statement.getLong(recoveryAttemptsIndex);
                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                result = new TuningJournalEntity(transactionId, identityKey, jobId, pendingProfileId, rollbackTargetProfileId, resolvedLoadSignature, state, stage, recoveryAttempts, createdAt, updatedAt);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Uses the same column set and mapping as findLatestIdentityForModel but is keyed by
     * identityKey. LIMIT 1 bounds the read to one row, and null is returned when r0 returns false.
     */
    private final Object findIdentity(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM runtime_identity WHERE identityKey = ? LIMIT 1");
        try {
            statement.G(1, this.queryArg);
            int identityKeyIndex = b7.b0_2.p(statement, "identityKey");
            int modelIdIndex = b7.b0_2.p(statement, "modelId");
            int runtimeIndex = b7.b0_2.p(statement, "runtime");
            int artifactFingerprintIndex = b7.b0_2.p(statement, "artifactFingerprint");
            int deviceCapabilityFingerprintIndex = b7.b0_2.p(statement, "deviceCapabilityFingerprint");
            int installationScopeIdIndex = b7.b0_2.p(statement, "installationScopeId");
            int runtimeFingerprintIndex = b7.b0_2.p(statement, "runtimeFingerprint");
            int fieldPolicyFingerprintIndex = b7.b0_2.p(statement, "fieldPolicyFingerprint");
            int ruleFingerprintIndex = b7.b0_2.p(statement, "ruleFingerprint");
            int evaluatorFingerprintIndex = b7.b0_2.p(statement, "evaluatorFingerprint");
            int schemaVersionIndex = b7.b0_2.p(statement, "schemaVersion");
            int identityJsonIndex = b7.b0_2.p(statement, "identityJson");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            RuntimeIdentityEntity identity;
            if (statement.r0()) {
                String identityKey = statement.a0(identityKeyIndex);
                String modelId = statement.a0(modelIdIndex);
                String runtime = statement.a0(runtimeIndex);
                String artifactFingerprint = statement.a0(artifactFingerprintIndex);
                String deviceCapabilityFingerprint = statement.a0(deviceCapabilityFingerprintIndex);
                String installationScopeId = statement.a0(installationScopeIdIndex);
                String runtimeFingerprint = statement.a0(runtimeFingerprintIndex);
                String fieldPolicyFingerprint = statement.a0(fieldPolicyFingerprintIndex);
                String ruleFingerprint = statement.a0(ruleFingerprintIndex);
                String evaluatorFingerprint = statement.a0(evaluatorFingerprintIndex);
                int schemaVersion = (int) statement.getLong(schemaVersionIndex);
                String identityJson = statement.a0(identityJsonIndex);
                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                identity = new RuntimeIdentityEntity(identityKey, modelId, runtime, artifactFingerprint, deviceCapabilityFingerprint, installationScopeId, runtimeFingerprint, fieldPolicyFingerprint, ruleFingerprint, evaluatorFingerprint, schemaVersion, identityJson, createdAt, updatedAt);
            } else {
                identity = null;
            }
            return identity;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one tuning_job by jobId, or returns null when r0 returns false. candidateProfileId,
     * failureCode and failureSummary may be null; lastHeartbeatAt, createdAt and updatedAt are
     * read as plain longs.
     */
    private final Object findTuningJob(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        n6.c_2 statement = _connection.w0("SELECT * FROM tuning_job WHERE jobId = ? LIMIT 1");
        try {
            statement.G(1, this.queryArg);
            int jobIdIndex = b7.b0_2.p(statement, "jobId");
            int identityKeyIndex = b7.b0_2.p(statement, "identityKey");
            int stateIndex = b7.b0_2.p(statement, "state");
            int candidateProfileIdIndex = b7.b0_2.p(statement, "candidateProfileId");
            int phaseIndex = b7.b0_2.p(statement, "phase");
            int autoApplyLoadChangesIndex = b7.b0_2.p(statement, "autoApplyLoadChanges");
            int cancellationRequestedIndex = b7.b0_2.p(statement, "cancellationRequested");
            int failureCodeIndex = b7.b0_2.p(statement, "failureCode");
            int failureSummaryIndex = b7.b0_2.p(statement, "failureSummary");
            int createdAtIndex = b7.b0_2.p(statement, "createdAt");
            int updatedAtIndex = b7.b0_2.p(statement, "updatedAt");
            int lastHeartbeatAtIndex = b7.b0_2.p(statement, "lastHeartbeatAt");
            String failureSummary = null;
            Object result = null;
            if (statement.r0()) {
                String jobId = statement.a0(jobIdIndex);
                String identityKey = statement.a0(identityKeyIndex);
                String state = statement.a0(stateIndex);
                String candidateProfileId = statement.isNull(candidateProfileIdIndex) ? null : statement.a0(candidateProfileIdIndex);
                String phase = statement.a0(phaseIndex);
                // Both flags are integer columns turned into booleans by comparing the int-cast
                // value with zero, so 0 gives false and 1 gives true.
                boolean autoApplyLoadChanges = ((int) statement.getLong(autoApplyLoadChangesIndex)) != 0;
                boolean cancellationRequested = ((int) statement.getLong(cancellationRequestedIndex)) != 0;
                String failureCode = statement.isNull(failureCodeIndex) ? null : statement.a0(failureCodeIndex);
                if (!statement.isNull(failureSummaryIndex)) {
                    failureSummary = statement.a0(failureSummaryIndex);
                }
                long createdAt = statement.getLong(createdAtIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                long lastHeartbeatAt = statement.getLong(lastHeartbeatAtIndex);
                result = new TuningJobEntity(jobId, identityKey, state, candidateProfileId, phase, autoApplyLoadChanges, cancellationRequested, failureCode, failureSummary, createdAt, updatedAt, lastHeartbeatAt);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Moves work spec queryArg to state 5 and sets stop_reason in the same UPDATE. It then returns
     * the Integer from k_2.j0 on the connection while the statement is still open. An id with no
     * workspec row updates nothing.
     */
    private final Object markWorkSpecCancelled(Object argument) throws Exception {
        n6.a_2 _connection = (n6.a_2) argument;
        ee.l_2.i("_connection", _connection);
        // The CASE reads the state the row had before this UPDATE, because SQL evaluates every SET
        // expression against the old row. A row in state 1 therefore gets stop_reason 1, and a row
        // in state 0 or 2 gets -256, even though state=5 is also set here.
        n6.c_2 statement = _connection.w0("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
        try {
            statement.G(1, this.queryArg);
            statement.r0();
            return Integer.valueOf(androidx.media3.common.audio.k_2.j0(_connection));
        } finally {
            statement.close();
        }
    }

    /**
     * obj is an n6.a_2 for every SQL branch and the value to transform for cases 8 to 12. Each
     * branch casts obj to the type it needs, so a mismatched obj fails with ClassCastException,
     * which the catch rethrows unchanged.
     */
    @Override
    public final Object c(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0:
                    return findExecutionProfile(obj);
                case 1:
                    return listResourceBindings(obj);
                case 2:
                    return findLatestIdentityForModel(obj);
                case 3:
                    return findProfilePointers(obj);
                case 4:
                    return listExecutionProfilesByIdentity(obj);
                case 5:
                    return findTuningJournal(obj);
                case 6:
                    return findIdentity(obj);
                case 7:
                    return findTuningJob(obj);
                case 8: {
                    // Returns a copy of obj made by ModelCatalogFields.copy. The tenth argument
                    // after obj is a fixed message with queryArg appended; the other arguments are
                    // null, false or 0L values plus the final int constant. A null queryArg makes
                    // concat throw NullPointerException.
                    return ModelCatalogFields.copy((ModelCatalogFields) obj, null, null, null, null, null, null, null, false, null, "图像引擎校验未开始：".concat(this.queryArg), null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33553407);
                }
                case 9: {
                    // Cases 9 and 10 differ in target type and argument position. Here queryArg is
                    // the first argument after the instance; in case 10 it is the third, and a
                    // fixed message is the fifth.
                    ChatRequestOptions it = (ChatRequestOptions) obj;
                    ee.l_2.i("it", it);
                    return ChatRequestOptions.copy(it, this.queryArg, null, null, null, null, 61);
                }
                case 10: {
                    SendChatImageFields fields = (SendChatImageFields) obj;
                    ee.l_2.i("it", fields);
                    return SendChatImageFields.copy$default(fields, null, null, this.queryArg, null, "图片描述整理结果已过期，未启动生图。请重试。", 23);
                }
                case 11: {
                    WorldBook worldBook = (WorldBook) obj;
                    ee.l_2.i("book", worldBook);
                    // Chains calls over worldBook.entries. E0 is applied to the entries, and its
                    // result goes through f0 with DispatchFunction(3). That result goes through f0
                    // again with a new case-12 DatabaseQueryBlock carrying this queryArg, and n0
                    // takes the outcome with a ModelNotifier built from worldBook and 25. The
                    // nesting fixes the order, so swapping the two f0 calls changes which function
                    // receives the other's output.
                    return zg.l_2.n0(zg.l_2.f0(zg.l_2.f0(od.p_2.E0(worldBook.entries), new DispatchFunction(3)), new DatabaseQueryBlock(this.queryArg, 12)), new ModelNotifier(worldBook, 25));
                }
                case 12: {
                    // Decides whether one world book entry applies to queryArg and returns a
                    // Boolean. A constant entry always applies. Otherwise a primary key must
                    // match, and a selective entry that has secondary keys also needs one
                    // secondary key to match. Example: a selective entry with keys [a, b] and
                    // secondary [x] returns true only if a or b matches and x matches; the same
                    // entry, if non-selective, returns true as soon as a or b matches.
                    WorldBookEntry entry = (WorldBookEntry) obj;
                    ee.l_2.i("entry", entry);
                    // Checked before the keys, so a constant entry returns true even with an empty
                    // key list.
                    if (entry.constant) {
                        return true;
                    }
                    List<String> keys = entry.keys;
                    List<String> secondaryKeys = entry.secondaryKeys;
                    // A non-constant entry with no primary keys can never match, whatever its
                    // secondary keys hold.
                    if (keys.isEmpty()) {
                        return false;
                    }
                    Iterator<String> keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        // The loop stops at the first primary key that matches, and the remaining
                        // primary keys are not tried, because from here the outcome depends only
                        // on the secondary keys.
                        if (WorldBookKeywordMatcher.matchesQuery(keyIterator.next(), entry, this.queryArg)) {
                            // Non-selective entries, and selective entries without secondary keys,
                            // need nothing beyond this one primary match.
                            if (!entry.selective || secondaryKeys.isEmpty()) {
                                return true;
                            }
                            if (secondaryKeys.isEmpty()) {
                                return false;
                            }
                            // Any one matching secondary key is enough. If none matches, the entry
                            // fails even though a primary key matched.
                            Iterator<String> secondaryIterator = secondaryKeys.iterator();
                            while (secondaryIterator.hasNext()) {
                                if (WorldBookKeywordMatcher.matchesQuery(secondaryIterator.next(), entry, this.queryArg)) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    }
                    // Reached when no primary key matches queryArg.
                    return false;
                }
                case 13:
                    return findMediaAsset(obj);
                case 14:
                    return findRun(obj);
                case 15:
                    return deleteDeletedMediaAsset(obj);
                case 16:
                    return listMediaAssetsByRun(obj);
                case 17:
                    return pruneRunEvents(obj);
                case 18:
                    return findWorkflowRevision(obj);
                case 19:
                    return hasDependents(obj);
                case 20:
                    return getDependentWorkSpecIds(obj);
                case 21:
                    return areAllPrerequisitesSucceeded(obj);
                case 22:
                    return getPreferenceLong(obj);
                case 23:
                    return deleteSystemIdInfo(obj);
                case 24:
                    return getWorkNames(obj);
                case 25:
                    return deleteWorkProgress(obj);
                case 26:
                    return getWorkStatesByName(obj);
                case 27:
                    return getWorkState(obj);
                case 28:
                    return getUnfinishedWorkIdsByName(obj);
                // Catches every caseIndex not listed above, so an index of 29 or -1 also runs
                // markWorkSpecCancelled.
                default:
                    return markWorkSpecCancelled(obj);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the query helpers unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails, and the compiler
        // accepts throwing a checked Throwable here. The declared RuntimeException return type
        // only lets call sites write throw sneakyThrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
