/*
 * Value holder for a list of models, a string history and an undo flag, with read-only getters and
 * value equality. equals, hashCode and toString all cover the same three fields, in the order
 * models, history, canUndo.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ChatContextSummaryProjection {
    public final ArrayList history;
    public final boolean canUndo;
    public final List models;
    public ChatContextSummaryProjection(pd.b_2 models, ArrayList<String> history, boolean canUndo) {
        Intrinsics.i("models", models);
        this.models = models;
        this.history = history;
        this.canUndo = canUndo;
    }

    public final boolean getCanUndo() {
        return this.canUndo;
    }

    public final List getHistory() {
        return this.history;
    }

    public final List getModels() {
        return this.models;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatContextSummaryProjection)) {
            return false;
        }
        ChatContextSummaryProjection other = (ChatContextSummaryProjection)object;
        // history is compared with its own equals, so a null history throws here instead of
        // comparing unequal.
        if (!Intrinsics.e(this.models, other.models) || !this.history.equals(other.history) || this.canUndo != other.canUndo) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // models.hashCode is called directly, so hashing also needs non-null models.
        int hash = this.models.hashCode() * 31;
        hash = StringBuilderUtils.combineHash(this.history, hash, 31);
        return Boolean.hashCode(this.canUndo) + hash;
    }

    @Override
    public String toString() {
        // The builder ends with "canUndo="; the flag value and the closing ")" are left to
        // Formatter.appendAndClose.
        return Formatter.appendAndClose(")", new StringBuilder("ChatContextSummaryProjection(models=").append(this.models).append(", history=").append(this.history).append(", canUndo="), this.canUndo);
    }
}
