/*
 * Describes one saved workflow recipe: an id, name, goal template, version label and an optional
 * updated label. The constructor throws IllegalArgumentException with a "must not be blank"
 * message when the check on any of the first four fails. Equality, hashing and text form cover all
 * five fields in constructor order.
 */
package app.agent4;

import app.metadata.MetadataUtils;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class AgentWorkflowRecipeItem {

    public final String recipeId;

    public final String name;

    public final String goalTemplate;

    public final String versionLabel;

    public final String updatedLabel;

    public AgentWorkflowRecipeItem(String str, String str2, String str3, String str4, String str5) {
        // Only recipeId, goalTemplate and versionLabel are passed to ee.l_2.i; name and
        // updatedLabel are not.
        ee.l_2.i("recipeId", str);
        ee.l_2.i("goalTemplate", str3);
        ee.l_2.i("versionLabel", str4);
        this.recipeId = str;
        this.name = str2;
        this.goalTemplate = str3;
        this.versionLabel = str4;
        this.updatedLabel = str5;
        // These checks run after the fields are set and in parameter order, so when both name and
        // versionLabel fail, the message names the workflow name.
        if (ah.q_2.J0(str)) {
            throw new IllegalArgumentException("recipeId must not be blank");
        }
        if (ah.q_2.J0(str2)) {
            throw new IllegalArgumentException("workflow name must not be blank");
        }
        if (ah.q_2.J0(str3)) {
            throw new IllegalArgumentException("workflow goalTemplate must not be blank");
        }
        if (ah.q_2.J0(str4)) {
            throw new IllegalArgumentException("versionLabel must not be blank");
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkflowRecipeItem)) {
            return false;
        }
        AgentWorkflowRecipeItem agentWorkflowRecipeItem = (AgentWorkflowRecipeItem) obj;
        if (!ee.l_2.e(this.recipeId, agentWorkflowRecipeItem.recipeId)) {
            return false;
        }
        if (!ee.l_2.e(this.name, agentWorkflowRecipeItem.name)) {
            return false;
        }
        if (!ee.l_2.e(this.goalTemplate, agentWorkflowRecipeItem.goalTemplate)) {
            return false;
        }
        if (!ee.l_2.e(this.versionLabel, agentWorkflowRecipeItem.versionLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.updatedLabel, agentWorkflowRecipeItem.updatedLabel)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // recipeId seeds the fold times 31; name, goalTemplate and versionLabel are mixed in with
        // 31, and updatedLabel adds 0 when null, with no final multiply.
        int iD = HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithString(this.recipeId.hashCode() * 31, 31, this.name), 31, this.goalTemplate), 31, this.versionLabel);
        String str = this.updatedLabel;
        return iD + (str == null ? 0 : str.hashCode());
    }


    @Override
    public final String toString() {
        // The chain passes labels in output order across three helpers, ending with the updated
        // label and the closing parenthesis.
        StringBuilder sbV = HashUtils.builderOf("AgentWorkflowRecipeItem(recipeId=", this.recipeId, ", name=", this.name, ", goalTemplate=");
        StringBuilderUtils.appendStrings(sbV, this.goalTemplate, ", versionLabel=", this.versionLabel, ", updatedLabel=");
        return MetadataUtils.finishWithString(sbV, this.updatedLabel, ")");
    }
}
