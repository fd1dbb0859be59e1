package comfy.model;

/**
 * A workflow profile binding as the selectors app.agent.ui2.MappingLambda kinds 14-16 read it: the
 * profile's id, the model's name and the workflow's name. Nothing in the tree builds one; the name
 * those selectors were cast to, ComfyModelProfileBinding, is the model's file binding (modelId,
 * profileRevision and the DiT / encoder / VAE file names), another class under the same shrunk name.
 */
public final class WorkflowProfileBinding {
    public final String profileId;
    public final String modelName;
    public final String workflowName;

    public WorkflowProfileBinding(String profileId, String modelName, String workflowName) {
        this.profileId = profileId;
        this.modelName = modelName;
        this.workflowName = workflowName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowProfileBinding)) {
            return false;
        }
        WorkflowProfileBinding that = (WorkflowProfileBinding) other;
        return java.util.Objects.equals(this.profileId, that.profileId)
                && java.util.Objects.equals(this.modelName, that.modelName)
                && java.util.Objects.equals(this.workflowName, that.workflowName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.profileId, this.modelName, this.workflowName);
    }

    @Override
    public String toString() {
        return "WorkflowProfileBinding(profileId=" + this.profileId + ", modelName=" + this.modelName + ", workflowName="
                + this.workflowName + ")";
    }
}
