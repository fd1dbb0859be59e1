/*
 * Runs one of five parameterised UPDATE statements on the connection passed to c, chosen by
 * classId. Case 0 consumes an approval, case 1 answers an open question, and case 2, case 3 and
 * the default each set one video_runs column. Each statement binds the same four fields in its own
 * roles, so what value, revision, detail and runId mean depends on classId. Every statement is
 * closed in a finally block, and any throwable is rethrown as it is.
 */
package app.agent2;

public final class JournalUpdateStatement implements app.callbacks.UnaryFunction {
    public final String value;
    public final long revision;
    public final String detail;
    public final int classId;
    public final String runId;

    /**
     * classId must match the statement the other fields were prepared for. Any value outside 0 to
     * 3 runs the resourceState update.
     */
    public JournalUpdateStatement(
            int classId,
            long revision,
            String value,
            String detail,
            String runId) {
        this.classId = classId;
        this.value = value;
        this.revision = revision;
        this.detail = detail;
        this.runId = runId;
    }

    @Override
    public final Object c(Object connection) {
        try {
            int classId = this.classId;
            switch (classId) {
                // For an approval, value is the new status, detail is the decision (null allowed)
                // and runId binds approvalId. revision is bound twice, as consumedAt and as the
                // lower bound on expiresAt, so a row matches only if it is still PENDING or
                // APPROVED and not yet expired at that time.
                case 0:
                    n6.a_2 _connection = (n6.a_2) connection;
                    ee.l_2.i("_connection", _connection);
                    n6.c_2 stmt =
                            _connection.w0(
                                    "UPDATE agent_approvals SET status = ?, decision = ?, consumedAt = ?,"
                                            + " pendingInvocationKey = NULL WHERE approvalId = ? AND status IN"
                                            + " ('PENDING', 'APPROVED') AND expiresAt >= ?");
                    try {
                        stmt.G(1, this.value);
                        String str = this.detail;
                        if (str == null) {
                            stmt.h(2);
                        } else {
                            stmt.G(2, str);
                        }
                        stmt.f(3, this.revision);
                        stmt.G(4, this.runId);
                        stmt.f(5, this.revision);
                        stmt.r0();
                        return androidx.media3.common.audio.k_2.j0(_connection);
                    } finally {
                        stmt.close();
                    }
                // Here detail binds questionId and runId binds runId, so only an OPEN question
                // belonging to that run changes. revision becomes answeredAt.
                case 1:
                    n6.a_2 _connection2 = (n6.a_2) connection;
                    ee.l_2.i("_connection", _connection2);
                    n6.c_2 stmt2 =
                            _connection2.w0(
                                    "UPDATE agent_questions SET status = 'ANSWERED', answer = ?,"
                                            + " answeredAt = ? WHERE questionId = ? AND runId = ? AND"
                                            + " status = 'OPEN'");
                    try {
                        stmt2.G(1, this.value);
                        stmt2.f(2, this.revision);
                        stmt2.G(3, this.detail);
                        stmt2.G(4, this.runId);
                        stmt2.r0();
                        return androidx.media3.common.audio.k_2.j0(_connection2);
                    } finally {
                        stmt2.close();
                    }
                // For video_runs, detail binds runId and the runId field binds attemptId. This is
                // the only case that checks value for null, taking the stmt.h branch for it.
                case 2:
                    n6.a_2 _connection3 = (n6.a_2) connection;
                    ee.l_2.i("_connection", _connection3);
                    n6.c_2 stmt3 =
                            _connection3.w0(
                                    "UPDATE video_runs SET outputMediaId = ?, updatedAt = ? WHERE runId = ?"
                                            + " AND attemptId = ?");
                    try {
                        String str2 = this.value;
                        if (str2 == null) {
                            stmt3.h(1);
                        } else {
                            stmt3.G(1, str2);
                        }
                        stmt3.f(2, this.revision);
                        stmt3.G(3, this.detail);
                        stmt3.G(4, this.runId);
                        stmt3.r0();
                        return androidx.media3.common.audio.k_2.j0(_connection3);
                    } finally {
                        stmt3.close();
                    }
                // The remotePromptId IS NULL condition leaves any prompt id already on the row as
                // it is, so only the first write for a run and attempt takes effect.
                case 3:
                    n6.a_2 _connection4 = (n6.a_2) connection;
                    ee.l_2.i("_connection", _connection4);
                    n6.c_2 stmt4 =
                            _connection4.w0(
                                    "UPDATE video_runs SET remotePromptId = ?, updatedAt = ? WHERE runId = ?"
                                            + " AND attemptId = ? AND remotePromptId IS NULL");
                    try {
                        stmt4.G(1, this.value);
                        stmt4.f(2, this.revision);
                        stmt4.G(3, this.detail);
                        stmt4.G(4, this.runId);
                        stmt4.r0();
                        return androidx.media3.common.audio.k_2.j0(_connection4);
                    } finally {
                        stmt4.close();
                    }
                // Sets resourceState from value, binding runId and attemptId the same way as the
                // two cases above.
                default:
                    n6.a_2 _connection5 = (n6.a_2) connection;
                    ee.l_2.i("_connection", _connection5);
                    n6.c_2 stmt5 =
                            _connection5.w0(
                                    "UPDATE video_runs SET resourceState = ?, updatedAt = ? WHERE runId = ?"
                                            + " AND attemptId = ?");
                    try {
                        stmt5.G(1, this.value);
                        stmt5.f(2, this.revision);
                        stmt5.G(3, this.detail);
                        stmt5.G(4, this.runId);
                        stmt5.r0();
                        return androidx.media3.common.audio.k_2.j0(_connection5);
                    } finally {
                        stmt5.close();
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes classId at 0, the approval statement, and takes its arguments in the order revision,
     * value, detail, runId.
     */
    public JournalUpdateStatement(
            long revision, String value, String detail, String runId) {
        this.classId = 0;
        this.value = value;
        this.detail = detail;
        this.revision = revision;
        this.runId = runId;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
