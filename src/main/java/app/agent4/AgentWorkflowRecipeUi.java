/*
 * Holds one workflow recipe row: an id, a name, a goal preview, version and update labels, and a
 * fixed manual label. At construction it copies these into a second set of six fields. Only the
 * first six fields take part in equality, hashing and the text form.
 */
package app.agent4;

import app.runtime3.StringFormatter;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class AgentWorkflowRecipeUi {
    public final String recipeId;
    public final String name;
    public final String goalTemplatePreview;
    public final String versionLabel;
    public final String updatedLabel;
    public final String manualLabel;
    public final String id, title, description, primaryMeta, secondaryMeta, updatedAt; // the names AgentHomeComponents' recipe row reads

    public AgentWorkflowRecipeUi(String recipeId, String name, String goalTemplatePreview, String versionLabel, String updatedLabel) {
        ee.l_2.i("recipeId", recipeId);
        this.recipeId = recipeId;
        this.name = name;
        this.goalTemplatePreview = goalTemplatePreview;
        this.versionLabel = versionLabel;
        this.updatedLabel = updatedLabel;
        // manualLabel is always the constant "手动", so it never differs between instances, and
        // secondaryMeta always equals it.
        this.manualLabel = "手动";
        // The second set takes the parameters as given, so a null name, preview or label stays
        // null in its alias too.
        this.id = recipeId; this.title = name; this.description = goalTemplatePreview; this.primaryMeta = versionLabel; this.secondaryMeta = manualLabel; this.updatedAt = updatedLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentWorkflowRecipeUi)) {
            return false;
        }
        AgentWorkflowRecipeUi other = (AgentWorkflowRecipeUi) o;
        if (!ee.l_2.e(recipeId, other.recipeId)) {
            return false;
        }
        if (!ee.l_2.e(name, other.name)) {
            return false;
        }
        if (!ee.l_2.e(goalTemplatePreview, other.goalTemplatePreview)) {
            return false;
        }
        if (!ee.l_2.e(versionLabel, other.versionLabel)) {
            return false;
        }
        if (!ee.l_2.e(updatedLabel, other.updatedLabel)) {
            return false;
        }
        if (!ee.l_2.e(manualLabel, other.manualLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // recipeId and manualLabel are hashed directly, and updatedLabel adds 0 when null; e.g. a
        // running value of 4 with a null updatedLabel gives (4 + 0) * 31 = 124 before
        // manualLabel's hash is added.
        int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(recipeId.hashCode() * 31, 31, name), 31, goalTemplatePreview), 31, versionLabel);
        String updated = this.updatedLabel;
        int withUpdated = (result + (updated == null ? 0 : updated.hashCode())) * 31;
        return manualLabel.hashCode() + withUpdated;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentWorkflowRecipeUi(recipeId=", recipeId, ", name=", name, ", goalTemplatePreview=");
        StringBuilderUtils.appendPair(builder, goalTemplatePreview, ", versionLabel=", versionLabel, ", updatedLabel=");
        return StringFormatter.finishPair(builder, updatedLabel, ", manualLabel=", manualLabel, ")");
    }
}
