/*
 * Builds an indented JSON diagnostics report from one MainUiState snapshot, the runtime stats
 * string, the device profile and recent benchmark records. The loaded model's config is looked up
 * in the state's model list, and its fields are merged with runtime and memory figures. Any
 * throwable raised while building is rethrown as it is, checked or not, without wrapping.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import a.a_2;
import app.benchmark.BenchmarkHistoryRecord;
import app.benchmark.BenchmarkResult;
import app.chat4.ConversationStateProvider;
import app.chat4.HostAssemblyTask;
import app.chat4.LambdaDispatch;
import app.chat4.ResourceReleaseTask;
import app.npu.qnn.DeviceProfile;
import ee.l_2;
import app.inference.RuntimeStats;
import app.inference.RuntimeManager;
import app.models.ModelConfig;
import nd.n_2;
import od.p_2;
import od.q_2;

public final class DiagnosticsExporter {
    public final RuntimeManager engine;
    public final ConversationStateProvider stateProvider;
    public final LambdaDispatch profileSource;
    public final ResourceReleaseTask historyStore;
    public final HostAssemblyTask benchmarkSource;
    public final ChatControllerAction sessionInfo;
    public final McaApplication application;

    public DiagnosticsExporter(RuntimeManager engine, ConversationStateProvider stateProvider, LambdaDispatch profileSource, ResourceReleaseTask historyStore, HostAssemblyTask benchmarkSource, ChatControllerAction sessionInfo, McaApplication application) {
        l_2.i("engine", engine);
        this.engine = engine;
        this.stateProvider = stateProvider;
        this.profileSource = profileSource;
        this.historyStore = historyStore;
        this.benchmarkSource = benchmarkSource;
        this.sessionInfo = sessionInfo;
        this.application = application;
    }

    public final String buildDiagnosticsJson() {
        try {
            MainUiState appState = this.stateProvider.state.a();
            Iterable iterable = appState.models;
            String str = appState.loadedModelId;
            RuntimeStats runtimeInfo = appState.stats;
            Object obj;
            // Stops at the first model for which l_2.e(id, loadedModelId) holds. When none does,
            // or the list is empty, obj ends as null, and the model fields below fall back.
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (l_2.e(((ModelConfig) obj).id, str)) {
                    break;
                }
            }
            ModelConfig modelConfig = (ModelConfig) obj;
            DeviceProfile pipelineState = ImageGenerationSupportKt.getPipelineState(this.sessionInfo.owner);
            Object statsResult;
            // Any throwable from fetching or parsing the stats is caught here, so a bad stats
            // string cannot stop the report.
            try {
                statsResult = new JSONObject(this.engine.getRuntimeStats());
            } catch (Throwable th) {
                statsResult = a_2.s(th);
            }
            // Runtime stats that fail to parse are replaced by an empty object.
            JSONObject jSONObject = (JSONObject) (n_2.a(statsResult) != null ? new JSONObject() : statsResult);
            JSONObject put = new JSONObject().put("time", System.currentTimeMillis()).put("startup", ImageGenerationSupportKt.describeStartup(this.application)).put("loadedModelId", str).put("loadedModelName", appState.loadedModelName);
            String modelPath;
            // Falls back to the runtime's own path when no config was found or the config's path
            // is null. For example, a loaded id missing from the model list still reports
            // runtimeInfo.modelPath.
            if (modelConfig == null || (modelPath = modelConfig.path) == null) {
                modelPath = runtimeInfo.modelPath;
            }
            // Without a config, the size is 0 and sha256, quant and architecture are null;
            // org.json drops keys whose value is null. On the empty stats fallback, the opt
            // getters yield false, 0 and an empty string. Unlike the stats, a params string that
            // fails to parse is not caught here and aborts the whole report.
            JSONObject put2 = put.put("modelPath", modelPath).put("modelSizeBytes", modelConfig != null ? modelConfig.sizeBytes : 0L).put("modelSha256", modelConfig != null ? modelConfig.sha256 : null).put("modelQuant", modelConfig != null ? modelConfig.quant : null).put("modelArchitecture", modelConfig != null ? modelConfig.architecture : null).put("backendReady", jSONObject.optBoolean("backendReady")).put("backendDeviceCount", jSONObject.optInt("backendDeviceCount")).put("nativeLibDir", jSONObject.optString("nativeLibDir")).put("nativeLastError", jSONObject.optString("lastError")).put("runtimeStats", jSONObject).put("androidMemory", new JSONObject().put("processPssKb", runtimeInfo.nativePssKb).put("processRssKb", runtimeInfo.processRssKb).put("nativeHeapKb", runtimeInfo.nativeHeapKb).put("nativeHeapSizeKb", runtimeInfo.nativeHeapSizeKb).put("javaHeapKb", runtimeInfo.javaHeapKb).put("availMemKb", runtimeInfo.availMemKb)).put("deviceProfile", pipelineState.toJson()).put("params", new JSONObject(appState.params.serialize()));
            BenchmarkResult benchmarkResult = appState.benchmark;
            // With no benchmark, the lastBenchmark key is left out, not written as null.
            JSONObject put3 = put2.put("lastBenchmark", benchmarkResult != null ? benchmarkResult.toJson() : null);
            Iterable iterable2 = p_2.p1(appState.benchmarkHistory, 10);
            ArrayList arrayList = new ArrayList(q_2.t0(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                BenchmarkHistoryRecord benchmarkHistoryRecord = (BenchmarkHistoryRecord) it2.next();
                // Each record's paramsJson is parsed too, so one malformed entry throws and aborts
                // the report.
                JSONObject put4 = new JSONObject().put("time", benchmarkHistoryRecord.time).put("modelId", benchmarkHistoryRecord.modelId).put("modelName", benchmarkHistoryRecord.modelName).put("modelPath", benchmarkHistoryRecord.modelPath).put("deviceSummary", benchmarkHistoryRecord.deviceSummary).put("params", new JSONObject(benchmarkHistoryRecord.paramsJson)).put("result", benchmarkHistoryRecord.result.toJson());
                l_2.h("put(...)", put4);
                arrayList.add(put4);
            }
            // toString(2) indents nested levels by two spaces.
            String jSONObject2 = put3.put("benchmarkHistory", new JSONArray(arrayList)).put("lastAutoTuningSummary", appState.lastAutoTuningSummary).put("localStabilitySmokeSummary", appState.localStabilitySmokeSummary).toString(2);
            l_2.h("toString(...)", jSONObject2);
            return jSONObject2;
        } catch (Throwable th) {
            // rethrowUnchecked throws the original throwable, so callers see its real type, even a
            // checked JSONException, without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so nothing is converted. The RuntimeException return
     * type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
