package video.model;

/** Where a workflow document comes from; stored by name. */
public enum WorkflowSource {
    MCA_NATIVE
}
