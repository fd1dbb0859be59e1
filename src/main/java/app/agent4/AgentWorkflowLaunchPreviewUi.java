/*
 * Holds a workflow launch preview as an immutable value: recipe id, version, title, goal, model,
 * input and check lists, whether creation is allowed, and an optional blocking message. The
 * constructor rejects bad values up front. A built preview therefore always has non-null recipe
 * id, version and model labels and has passed the ah.q_2.J0 checks on recipe id, title and
 * version. Equality, hashing and the text form cover all nine values.
 */
package app.agent4;

import java.util.ArrayList;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;

public final class AgentWorkflowLaunchPreviewUi {

    public final String recipeId;

    public final String versionLabel;

    public final String title;

    public final String goal;

    public final String modelLabel;

    public final ArrayList inputs;

    public final ArrayList checks;

    public final boolean canCreate;

    @Nullable
    public final String blockedMessage;

    public AgentWorkflowLaunchPreviewUi(
        String recipeId,
        String versionLabel,
        String title,
        String goal,
        String modelLabel,
        ArrayList inputs,
        ArrayList checks,
        boolean canCreate,
        @Nullable String blockedMessage) {
        // Null checks run in assignment order (recipeId, then versionLabel, then modelLabel), each
        // throwing NullPointerException named after its field.
        this.recipeId = Objects.requireNonNull(recipeId, "recipeId");
        this.versionLabel = Objects.requireNonNull(versionLabel, "versionLabel");
        this.title = title;
        this.goal = goal;
        this.modelLabel = Objects.requireNonNull(modelLabel, "modelLabel");
        // The lists are stored as passed, not copied, so later changes by the caller to either
        // list show up here and in equals and hashCode.
        this.inputs = inputs;
        this.checks = checks;
        this.canCreate = canCreate;
        this.blockedMessage = blockedMessage;
        // These checks run after all fields are set, in the order recipeId, title, versionLabel,
        // so the first failing value decides the IllegalArgumentException message.
        if (ah.q_2.J0(recipeId)) throw new IllegalArgumentException("workflow recipeId must not be blank");
        if (ah.q_2.J0(title)) throw new IllegalArgumentException("workflow title must not be blank");
        if (ah.q_2.J0(versionLabel)) throw new IllegalArgumentException("workflow version label must not be blank");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentWorkflowLaunchPreviewUi)) {
            return false;
        }
        AgentWorkflowLaunchPreviewUi other = (AgentWorkflowLaunchPreviewUi) o;
        return Objects.equals(recipeId, other.recipeId)
            && Objects.equals(versionLabel, other.versionLabel)
            && title.equals(other.title)
            && goal.equals(other.goal)
            && Objects.equals(modelLabel, other.modelLabel)
            && inputs.equals(other.inputs)
            && checks.equals(other.checks)
            && canCreate == other.canCreate
            && Objects.equals(blockedMessage, other.blockedMessage);
    }

    @Override
    public int hashCode() {
        // blockedMessage, the only nullable field, adds 0 when null and is added last without the
        // factor 31.
        int result = recipeId.hashCode() * 31;
        result = (result + versionLabel.hashCode()) * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + goal.hashCode()) * 31;
        result = (result + modelLabel.hashCode()) * 31;
        result = (result + inputs.hashCode()) * 31;
        result = (result + checks.hashCode()) * 31;
        result = (result + Boolean.hashCode(canCreate)) * 31;
        return result + (blockedMessage == null ? 0 : blockedMessage.hashCode());
    }

    @Override
    public String toString() {
        return "AgentWorkflowLaunchPreviewUi(recipeId=" + recipeId + ", versionLabel=" + versionLabel + ", title="
            + title + ", goal=" + goal + ", modelLabel=" + modelLabel + ", inputs=" + inputs + ", checks=" + checks
            + ", canCreate=" + canCreate + ", blockedMessage=" + blockedMessage + ")";
    }
}
