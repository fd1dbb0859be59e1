/*
 * Immutable value that holds a named stage with a completed count and a total count; equality,
 * hashing and the text form all use these three fields.
 */
package mediatek.contract;

import java.util.Objects;

public final class AnimaProgress {
    public final String stage;
    public final int completed;
    public final int total;

    public AnimaProgress(String stage, int completed, int total) {
        this.stage = stage;
        this.completed = completed;
        this.total = total;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimaProgress)) {
            return false;
        }
        AnimaProgress animaProgress = (AnimaProgress) other;
        return Objects.equals(this.stage, animaProgress.stage) && this.completed == animaProgress.completed && this.total == animaProgress.total;
    }

    public int hashCode() {
        // Mixes stage, completed and total in the same order that equals compares them,
        // multiplying by 31 between steps; for example, stage hash h with 2 of 5 gives
        // (h*31+2)*31+5.
        return (((this.stage.hashCode() * 31) + this.completed) * 31) + this.total;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaTekAnimaProgress(stage=");
        sb.append(this.stage);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(')');
        return sb.toString();
    }
}
