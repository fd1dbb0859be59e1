/*
 * Implements one-argument operations in a single class, where the operation is picked by an
 * integer fixed at construction. The operations include formatting a byte as two hex digits,
 * checking files and model configs, lowercasing text, turning a regex match or a text line into a
 * pair, and running SQL over a connection. Every call goes through invoke, which switches on opId
 * and casts the argument to the type that branch reads. The only state is the final opId, so an
 * instance can be reused for any number of calls. The SQL branches read rows into lists of entity
 * objects and close their statement in a finally block.
 */
package app.models;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callbacks.UnaryFunction;
import app.localapi.Utils;
import app.video.VideoMediaAssetEntity;
import app.video.VideoRunEntity;
import kotlin.Pair;

/**
 * A caller must pass an argument of the type that its opId's branch casts to. A Byte, File,
 * AdmissionDefaults, ModelConfig, String, ah.h_2 or n6.a_2 given to the wrong branch fails with
 * ClassCastException before any work is done.
 */
public final class QueryDispatcher implements UnaryFunction {
    /**
     * Picks the branch of invoke. The values 0 through 28 have their own cases, and every other
     * value, negative ones included, runs the default branch, the workspec query for state=1.
     */
    public final int opId;

    public QueryDispatcher(int opId) {
        this.opId = opId;
    }

