package com.ralbetro.mca;

import androidx.media3.common.audio.k_2;
import app.callbacks.UnaryFunction;
import n6.Connection;
import n6.SQLiteStatement;
import runtime.Checks;

/**
 * Records a video run's stage progress (stage name, step and step total, any of the two null) for
 * one attempt, in the transaction RunStateUpdateTask opens; a run that has ended (terminalAt set)
 * is left alone. Returns how many rows changed. Worked out from RunStateUpdateTask and its sibling
 * VideoRunStateUpdate, whose statement and bindings it follows.
 */
public final class VideoRunStageUpdate implements UnaryFunction {
    public final String stage;
    public final Long step;
    public final Long stepTotal;
    public final long updatedAt;
    public final String runId;
    public final String attemptId;

    public VideoRunStageUpdate(String stage, Long step, Long stepTotal, long updatedAt, String runId, String attemptId) {
        this.stage = stage;
        this.step = step;
        this.stepTotal = stepTotal;
        this.updatedAt = updatedAt;
        this.runId = runId;
        this.attemptId = attemptId;
    }

    @Override
    public final Object invoke(Object o) {
        Connection connection = (Connection) o;
        Checks.checkParameter("_connection", connection);
        SQLiteStatement statement = connection.prepare("UPDATE video_runs SET stage = ?, step = ?, stepTotal = ?, updatedAt = ? WHERE runId = ? AND attemptId = ? AND terminalAt IS NULL");
        try {
            statement.bindText(1, this.stage);
            if (this.step == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, this.step);
            }
            if (this.stepTotal == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, this.stepTotal);
            }
            statement.bindLong(4, this.updatedAt);
            statement.bindText(5, this.runId);
            statement.bindText(6, this.attemptId);
            statement.step();
            return Integer.valueOf(k_2.j0(connection));
        } finally {
            statement.close();
        }
    }
}
