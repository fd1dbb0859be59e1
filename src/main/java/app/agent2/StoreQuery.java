/*
 * Runs one of nine fixed operations chosen by mode against the object passed to c. Most modes
 * treat that object as a database connection, prepare one SQL statement, bind value and argument,
 * and either map result rows to entities or execute an update. Modes 3 and 4 instead take a
 * CanonicalTranslationAnchor and run no SQL. value and argument change meaning per mode, for
 * example task id and row limit, run id and step index, or work spec id and generation. The
 * two-argument constructor fixes mode 8, and any mode without its own case falls through to it as
 * well.
 */
package app.agent2;

import com.ralbetro.mca.CanonicalTranslationAnchor;
import com.ralbetro.mca.TokenSearchFunction;

import java.util.ArrayList;

public final class StoreQuery implements app.callbacks.UnaryFunction {
    // Selects which query or mapping this function performs.
    public final int mode;
    /**
     * Numeric input whose meaning depends on mode, such as a row limit, step index, generation,
     * count to keep or stop reason; the SQL modes bind it as a long.
     */
    public final int argument;
    /**
     * Text input, in the SQL modes the id that selects rows.
     */
    public final String value;

    /**
     * Always builds the stop-reason update (mode 8), with argument as the stop reason and value as
     * the work spec id.
     */
    public StoreQuery(int argument, String value) {
        this.mode = 8;
        this.argument = argument;
        this.value = value;
    }