    /**
     * Gets its result only from the switch below. The parameter is named _connection for every
     * branch, but it holds a connection only for opIds 20, 21, 24 to 28 and the default.
     */
    @Override
    public final Object invoke(Object _connection) {
        // Several opIds have identical bodies: 0, 3, 4, 5, 8 and 15; 17, 18 and 19; 2 and 6; 1 and
        // 7; 9 and 11. Editing one case leaves its twins unchanged, so a change meant for all of
        // them must be repeated in each.
        switch (this.opId) {
            case 0: {
                Byte value = (Byte)_connection;
                // Formatter prints a negative Byte as unsigned with %x, so the result is always
                // two lowercase hex digits. For example, byte 10 gives "0a" and byte -1 gives
                // "ff". The one-element array is the varargs list that String.format receives.
                return String.format("%02x", Arrays.copyOf(new Object[]{(byte)value}, 1));
            }
            case 1: {
                AdmissionDefaults it = (AdmissionDefaults)_connection;
                ee.l_2.i("it", it);
                // The argument is not used beyond the call above. The return value is the same
                // nd.a0_2.a field that case 25 returns.
                return nd.a0_2.a;
            }
            case 2: {
                File file = (File)_connection;
                ee.l_2.i("it", file);
                // File.isFile is false for directories and for paths that do not exist, so only
                // existing regular files yield true.
                return file.isFile();
            }
            case 3: {
                Byte value = (Byte)_connection;
                return String.format("%02x", Arrays.copyOf(new Object[]{(byte)value}, 1));
            }
            case 4: {
                Byte value = (Byte)_connection;
                return String.format("%02x", Arrays.copyOf(new Object[]{(byte)value}, 1));
            }
            case 5: {
                Byte value = (Byte)_connection;
                return String.format("%02x", Arrays.copyOf(new Object[]{(byte)value}, 1));
            }
            case 6: {
                File file = (File)_connection;
                ee.l_2.i("it", file);
                return file.isFile();
            }
            case 7: {
                AdmissionDefaults it = (AdmissionDefaults)_connection;
                ee.l_2.i("it", it);
                return nd.a0_2.a;
            }
            case 8: {
                Byte value = (Byte)_connection;
                return String.format("%02x", Arrays.copyOf(new Object[]{(byte)value}, 1));
            }
            case 9: {
                ModelConfig it = (ModelConfig)_connection;
                ee.l_2.i("it", it);
                // An identity comparison with one enum constant. It yields a Boolean that is true
                // only for JALVIMEX_QAIRT and false for any other backend, including a null
                // backend.
                return it.backend == BackendType.JALVIMEX_QAIRT;
            }
            case 10: {
                ModelConfig it = (ModelConfig)_connection;
                ee.l_2.i("it", it);
                Object canonicalPath;
                try {
                    // getCanonicalPath resolves "." and ".." segments and can throw IOException.
                    // Any Throwable is caught below, so this branch does not throw from path
                    // resolution.
                    canonicalPath = new File(it.path).getCanonicalPath();
                } catch (Throwable throwable) {
                    // The caught Throwable is handed to a.a_2.s, and that call's result takes the
                    // place of the path.
                    canonicalPath = a.a_2.s(throwable);
                }
                // A value that is an nd.m_2 instance becomes null. Otherwise the stored value is
                // cast to String and returned as the canonical path.
                return (String)(canonicalPath instanceof nd.m_2 ? null : canonicalPath);
            }
            case 11: {
                ModelConfig it = (ModelConfig)_connection;
                ee.l_2.i("it", it);
                return it.backend == BackendType.JALVIMEX_QAIRT;
            }
            case 12: {
                String it = (String)_connection;
                String text = Utils.digestText(it, "it", it);
                // Locale.ROOT keeps the lowercasing the same on every device locale. A locale with
                // its own case rules, such as Turkish dotted and dotless i, could otherwise change
                // the letters.
                String s = text.toLowerCase(Locale.ROOT);
                ee.l_2.h("toLowerCase(...)", s);
                return s;
            }
            case 13: {
                String it = (String)_connection;
                ee.l_2.i("it", it);
                // The result is the negation of ah.q_2.J0 applied to the string, boxed as a
                // Boolean.
                return !ah.q_2.J0(it);
            }
            case 14: {
                File file = (File)_connection;
                ee.l_2.i("file", file);
                // A file passes only if it is a regular file and the d0 check on its name against
                // "metadata.json" holds. A failure of either check returns false without reading
                // the length.
                if (!file.isFile() || !ah.x_2.d0(file.getName(), "metadata.json", true)) {
                    return false;
                }
                long length = file.length();
                // The range accepts lengths of 1 through 16,777,216 bytes, which is 16 MiB. An
                // empty file returns false, and so does one byte more than the limit. File.length
                // is 0 for a missing file, so that case also fails here.
                return 1 <= length && length < 16777217;
            }
            case 15: {
                Byte value = (Byte)_connection;
                return String.format("%02x", Arrays.copyOf(new Object[]{(byte)value}, 1));
            }
            case 16: {
                ah.h_2 match = (ah.h_2)_connection;
                ee.l_2.i("match", match);
                ah.k_2 matchResult = (ah.k_2)match;
                // The values at positions 1 and 2 of matchResult.a() are each turned into a Double
                // by ah.w_2.Z. A missing value skips that call and stays null.
                String first = (String)od.p_2.P0(matchResult.a(), 1);
                Double firstValue = first == null ? null : ah.w_2.Z(first);
                String second = (String)od.p_2.P0(matchResult.a(), 2);
                Double secondValue = second == null ? null : ah.w_2.Z(second);
                // A Pair is built only when both values exist and first > second > 0. For example,
                // 3.0 and 2.0 give Pair(3.0, 2.0), while 2.0 and 3.0, or 5.0 and 0.0, give null.
                return firstValue != null && secondValue != null && firstValue.doubleValue() > secondValue.doubleValue() && secondValue.doubleValue() > 0.0
                        ? new Pair(firstValue, secondValue) : null;
            }
            case 17: {
                Byte value = (Byte)_connection;
                // Masking with 0xFF widens the byte to an int in 0..255 before formatting. The
                // output matches the cases that pass the Byte itself: byte -16 becomes 240, which
                // prints "f0".
                return String.format("%02x", Arrays.copyOf(new Object[]{value & 0xFF}, 1));
            }
            case 18: {
                Byte value = (Byte)_connection;
                return String.format("%02x", Arrays.copyOf(new Object[]{value & 0xFF}, 1));
            }
            case 19: {
                Byte value = (Byte)_connection;
                return String.format("%02x", Arrays.copyOf(new Object[]{value & 0xFF}, 1));
            }
            case 20: {
                n6.a_2 connection = (n6.a_2)_connection;
                ee.l_2.i("_connection", connection);
                // Selects only rows whose deletedAt is NULL, newest createdAt first. The LIMIT
                // placeholder is the query's single parameter, supplied by the call with 1 and
                // 100.
                n6.c_2 stmt = connection.w0("SELECT * FROM video_media_assets WHERE deletedAt IS NULL ORDER BY createdAt DESC LIMIT ?");
                try {
                    stmt.f(1, 100);
                    // Each column index is computed once from its name before the loop and reused
                    // for every row. The mapping therefore depends on column names, not on column
                    // order in the table.
                    int mediaIdIndex = b7.b0_2.p(stmt, "mediaId");
                    int runIdIndex = b7.b0_2.p(stmt, "runId");
                    int mimeTypeIndex = b7.b0_2.p(stmt, "mimeType");
                    int relativePathIndex = b7.b0_2.p(stmt, "relativePath");
                    int sizeBytesIndex = b7.b0_2.p(stmt, "sizeBytes");
                    int sha256Index = b7.b0_2.p(stmt, "sha256");
                    int widthIndex = b7.b0_2.p(stmt, "width");
                    int heightIndex = b7.b0_2.p(stmt, "height");
                    int durationUsIndex = b7.b0_2.p(stmt, "durationUs");
                    int fpsIndex = b7.b0_2.p(stmt, "fps");
                    int frameCountIndex = b7.b0_2.p(stmt, "frameCount");
                    int codecIndex = b7.b0_2.p(stmt, "codec");
                    int hasAudioIndex = b7.b0_2.p(stmt, "hasAudio");
                    int createdAtIndex = b7.b0_2.p(stmt, "createdAt");
                    int deletedAtIndex = b7.b0_2.p(stmt, "deletedAt");
                    ArrayList result = new ArrayList();
                    // Every iteration builds one VideoMediaAssetEntity in query order. If no rows
                    // match, an empty list is returned.
                    while (stmt.r0()) {
                        String mediaId = stmt.a0(mediaIdIndex);
                        String runId = stmt.a0(runIdIndex);
                        String mimeType = stmt.a0(mimeTypeIndex);
                        String relativePath = stmt.a0(relativePathIndex);
                        long sizeBytes = stmt.getLong(sizeBytesIndex);
                        String sha256 = stmt.a0(sha256Index);
                        long width = stmt.getLong(widthIndex);
                        long height = stmt.getLong(heightIndex);
                        long durationUs = stmt.getLong(durationUsIndex);
                        long fps = stmt.getLong(fpsIndex);
                        long frameCount = stmt.getLong(frameCountIndex);
                        String codec = stmt.a0(codecIndex);
                        // The stored integer is narrowed to int, and any non-zero value counts as
                        // true.
                        boolean hasAudio = ((int)stmt.getLong(hasAudioIndex)) != 0;
                        long createdAt = stmt.getLong(createdAtIndex);
                        // A SQL NULL maps to a null Long rather than 0. The WHERE clause makes
                        // this null for every row this query returns.
                        Long deletedAt = stmt.isNull(deletedAtIndex) ? null : Long.valueOf(stmt.getLong(deletedAtIndex));
                        result.add(new VideoMediaAssetEntity(mediaId, runId, mimeType, relativePath, sizeBytes, sha256, width, height, durationUs, fps, frameCount, codec, hasAudio, createdAt, deletedAt));
                    }
                    return result;
                }
                finally {
                    // The statement is closed on both paths: after the list is returned and when
                    // reading a row throws.
                    stmt.close();
                }
            }
            case 21: {
                n6.a_2 connection = (n6.a_2)_connection;
                ee.l_2.i("_connection", connection);
                // Reads video_runs newest createdAt first, with no deleted filter. The LIMIT
                // placeholder is set by the call with 1 and 50.
                n6.c_2 stmt = connection.w0("SELECT * FROM video_runs ORDER BY createdAt DESC LIMIT ?");
                try {
                    stmt.f(1, 50);
                    int runIdIndex = b7.b0_2.p(stmt, "runId");
                    int attemptIdIndex = b7.b0_2.p(stmt, "attemptId");
                    int requestIdIndex = b7.b0_2.p(stmt, "requestId");
                    int stateVersionIndex = b7.b0_2.p(stmt, "stateVersion");
                    int workflowIdIndex = b7.b0_2.p(stmt, "workflowId");
                    int revisionIdIndex = b7.b0_2.p(stmt, "revisionId");
                    int backendIndex = b7.b0_2.p(stmt, "backend");
                    int modelFingerprintIndex = b7.b0_2.p(stmt, "modelFingerprint");
                    int profileFingerprintIndex = b7.b0_2.p(stmt, "profileFingerprint");
                    int snapshotJsonIndex = b7.b0_2.p(stmt, "snapshotJson");
                    int stateIndex = b7.b0_2.p(stmt, "state");
                    int resourceStateIndex = b7.b0_2.p(stmt, "resourceState");
                    int stageIndex = b7.b0_2.p(stmt, "stage");
                    int stepIndex = b7.b0_2.p(stmt, "step");
                    int stepTotalIndex = b7.b0_2.p(stmt, "stepTotal");
                    int errorCodeIndex = b7.b0_2.p(stmt, "errorCode");
                    int errorDetailIndex = b7.b0_2.p(stmt, "errorDetail");
                    int outputMediaIdIndex = b7.b0_2.p(stmt, "outputMediaId");
                    int remoteEndpointIdIndex = b7.b0_2.p(stmt, "remoteEndpointId");
                    int remotePromptIdIndex = b7.b0_2.p(stmt, "remotePromptId");
                    int createdAtIndex = b7.b0_2.p(stmt, "createdAt");
                    int updatedAtIndex = b7.b0_2.p(stmt, "updatedAt");
                    int terminalAtIndex = b7.b0_2.p(stmt, "terminalAt");
                    ArrayList result = new ArrayList();
                    while (stmt.r0()) {
                        String runId = stmt.a0(runIdIndex);
                        String attemptId = stmt.a0(attemptIdIndex);
                        String requestId = stmt.a0(requestIdIndex);
                        // stateVersion is stored as a long and narrowed to int. Values outside the
                        // int range would wrap.
                        int stateVersion = (int)stmt.getLong(stateVersionIndex);
                        String workflowId = stmt.a0(workflowIdIndex);
                        String revisionId = stmt.a0(revisionIdIndex);
                        String backend = stmt.a0(backendIndex);
                        String modelFingerprint = stmt.a0(modelFingerprintIndex);
                        String profileFingerprint = stmt.a0(profileFingerprintIndex);
                        String snapshotJson = stmt.a0(snapshotJsonIndex);
                        String state = stmt.a0(stateIndex);
                        String resourceState = stmt.a0(resourceStateIndex);
                        String stage = stmt.a0(stageIndex);
                        // Only step, stepTotal, errorCode, errorDetail, outputMediaId,
                        // remoteEndpointId, remotePromptId and terminalAt are checked for SQL NULL
                        // and can be null in the entity. The other columns are read directly.
                        Long step = stmt.isNull(stepIndex) ? null : Long.valueOf(stmt.getLong(stepIndex));
                        Long stepTotal = stmt.isNull(stepTotalIndex) ? null : Long.valueOf(stmt.getLong(stepTotalIndex));
                        String errorCode = stmt.isNull(errorCodeIndex) ? null : stmt.a0(errorCodeIndex);
                        String errorDetail = stmt.isNull(errorDetailIndex) ? null : stmt.a0(errorDetailIndex);
                        String outputMediaId = stmt.isNull(outputMediaIdIndex) ? null : stmt.a0(outputMediaIdIndex);
                        String remoteEndpointId = stmt.isNull(remoteEndpointIdIndex) ? null : stmt.a0(remoteEndpointIdIndex);
                        String remotePromptId = stmt.isNull(remotePromptIdIndex) ? null : stmt.a0(remotePromptIdIndex);
                        long createdAt = stmt.getLong(createdAtIndex);
                        long updatedAt = stmt.getLong(updatedAtIndex);
                        Long terminalAt = stmt.isNull(terminalAtIndex) ? null : Long.valueOf(stmt.getLong(terminalAtIndex));
                        result.add(new VideoRunEntity(runId, attemptId, requestId, stateVersion, workflowId, revisionId, backend, modelFingerprint, profileFingerprint, snapshotJson, state, resourceState, stage, step, stepTotal, errorCode, errorDetail, outputMediaId, remoteEndpointId, remotePromptId, createdAt, updatedAt, terminalAt));
                    }
                    return result;
                }
                finally {
                    stmt.close();
                }
            }
            case 22: {
                String line = (String)_connection;
                ee.l_2.i("line", line);
                // Split the line on whitespace: the first token is the label (up to ':'), the second a number
                Pattern pattern = Pattern.compile("\\s+");
                ee.l_2.h("compile(...)", pattern);
                ah.q_2.V0(0);
                // The pattern is compiled on every call. Each match of one or more whitespace
                // characters is a single separator, so runs of spaces or tabs do not produce empty
                // tokens between words.
                Matcher matcher = pattern.matcher(line);
                List tokens;
                // Without any whitespace, the token list is built by ad.n0_2.O from the whole
                // line. The manual split below is skipped.
                if (!matcher.find()) {
                    tokens = ad.n0_2.O(line.toString());
                } else {
                    ArrayList parts = new ArrayList(10);
                    int start = 0;
                    do {
                        // Each token is the text from the end of the previous separator to the
                        // start of the next one. For example, "Total: 42 kB" splits into "Total:",
                        // "42" and "kB".
                        parts.add(line.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    // The text after the last separator becomes the final token, so trailing
                    // whitespace adds an empty string at the end.
                    parts.add(line.subSequence(start, line.length()).toString());
                    tokens = parts;
                }
                // Leading whitespace makes the first token an empty string, not null. The label is
                // then empty and the number moves to the third token, so the second-token read
                // below no longer sees it.
                String first = (String)od.p_2.P0(tokens, 0);
                if (first == null) {
                    return null;
                }
                // The label is what ah.q_2.T0 derives from the first token and ":".
                String label = ah.q_2.T0(first, ":");
                String second = (String)od.p_2.P0(tokens, 1);
                if (second != null) {
                    // The second token goes through ah.x_2.r0. A null result, or a line with fewer
                    // than two tokens, falls through to return null.
                    Long value = ah.x_2.r0(second);
                    if (value != null) {
                        return new Pair(label, value);
                    }
                }
                return null;
            }
            case 23: {
                File it = (File)_connection;
                ee.l_2.i("it", it);
                // File.getUsableSpace gives the bytes available to this VM on the file's
                // partition, or 0 when the path names no partition. The value is returned boxed as
                // a Long.
                return it.getUsableSpace();
            }
            case 24: {
                n6.a_2 connection = (n6.a_2)_connection;
                ee.l_2.i("_connection", connection);
                // DISTINCT removes repeated work_spec_id values. Each remaining value is read from
                // column 0 into the list.
                n6.c_2 stmt = connection.w0("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList result = new ArrayList();
                    while (stmt.r0()) {
                        result.add(stmt.a0(0));
                    }
                    return result;
                }
                finally {
                    stmt.close();
                }
            }
            case 25: {
                n6.a_2 connection = (n6.a_2)_connection;
                ee.l_2.i("_connection", connection);
                // The statement deletes every WorkProgress row, since there is no WHERE clause. It
                // is closed in finally even if running it throws.
                n6.c_2 stmt = connection.w0("DELETE FROM WorkProgress");
                try {
                    stmt.r0();
                }
                finally {
                    stmt.close();
                }
                // The result is the same nd.a0_2.a field that cases 1 and 7 return.
                return nd.a0_2.a;
            }
            case 26: {
                n6.a_2 connection = (n6.a_2)_connection;
                ee.l_2.i("_connection", connection);
                // Returns ids of workspec rows whose state is not 2, 3 or 5 and that appear in
                // worktag under the tag supplied for the placeholder. The IN subquery keeps each
                // id once, even if the tag is stored more than once.
                n6.c_2 stmt = connection.w0("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    stmt.G(1, "mca-managed-model-download");
                    ArrayList result = new ArrayList();
                    while (stmt.r0()) {
                        result.add(stmt.a0(0));
                    }
                    return result;
                }
                finally {
                    stmt.close();
                }
            }
            case 27: {
                n6.a_2 connection = (n6.a_2)_connection;
                ee.l_2.i("_connection", connection);
                // Sets schedule_requested_at to -1 on every row whose state is not 2, 3 or 5. The
                // workspec query for opId 28 excludes rows carrying this -1.
                n6.c_2 stmt = connection.w0("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                try {
                    stmt.r0();
                    // The return value comes from androidx.media3.common.audio.k_2.j0 on the same
                    // connection after the update. The statement is closed only after that call
                    // returns.
                    return androidx.media3.common.audio.k_2.j0(connection);
                }
                finally {
                    stmt.close();
                }
            }
            case 28: {
                n6.a_2 connection = (n6.a_2)_connection;
                ee.l_2.i("_connection", connection);
                // Only rows with state 0 whose schedule_requested_at is not -1 are read, so rows
                // reset by opId 27 are skipped.
                n6.c_2 stmt = connection.w0("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                try {
                    // Column indices are found by name once before the loop. The default branch
                    // repeats this list exactly, so a schema change must be applied to both
                    // branches.
                    int idIndex = b7.b0_2.p(stmt, "id");
                    int stateIndex = b7.b0_2.p(stmt, "state");
                    int workerClassNameIndex = b7.b0_2.p(stmt, "worker_class_name");
                    int inputMergerClassNameIndex = b7.b0_2.p(stmt, "input_merger_class_name");
                    int inputIndex = b7.b0_2.p(stmt, "input");
                    int outputIndex = b7.b0_2.p(stmt, "output");
                    int initialDelayIndex = b7.b0_2.p(stmt, "initial_delay");
                    int intervalDurationIndex = b7.b0_2.p(stmt, "interval_duration");
                    int flexDurationIndex = b7.b0_2.p(stmt, "flex_duration");
                    int runAttemptCountIndex = b7.b0_2.p(stmt, "run_attempt_count");
                    int backoffPolicyIndex = b7.b0_2.p(stmt, "backoff_policy");
                    int backoffDelayDurationIndex = b7.b0_2.p(stmt, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = b7.b0_2.p(stmt, "last_enqueue_time");
                    int minimumRetentionDurationIndex = b7.b0_2.p(stmt, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = b7.b0_2.p(stmt, "schedule_requested_at");
                    int runInForegroundIndex = b7.b0_2.p(stmt, "run_in_foreground");
                    int outOfQuotaPolicyIndex = b7.b0_2.p(stmt, "out_of_quota_policy");
                    int periodCountIndex = b7.b0_2.p(stmt, "period_count");
                    int generationIndex = b7.b0_2.p(stmt, "generation");
                    int nextScheduleTimeOverrideIndex = b7.b0_2.p(stmt, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = b7.b0_2.p(stmt, "next_schedule_time_override_generation");
                    int stopReasonIndex = b7.b0_2.p(stmt, "stop_reason");
                    int traceTagIndex = b7.b0_2.p(stmt, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = b7.b0_2.p(stmt, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = b7.b0_2.p(stmt, "required_network_type");
                    int requiredNetworkRequestIndex = b7.b0_2.p(stmt, "required_network_request");
                    int requiresChargingIndex = b7.b0_2.p(stmt, "requires_charging");
                    int requiresDeviceIdleIndex = b7.b0_2.p(stmt, "requires_device_idle");
                    int requiresBatteryNotLowIndex = b7.b0_2.p(stmt, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = b7.b0_2.p(stmt, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = b7.b0_2.p(stmt, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = b7.b0_2.p(stmt, "trigger_max_content_delay");
                    int contentUriTriggersIndex = b7.b0_2.p(stmt, "content_uri_triggers");
                    ArrayList result = new ArrayList();
                    while (stmt.r0()) {
                        String id = stmt.a0(idIndex);
                        // The stored state integer is narrowed to int and turned into an a7.p0 by
                        // wl.b_2.G.
                        a7.p0 state = wl.b_2.G(((int)stmt.getLong(stateIndex)));
                        String workerClassName = stmt.a0(workerClassNameIndex);
                        String inputMergerClassName = stmt.a0(inputMergerClassNameIndex);
                        byte[] inputBlob = stmt.getBlob(inputIndex);
                        a7.j_2 emptyData = a7.j_2.b;
                        // The input and output blobs are each decoded through b7.b0_2.m into
                        // a7.j_2 values.
                        a7.j_2 input = b7.b0_2.m(inputBlob);
                        a7.j_2 output = b7.b0_2.m(stmt.getBlob(outputIndex));
                        long initialDelay = stmt.getLong(initialDelayIndex);
                        long intervalDuration = stmt.getLong(intervalDurationIndex);
                        long flexDuration = stmt.getLong(flexDurationIndex);
                        int runAttemptCount = (int)stmt.getLong(runAttemptCountIndex);
                        // The stored integers for backoff policy, out-of-quota policy and network
                        // type pass through WorkTypeConverters. Each converter returns the typed
                        // value that goes into the record.
                        app.tasks.BackoffPolicy backoffPolicy = app.work.converters.WorkTypeConverters.intToBackoffPolicy(((int)stmt.getLong(backoffPolicyIndex)));
                        long backoffDelayDuration = stmt.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = stmt.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = stmt.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = stmt.getLong(scheduleRequestedAtIndex);
                        boolean runInForeground = ((int)stmt.getLong(runInForegroundIndex)) != 0;
                        app.tasks.OutOfQuotaPolicy outOfQuotaPolicy = app.work.converters.WorkTypeConverters.intToOutOfQuotaPolicy(((int)stmt.getLong(outOfQuotaPolicyIndex)));
                        int periodCount = (int)stmt.getLong(periodCountIndex);
                        int generation = (int)stmt.getLong(generationIndex);
                        long nextScheduleTimeOverride = stmt.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int)stmt.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int)stmt.getLong(stopReasonIndex);
                        String traceTag = stmt.isNull(traceTagIndex) ? null : stmt.a0(traceTagIndex);
                        // This value has three states: SQL NULL gives a null Boolean, 0 gives
                        // false, and any other integer gives true.
                        Number backoffOnSystemInterruptionsValue = stmt.isNull(backoffOnSystemInterruptionsIndex) ? null : ((int)stmt.getLong(backoffOnSystemInterruptionsIndex));
                        Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue == null ? null : backoffOnSystemInterruptionsValue.intValue() != 0;
                        app.tasks.NetworkType requiredNetworkType = app.work.converters.WorkTypeConverters.intToNetworkType(((int)stmt.getLong(requiredNetworkTypeIndex)));
                        app.background.NetworkRequest requiredNetworkRequest = app.work.converters.WorkTypeConverters.byteArrayToNetworkRequest(stmt.getBlob(requiredNetworkRequestIndex));
                        boolean requiresCharging = ((int)stmt.getLong(requiresChargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int)stmt.getLong(requiresDeviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int)stmt.getLong(requiresBatteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int)stmt.getLong(requiresStorageNotLowIndex)) != 0;
                        long triggerContentUpdateDelay = stmt.getLong(triggerContentUpdateDelayIndex);
                        long triggerMaxContentDelay = stmt.getLong(triggerMaxContentDelayIndex);
                        LinkedHashSet contentUriTriggers = app.work.converters.WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(contentUriTriggersIndex));
                        // The nine requirement and trigger columns are passed to the a7.g
                        // constructor. Its result becomes the tenth constructor argument of
                        // g7.o_2.
                        a7.g constraints = new a7.g(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // Arguments follow the g7.o_2 constructor's order rather than the column
                        // order above. Adding a column needs edits here and in the matching line
                        // of the default branch.
                        result.add(new g7.o_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    return result;
                }
                finally {
                    stmt.close();
                }
            }
            // Runs for any opId not listed above. The argument must then be an n6.a_2 connection,
            // or the cast fails.
            default: {
                n6.a_2 connection = (n6.a_2)_connection;
                ee.l_2.i("_connection", connection);
                // Selects every workspec row with state 1, with no filter on
                // schedule_requested_at, unlike the opId 28 query.
                n6.c_2 stmt = connection.w0("SELECT * FROM workspec WHERE state=1");
                try {
                    int idIndex = b7.b0_2.p(stmt, "id");
                    int stateIndex = b7.b0_2.p(stmt, "state");
                    int workerClassNameIndex = b7.b0_2.p(stmt, "worker_class_name");
                    int inputMergerClassNameIndex = b7.b0_2.p(stmt, "input_merger_class_name");
                    int inputIndex = b7.b0_2.p(stmt, "input");
                    int outputIndex = b7.b0_2.p(stmt, "output");
                    int initialDelayIndex = b7.b0_2.p(stmt, "initial_delay");
                    int intervalDurationIndex = b7.b0_2.p(stmt, "interval_duration");
                    int flexDurationIndex = b7.b0_2.p(stmt, "flex_duration");
                    int runAttemptCountIndex = b7.b0_2.p(stmt, "run_attempt_count");
                    int backoffPolicyIndex = b7.b0_2.p(stmt, "backoff_policy");
                    int backoffDelayDurationIndex = b7.b0_2.p(stmt, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = b7.b0_2.p(stmt, "last_enqueue_time");
                    int minimumRetentionDurationIndex = b7.b0_2.p(stmt, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = b7.b0_2.p(stmt, "schedule_requested_at");
                    int runInForegroundIndex = b7.b0_2.p(stmt, "run_in_foreground");
                    int outOfQuotaPolicyIndex = b7.b0_2.p(stmt, "out_of_quota_policy");
                    int periodCountIndex = b7.b0_2.p(stmt, "period_count");
                    int generationIndex = b7.b0_2.p(stmt, "generation");
                    int nextScheduleTimeOverrideIndex = b7.b0_2.p(stmt, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = b7.b0_2.p(stmt, "next_schedule_time_override_generation");
                    int stopReasonIndex = b7.b0_2.p(stmt, "stop_reason");
                    int traceTagIndex = b7.b0_2.p(stmt, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = b7.b0_2.p(stmt, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = b7.b0_2.p(stmt, "required_network_type");
                    int requiredNetworkRequestIndex = b7.b0_2.p(stmt, "required_network_request");
                    int requiresChargingIndex = b7.b0_2.p(stmt, "requires_charging");
                    int requiresDeviceIdleIndex = b7.b0_2.p(stmt, "requires_device_idle");
                    int requiresBatteryNotLowIndex = b7.b0_2.p(stmt, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = b7.b0_2.p(stmt, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = b7.b0_2.p(stmt, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = b7.b0_2.p(stmt, "trigger_max_content_delay");
                    int contentUriTriggersIndex = b7.b0_2.p(stmt, "content_uri_triggers");
                    ArrayList result = new ArrayList();
                    while (stmt.r0()) {
                        // Each row is mapped exactly as in opId 28, field by field. The two
                        // mappings must stay in step, or the two queries will build different
                        // records from the same columns.
                        String id = stmt.a0(idIndex);
                        a7.p0 state = wl.b_2.G(((int)stmt.getLong(stateIndex)));
                        String workerClassName = stmt.a0(workerClassNameIndex);
                        String inputMergerClassName = stmt.a0(inputMergerClassNameIndex);
                        byte[] inputBlob = stmt.getBlob(inputIndex);
                        a7.j_2 emptyData = a7.j_2.b;
                        a7.j_2 input = b7.b0_2.m(inputBlob);
                        a7.j_2 output = b7.b0_2.m(stmt.getBlob(outputIndex));
                        long initialDelay = stmt.getLong(initialDelayIndex);
                        long intervalDuration = stmt.getLong(intervalDurationIndex);
                        long flexDuration = stmt.getLong(flexDurationIndex);
                        int runAttemptCount = (int)stmt.getLong(runAttemptCountIndex);
                        app.tasks.BackoffPolicy backoffPolicy = app.work.converters.WorkTypeConverters.intToBackoffPolicy(((int)stmt.getLong(backoffPolicyIndex)));
                        long backoffDelayDuration = stmt.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = stmt.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = stmt.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = stmt.getLong(scheduleRequestedAtIndex);
                        boolean runInForeground = ((int)stmt.getLong(runInForegroundIndex)) != 0;
                        app.tasks.OutOfQuotaPolicy outOfQuotaPolicy = app.work.converters.WorkTypeConverters.intToOutOfQuotaPolicy(((int)stmt.getLong(outOfQuotaPolicyIndex)));
                        int periodCount = (int)stmt.getLong(periodCountIndex);
                        int generation = (int)stmt.getLong(generationIndex);
                        long nextScheduleTimeOverride = stmt.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int)stmt.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int)stmt.getLong(stopReasonIndex);
                        String traceTag = stmt.isNull(traceTagIndex) ? null : stmt.a0(traceTagIndex);
                        Number backoffOnSystemInterruptionsValue = stmt.isNull(backoffOnSystemInterruptionsIndex) ? null : ((int)stmt.getLong(backoffOnSystemInterruptionsIndex));
                        Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue == null ? null : backoffOnSystemInterruptionsValue.intValue() != 0;
                        app.tasks.NetworkType requiredNetworkType = app.work.converters.WorkTypeConverters.intToNetworkType(((int)stmt.getLong(requiredNetworkTypeIndex)));
                        app.background.NetworkRequest requiredNetworkRequest = app.work.converters.WorkTypeConverters.byteArrayToNetworkRequest(stmt.getBlob(requiredNetworkRequestIndex));
                        boolean requiresCharging = ((int)stmt.getLong(requiresChargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int)stmt.getLong(requiresDeviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int)stmt.getLong(requiresBatteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int)stmt.getLong(requiresStorageNotLowIndex)) != 0;
                        long triggerContentUpdateDelay = stmt.getLong(triggerContentUpdateDelayIndex);
                        long triggerMaxContentDelay = stmt.getLong(triggerMaxContentDelayIndex);
                        LinkedHashSet contentUriTriggers = app.work.converters.WorkTypeConverters.byteArrayToSetOfTriggers(stmt.getBlob(contentUriTriggersIndex));
                        a7.g constraints = new a7.g(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        result.add(new g7.o_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    // Returns the list in the order the query yields rows. With no ORDER BY, that
                    // order is not fixed, and no matching rows gives an empty list.
                    return result;
                }
                finally {
                    // Closing in finally releases the statement both after a normal return and
                    // when a converter or row read throws.
                    stmt.close();
                }
            }
        }
    }
}
