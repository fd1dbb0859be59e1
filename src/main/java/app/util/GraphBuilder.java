package app.util;

import app.chat4.ProcessCloseFailure;
import comfy.model.ComfyApiGraph;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Two jobs the shrinker merged into one class, told apart by the constructor. Worked out from its
 * callers:
 * <ul>
 * <li>the named close steps of ProcessRuntimeRoot and RuntimeStepAction: (name, action) pairs
 * that runAll runs in the given order, every one even when an earlier one fails, collecting each
 * failure as a ProcessCloseFailure for the caller to log;</li>
 * <li>the state ApiPromptParser hands to the workflow build for one ComfyUI API graph: the graph,
 * the warnings gathered so far (the graph's own first) and whether the built workflow can run
 * here.</li>
 * </ul>
 */
public final class GraphBuilder {
    public final List<Pair> steps;
    public final ComfyApiGraph graph;
    public final ArrayList warnings;
    public boolean runnable;

    public GraphBuilder(Pair... steps) {
        this.steps = java.util.Arrays.asList(steps);
        this.graph = null;
        this.warnings = new ArrayList();
        this.runnable = false;
    }

    public GraphBuilder(ComfyApiGraph graph) {
        ee.l_2.i("graph", graph);
        this.steps = java.util.Collections.emptyList();
        this.graph = graph;
        this.warnings = new ArrayList();
        // The build clears this when a node of the graph cannot run here.
        this.runnable = true;
    }

    /** Runs every step in order; gives the failures in step order (empty when all succeeded). */
    public final List runAll() {
        ArrayList failures = new ArrayList();
        for (Pair step : this.steps) {
            String name = (String) step.getFirst();
            try {
                ((Function0) step.getSecond()).invoke();
            } catch (Throwable error) {
                failures.add(new ProcessCloseFailure(name, error));
            }
        }
        return failures;
    }
}
