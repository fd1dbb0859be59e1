package com.ralbetro.mca;

import app.chat3.BrowserTask;

/**
 * A background task of a chat owner as TwoArgFunctionReference 11 finds it among the state's backgroundTasks (by
 * owner id and task id) before clearing it: the browser task is the only task of the state that carries both
 * (app.chat3.BrowserTask ownerId / taskId), so a BackgroundTask is read off one.
 */
public final class BackgroundTask {
    public final String ownerId;
    public final String taskId;

    public BackgroundTask(String ownerId, String taskId) {
        this.ownerId = ownerId;
        this.taskId = taskId;
    }

    /** The background task of a browser task (its owner and task ids). */
    public static BackgroundTask of(BrowserTask task) {
        ee.l_2.i("task", task);
        return new BackgroundTask(task.ownerId, task.taskId);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundTask)) {
            return false;
        }
        BackgroundTask that = (BackgroundTask) other;
        return ee.l_2.e(this.ownerId, that.ownerId) && ee.l_2.e(this.taskId, that.taskId);
    }

    public final int hashCode() {
        return (this.ownerId == null ? 0 : this.ownerId.hashCode()) * 31 + (this.taskId == null ? 0 : this.taskId.hashCode());
    }

    public final String toString() {
        return "BackgroundTask(ownerId=" + this.ownerId + ", taskId=" + this.taskId + ")";
    }
}
