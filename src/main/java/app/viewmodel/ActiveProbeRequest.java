package app.viewmodel;

/**
 * An R8-merged failure listener app.llm.ModelTuning implements (f: a failure to report, as Play Core's
 * asset pack sync failure it logs); no caller in this code.
 */
public interface ActiveProbeRequest {
    void f(Exception failure);
}