    /**
     * Parameter order differs from the other constructor: value comes first and mode last.
     */
    public StoreQuery(String value, int argument, int mode) {
        this.mode = mode;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object c(Object _connection) {
        switch (mode) {
            case 0: {
                String taskId = this.value;
                int limit = this.argument;
                n6.a_2 _connection2 = (n6.a_2) _connection;
                ee.l_2.i("_connection", _connection2);
                // Returns only committed, latest artifacts of the task, sorted by relativePath, at
                // most limit rows; an unmatched task yields an empty list, not null.
                n6.c_2 _stmt = _connection2.w0("SELECT * FROM agent_artifacts WHERE taskId = ? AND commitState = 'COMMITTED' AND isLatest = 1 ORDER BY relativePath ASC LIMIT ?");
                try {
                    _stmt.G(1, taskId);
                    _stmt.f(2, (long) limit);
                    // Column positions are resolved by name once before the loop and reused for
                    // every row.
                    int _cursorIndexOfArtifactId = b7.b0_2.p(_stmt, "artifactId");
                    int _cursorIndexOfTaskId = b7.b0_2.p(_stmt, "taskId");
                    int _cursorIndexOfInvocationId = b7.b0_2.p(_stmt, "invocationId");
                    int _cursorIndexOfRelativePath = b7.b0_2.p(_stmt, "relativePath");
                    int _cursorIndexOfMediaType = b7.b0_2.p(_stmt, "mediaType");
                    int _cursorIndexOfSizeBytes = b7.b0_2.p(_stmt, "sizeBytes");
                    int _cursorIndexOfSha256 = b7.b0_2.p(_stmt, "sha256");
                    int _cursorIndexOfCommitState = b7.b0_2.p(_stmt, "commitState");
                    int _cursorIndexOfStorageRef = b7.b0_2.p(_stmt, "storageRef");
                    int _cursorIndexOfVersion = b7.b0_2.p(_stmt, "version");
                    int _cursorIndexOfIsLatest = b7.b0_2.p(_stmt, "isLatest");
                    int _cursorIndexOfLatestKey = b7.b0_2.p(_stmt, "latestKey");
                    int _cursorIndexOfCommitId = b7.b0_2.p(_stmt, "commitId");
                    int _cursorIndexOfCreatedAt = b7.b0_2.p(_stmt, "createdAt");
                    int _cursorIndexOfSchemaVersion = b7.b0_2.p(_stmt, "schemaVersion");
                    ArrayList<AgentArtifactEntity> _result = new ArrayList<>();
                    // One entity is added per row for as long as r0 reports a row.
                    while (_stmt.r0()) {
                        final AgentArtifactEntity _item;
                        final String _tmpArtifactId;
                        _tmpArtifactId = _stmt.a0(_cursorIndexOfArtifactId);
                        final String _tmpTaskId;
                        _tmpTaskId = _stmt.a0(_cursorIndexOfTaskId);
                        final String _tmpInvocationId;
                        // invocationId, latestKey and commitId are the nullable columns and are
                        // checked with isNull first; the other columns are read directly.
                        if (_stmt.isNull(_cursorIndexOfInvocationId)) {
                            _tmpInvocationId = null;
                        } else {
                            _tmpInvocationId = _stmt.a0(_cursorIndexOfInvocationId);
                        }
                        final String _tmpRelativePath;
                        _tmpRelativePath = _stmt.a0(_cursorIndexOfRelativePath);
                        final String _tmpMediaType;
                        _tmpMediaType = _stmt.a0(_cursorIndexOfMediaType);
                        final long _tmpSizeBytes;
                        _tmpSizeBytes = _stmt.getLong(_cursorIndexOfSizeBytes);
                        final String _tmpSha256;
                        _tmpSha256 = _stmt.a0(_cursorIndexOfSha256);
                        final String _tmpCommitState;
                        _tmpCommitState = _stmt.a0(_cursorIndexOfCommitState);
                        final String _tmpStorageRef;
                        _tmpStorageRef = _stmt.a0(_cursorIndexOfStorageRef);
                        final long _tmpVersion;
                        _tmpVersion = _stmt.getLong(_cursorIndexOfVersion);
                        final int _tmpIsLatest;
                        // isLatest and schemaVersion are read as long and narrowed to int.
                        _tmpIsLatest = (int) (_stmt.getLong(_cursorIndexOfIsLatest));
                        final String _tmpLatestKey;
                        if (_stmt.isNull(_cursorIndexOfLatestKey)) {
                            _tmpLatestKey = null;
                        } else {
                            _tmpLatestKey = _stmt.a0(_cursorIndexOfLatestKey);
                        }
                        final String _tmpCommitId;
                        if (_stmt.isNull(_cursorIndexOfCommitId)) {
                            _tmpCommitId = null;
                        } else {
                            _tmpCommitId = _stmt.a0(_cursorIndexOfCommitId);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                        final int _tmpSchemaVersion;
                        _tmpSchemaVersion = (int) (_stmt.getLong(_cursorIndexOfSchemaVersion));
                        _item = new AgentArtifactEntity(_tmpArtifactId,_tmpTaskId,_tmpInvocationId,_tmpRelativePath,_tmpMediaType,_tmpSizeBytes,_tmpSha256,_tmpCommitState,_tmpStorageRef,_tmpVersion,_tmpIsLatest,_tmpLatestKey,_tmpCommitId,_tmpCreatedAt,_tmpSchemaVersion);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 1: {
                String runId = this.value;
                int limit = this.argument;
                n6.a_2 _connection2 = (n6.a_2) _connection;
                ee.l_2.i("_connection", _connection2);
                // The sequence lower bound is fixed at 0 in the bind below, so events with
                // sequence 0 or below are never returned; matching rows come in ascending
                // sequence, at most limit of them.
                n6.c_2 _stmt = _connection2.w0("SELECT * FROM agent_events WHERE runId = ? AND sequence > ? ORDER BY sequence ASC LIMIT ?");
                try {
                    _stmt.G(1, runId);
                    _stmt.f(2, (long) 0);
                    _stmt.f(3, (long) limit);
                    int _cursorIndexOfEventId = b7.b0_2.p(_stmt, "eventId");
                    int _cursorIndexOfRunId = b7.b0_2.p(_stmt, "runId");
                    int _cursorIndexOfSequence = b7.b0_2.p(_stmt, "sequence");
                    int _cursorIndexOfType = b7.b0_2.p(_stmt, "type");
                    int _cursorIndexOfVersion = b7.b0_2.p(_stmt, "version");
                    int _cursorIndexOfCreatedAt = b7.b0_2.p(_stmt, "createdAt");
                    int _cursorIndexOfCommandId = b7.b0_2.p(_stmt, "commandId");
                    int _cursorIndexOfCausationId = b7.b0_2.p(_stmt, "causationId");
                    int _cursorIndexOfRedactedPayloadRef = b7.b0_2.p(_stmt, "redactedPayloadRef");
                    int _cursorIndexOfSummary = b7.b0_2.p(_stmt, "summary");
                    int _cursorIndexOfSchemaVersion = b7.b0_2.p(_stmt, "schemaVersion");
                    ArrayList<AgentEventEntity> _result = new ArrayList<>();
                    while (_stmt.r0()) {
                        final AgentEventEntity _item;
                        final String _tmpEventId;
                        _tmpEventId = _stmt.a0(_cursorIndexOfEventId);
                        final String _tmpRunId;
                        _tmpRunId = _stmt.a0(_cursorIndexOfRunId);
                        final long _tmpSequence;
                        _tmpSequence = _stmt.getLong(_cursorIndexOfSequence);
                        final String _tmpType;
                        _tmpType = _stmt.a0(_cursorIndexOfType);
                        final int _tmpVersion;
                        _tmpVersion = (int) (_stmt.getLong(_cursorIndexOfVersion));
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                        final String _tmpCommandId;
                        // commandId, causationId, redactedPayloadRef and summary may be null; the
                        // remaining columns are read as non-null.
                        if (_stmt.isNull(_cursorIndexOfCommandId)) {
                            _tmpCommandId = null;
                        } else {
                            _tmpCommandId = _stmt.a0(_cursorIndexOfCommandId);
                        }
                        final String _tmpCausationId;
                        if (_stmt.isNull(_cursorIndexOfCausationId)) {
                            _tmpCausationId = null;
                        } else {
                            _tmpCausationId = _stmt.a0(_cursorIndexOfCausationId);
                        }
                        final String _tmpRedactedPayloadRef;
                        if (_stmt.isNull(_cursorIndexOfRedactedPayloadRef)) {
                            _tmpRedactedPayloadRef = null;
                        } else {
                            _tmpRedactedPayloadRef = _stmt.a0(_cursorIndexOfRedactedPayloadRef);
                        }
                        final String _tmpSummary;
                        if (_stmt.isNull(_cursorIndexOfSummary)) {
                            _tmpSummary = null;
                        } else {
                            _tmpSummary = _stmt.a0(_cursorIndexOfSummary);
                        }
                        final int _tmpSchemaVersion;
                        _tmpSchemaVersion = (int) (_stmt.getLong(_cursorIndexOfSchemaVersion));
                        // AgentEventEntity takes version and schemaVersion first, then sequence
                        // and createdAt, then the strings, which differs from the column order.
                        _item = new AgentEventEntity(_tmpVersion,_tmpSchemaVersion,_tmpSequence,_tmpCreatedAt,_tmpEventId,_tmpRunId,_tmpType,_tmpCommandId,_tmpCausationId,_tmpRedactedPayloadRef,_tmpSummary);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                String runId = this.value;
                int stepIndex = this.argument;
                n6.a_2 _connection2 = (n6.a_2) _connection;
                ee.l_2.i("_connection", _connection2);
                // LIMIT 1 plus the single r0 check below means at most one step is mapped; with no
                // match the result is null.
                n6.c_2 _stmt = _connection2.w0("SELECT * FROM agent_steps WHERE runId = ? AND stepIndex = ? LIMIT 1");
                try {
                    _stmt.G(1, runId);
                    _stmt.f(2, (long) stepIndex);
                    int _cursorIndexOfStepId = b7.b0_2.p(_stmt, "stepId");
                    int _cursorIndexOfRunId = b7.b0_2.p(_stmt, "runId");
                    int _cursorIndexOfStepIndex = b7.b0_2.p(_stmt, "stepIndex");
                    int _cursorIndexOfKind = b7.b0_2.p(_stmt, "kind");
                    int _cursorIndexOfStatus = b7.b0_2.p(_stmt, "status");
                    int _cursorIndexOfModelAttemptId = b7.b0_2.p(_stmt, "modelAttemptId");
                    int _cursorIndexOfInvocationId = b7.b0_2.p(_stmt, "invocationId");
                    int _cursorIndexOfStartedAt = b7.b0_2.p(_stmt, "startedAt");
                    int _cursorIndexOfEndedAt = b7.b0_2.p(_stmt, "endedAt");
                    int _cursorIndexOfSchemaVersion = b7.b0_2.p(_stmt, "schemaVersion");
                    final AgentStepEntity _result;
                    if (_stmt.r0()) {
                        final String _tmpStepId;
                        _tmpStepId = _stmt.a0(_cursorIndexOfStepId);
                        final String _tmpRunId;
                        _tmpRunId = _stmt.a0(_cursorIndexOfRunId);
                        final int _tmpStepIndex;
                        _tmpStepIndex = (int) (_stmt.getLong(_cursorIndexOfStepIndex));
                        final String _tmpKind;
                        _tmpKind = _stmt.a0(_cursorIndexOfKind);
                        final String _tmpStatus;
                        _tmpStatus = _stmt.a0(_cursorIndexOfStatus);
                        final String _tmpModelAttemptId;
                        if (_stmt.isNull(_cursorIndexOfModelAttemptId)) {
                            _tmpModelAttemptId = null;
                        } else {
                            _tmpModelAttemptId = _stmt.a0(_cursorIndexOfModelAttemptId);
                        }
                        final String _tmpInvocationId;
                        if (_stmt.isNull(_cursorIndexOfInvocationId)) {
                            _tmpInvocationId = null;
                        } else {
                            _tmpInvocationId = _stmt.a0(_cursorIndexOfInvocationId);
                        }
                        final long _tmpStartedAt;
                        _tmpStartedAt = _stmt.getLong(_cursorIndexOfStartedAt);
                        final Long _tmpEndedAt;
                        if (_stmt.isNull(_cursorIndexOfEndedAt)) {
                            _tmpEndedAt = null;
                        } else {
                            // endedAt stays a boxed Long so a NULL column maps to null rather than
                            // 0.
                            _tmpEndedAt = _stmt.getLong(_cursorIndexOfEndedAt);
                        }
                        final int _tmpSchemaVersion;
                        _tmpSchemaVersion = (int) (_stmt.getLong(_cursorIndexOfSchemaVersion));
                        // Arguments follow AgentStepEntity's constructor order, ints and times
                        // before strings.
                        _result = new AgentStepEntity(_tmpStepIndex,_tmpSchemaVersion,_tmpStartedAt,_tmpEndedAt,_tmpStepId,_tmpRunId,_tmpKind,_tmpStatus,_tmpModelAttemptId,_tmpInvocationId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                // Here the input is a CanonicalTranslationAnchor, not a connection: anchor.sources
                // goes through od.p_2.E0 and is handed to zg.l_2.o0 with a TokenSearchFunction
                // built from value, argument and the anchor.
                CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor) _connection;
                ee.l_2.i("anchor", anchor);
                return zg.l_2.o0(od.p_2.E0((Iterable) anchor.sources), new TokenSearchFunction(this.value, this.argument, anchor, 1));
            }
            case 4: {
                CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor) _connection;
                ee.l_2.i("anchor", anchor);
                // Identical to mode 3 except that the TokenSearchFunction's last argument is 0
                // instead of 1.
                return zg.l_2.o0(od.p_2.E0((Iterable) anchor.sources), new TokenSearchFunction(this.value, this.argument, anchor, 0));
            }
            case 5: {
                final String profileId = this.value;
                final int keepLatest = this.argument;
                final n6.a_2 _connection2 = (n6.a_2) _connection;
                ee.l_2.i("_connection", _connection2);
                // Keeps the newest keepLatest measurements of the profile and deletes the rest.
                // The subquery orders newest first by createdAt, with measurementId breaking ties
                // so the kept set is fixed. SQLite treats LIMIT -1 as no limit, so OFFSET skips
                // the keepers and selects every row after them. With 5 rows and keepLatest 3, the
                // 2 oldest are deleted; with keepLatest 0, all are deleted.
                final n6.c_2 _stmt = _connection2.w0("DELETE FROM candidate_measurement WHERE profileId = ? AND measurementId IN (SELECT measurementId FROM candidate_measurement WHERE profileId = ? ORDER BY createdAt DESC, measurementId DESC LIMIT -1 OFFSET ?)");
                try {
                    // profileId is bound twice, once for the outer filter and once inside the
                    // subquery, so that only this profile's rows are ranked and removed.
                    _stmt.G(1, profileId);
                    _stmt.G(2, profileId);
                    _stmt.f(3, (long) keepLatest);
                    // r0 runs the delete; its return value is ignored because no rows are read.
                    _stmt.r0();
                } finally {
                    _stmt.close();
                }
                // Write modes return nd.a0_2.a rather than a query result.
                return nd.a0_2.a;
            }
            case 6: {
                final String workSpecId = this.value;
                final int generation = this.argument;
                final n6.a_2 _connection2 = (n6.a_2) _connection;
                ee.l_2.i("_connection", _connection2);
                // Looks up the system id recorded for a work spec at one generation; the first row
                // is mapped to g7.f_2 and no row yields null.
                final n6.c_2 _stmt = _connection2.w0("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                try {
                    _stmt.G(1, workSpecId);
                    _stmt.f(2, (long) generation);
                    final int _cursorIndexOfWorkSpecId = b7.b0_2.p(_stmt, "work_spec_id");
                    final int _cursorIndexOfGeneration = b7.b0_2.p(_stmt, "generation");
                    final int _cursorIndexOfSystemId = b7.b0_2.p(_stmt, "system_id");
                    final g7.f_2 _result;
                    if (_stmt.r0()) {
                        final String _tmpWorkSpecId;
                        _tmpWorkSpecId = _stmt.a0(_cursorIndexOfWorkSpecId);
                        final int _tmpGeneration;
                        _tmpGeneration = (int) (_stmt.getLong(_cursorIndexOfGeneration));
                        final int _tmpSystemId;
                        _tmpSystemId = (int) (_stmt.getLong(_cursorIndexOfSystemId));
                        _result = new g7.f_2(_tmpWorkSpecId,_tmpGeneration,_tmpSystemId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 7: {
                final String id = this.value;
                final int generation = this.argument;
                final n6.a_2 _connection2 = ((n6.a_2)_connection);
                ee.l_2.i("_connection", _connection2);
                // The override becomes 9223372036854775807, the largest signed 64-bit value; the
                // generation condition leaves the row unchanged when its override generation
                // differs from the given one.
                final n6.c_2 _stmt = _connection2.w0("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
                try {
                    _stmt.G(1, id);
                    _stmt.f(2, (long) generation);
                    _stmt.r0();
                } finally {
                    _stmt.close();
                }
                return nd.a0_2.a;
            }
            // Mode 8 and any mode without its own case write stop_reason for the work spec id in
            // value.
            case 8:
            default: {
                final int stopReason = this.argument;
                final String id = this.value;
                final n6.a_2 _connection2 = ((n6.a_2)_connection);
                ee.l_2.i("_connection", _connection2);
                final n6.c_2 _stmt = _connection2.w0("UPDATE workspec SET stop_reason=? WHERE id=?");
                try {
                    // Here argument binds to the first placeholder and value to the second, the
                    // reverse of the other SQL modes.
                    _stmt.f(1, (long) stopReason);
                    _stmt.G(2, id);
                    _stmt.r0();
                } finally {
                    _stmt.close();
                }
                return nd.a0_2.a;
            }
        }
    }
}
