package graph;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The MediaTek graph generator's local runGraph (generate$runGraph: scheduler, session status map,
 * UI state list, training monitor, neuron graph runtime, cache file, graph contract, inputs),
 * which mediatek.contract.RunGraphFunction references. Its body is not in this code and nothing
 * builds the reference, so a call fails naming it. (The scheduler, monitor, runtime and contract
 * are taken as Object: this package is in the staged build and their classes are not yet.)
 */
public final class ModuleClickChecker {
    private ModuleClickChecker() {
    }

    public static List runGraph(Object scheduler, LinkedHashMap sessionStatus, ArrayList uiState,
            Object trainingMonitor, Object runtime, File cacheFile, Object contract, Map inputs) {
        throw new IllegalStateException("The MediaTek graph generator's runGraph is not in this code");
    }
}
