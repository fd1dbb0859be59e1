/*
 * Turns a two-argument call into a call to ModuleClickChecker.runGraph. Six values captured when
 * the object is built are passed along with the contract and map given on each call. The
 * constructor stores the captures, and invoke casts its arguments, checks them and forwards
 * everything.
 */
package mediatek.contract;

import app.agent.admin.AgentRuntimeHolder;
import app.callbacks.NullaryFunction;
import app.callbacks.BinaryFunction;
import graph.ModuleClickChecker;
import internal.FunctionReferenceBase;
import app.internal.MediaTekGraphGenerator;
import internal.ParameterChecks;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/* Function reference to the local runGraph function; every variant behaves the same. */
public final class RunGraphFunction extends FunctionReferenceBase implements BinaryFunction {
    public final int variant;
    /**
     * These captured values are fixed at construction and passed unchanged as the first six
     * arguments of every runGraph call.
     */
    public final AgentRuntimeHolder $runtime;
    public final LinkedHashMap $sessionStatus;
    public final ArrayList $uiState;
    public final NullaryFunction $trainingMonitor;
    public final NeuronRuntime $usedNeurons;
    public final File $cacheFile;

    public RunGraphFunction(AgentRuntimeHolder agentRuntimeHolder, LinkedHashMap linkedHashMap, ArrayList arrayList, NullaryFunction nullaryFunction, NeuronRuntime sessionStatus, File file, int variant) {
        // Arity 2 matches the two parameters invoke accepts. The owner class, name and signature
        // string describe the referenced function to the base class.
        super(2, MediaTekGraphGenerator.class, "runGraph", "generate$runGraph(Lcom/ralbetro/core/mediatek/MediaTekGraphScheduler;Ljava/util/LinkedHashMap;Ljava/util/List;Lkotlin/jvm/functions/Function0;Lcom/ralbetro/core/mediatek/MediaTekNeuronGraphRuntime;Ljava/io/File;Lcom/ralbetro/core/mediatek/MediaTekGraphContract;Ljava/util/Map;)Ljava/util/List;", 0);
        this.variant = variant;
        this.$runtime = agentRuntimeHolder;
        this.$sessionStatus = linkedHashMap;
        this.$uiState = arrayList;
        this.$trainingMonitor = nullaryFunction;
        this.$usedNeurons = sessionStatus;
        this.$cacheFile = file;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A null argument passes these casts, but an argument of the wrong type throws
        // ClassCastException here, before the checks below run.
        GraphContract p0 = (GraphContract) o;
        Map p1 = (Map) o1;
        // Each argument is checked under its own name, p0 then p1, before runGraph is reached.
        ParameterChecks.checkNotNull("p0", p0);
        ParameterChecks.checkNotNull("p1", p1);
        NeuronRuntime usedNeurons = this.$usedNeurons;
        File cacheFile = this.$cacheFile;
        // The six captures go first, in constructor order, followed by the contract and the map,
        // and runGraph's result is returned as is.
        return ModuleClickChecker.runGraph(this.$runtime, this.$sessionStatus, this.$uiState, this.$trainingMonitor, usedNeurons, cacheFile, p0, p1);
    }
}
