package execution;

/** The remote execution job a ComfyUI step tracks across suspensions (codec frames' L$3); no caller reads a member of it. */
public interface ExecutionJob {
}
