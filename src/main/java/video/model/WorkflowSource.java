package video.model;

/**
 * Where a workflow document comes from; stored by name. MCA_NATIVE: built in the app;
 * COMFYUI_API: imported from a ComfyUI API-format graph (compile.outcome.ApiPromptParser kind 0).
 */
public enum WorkflowSource {
    MCA_NATIVE,
    COMFYUI_API
}
