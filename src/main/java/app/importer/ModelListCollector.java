/*
 * Holds two coroutine bodies, picked by stateIndex, that run through apply. apply creates a fresh
 * instance holding the call's arguments and runs invokeSuspend on it. Case 0, created by
 * ModelEngineState, turns the app state and an engine snapshot into an ordered list of
 * AgentModelChoice entries: the loaded local model first, then the other installed models, then
 * configured cloud chat models. The other case handles a throwable for AgentWorkspaceViewModel2 by
 * clearing a pending key and updating its task feed.
 */
package app.importer;

import agent.AgentModelChoice;
import agent.LoadState;
import agent.ProtocolMode;
import agent.lease.AgentNativeToolCapability;
import agent.lease.EngineSnapshot;
import agent.lease.LocalModelEntry;
import app.agent.ui2.MappingLambda;
import app.agent4.AgentTaskFeed;
import app.agent4.AgentWorkspaceViewModel2;
import app.callbacks.TernaryFunction;
import app.chat.DispatchFunction;
import pd.MutableFileList;
import app.inference.ExecutionProfile;
import app.inference.ModelRuntimeIdentity;
import collections.IterableUtils;
import app.localapi.Utils;
import app.models.ModelConfig;
import app.result.ResultUtils;
import app.sync.ChatStateHolder;
import app.task.CollectionUtils;
import app.task.FilterSequence;
import app.task.ListFlattenMapBuilder;
import app.text.StringUtils;
import com.ralbetro.mca.ApiProtocol;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.CloudModelRecord;
import com.ralbetro.mca.DecodeContext;
import ee.l_2;
import nd.a0_2;
import sd.d_2;
import td.a_2;
import ud.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ModelListCollector extends i_2 implements TernaryFunction {
    /**
     * 0 means the model list and any other value means the error handler. The constructor used
     * fixes this value for each instance.
     */
    public final int stateIndex;
    public final Object owner;
    /**
     * apply fills these fields on the fresh copy: the app state and the snapshot for case 0, or
     * the throwable in payload for the other case, whose key is the pending key given to the
     * constructor.
     */
    public Object payload;
    public Object key;

    public ModelListCollector(ModelEngineState modelEngineState, d_2 continuation) {
        super(3, continuation);
        this.stateIndex = 0;
        this.owner = modelEngineState;
    }

    public ModelListCollector(String str, AgentWorkspaceViewModel2 agentWorkspaceViewModel2, d_2 continuation) {
        super(3, continuation);
        this.stateIndex = 1;
        this.key = str;
        this.owner = agentWorkspaceViewModel2;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        d_2 continuation = (d_2) p3;
        switch (this.stateIndex) {
            case 0:
                MainUiState appState = (MainUiState) p1;
                EngineSnapshot snapshot = (EngineSnapshot) p2;
                // Each call gets its own instance, so one combine emission's inputs never share
                // payload or key with another's.
                ModelListCollector modelListCollector = new ModelListCollector((ModelEngineState) this.owner, continuation);
                modelListCollector.payload = appState;
                modelListCollector.key = snapshot;
                return modelListCollector.invokeSuspend(a0_2.a);
            default:
                Throwable th = (Throwable) p2;
                ModelListCollector modelListCollector2 = new ModelListCollector((String) this.key, (AgentWorkspaceViewModel2) this.owner, continuation);
                modelListCollector2.payload = th;
                // The error handler's result is discarded, and Unit is returned in every case.
                a0_2 unit2 = a0_2.a;
                modelListCollector2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        String str;
        LoadState loadState;
        switch (this.stateIndex) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure(obj);
                MainUiState appState = (MainUiState) this.payload;
                EngineSnapshot snapshot = (EngineSnapshot) this.key;
                ModelEngineState modelEngineState = (ModelEngineState) this.owner;
                modelEngineState.getClass();
                MutableFileList mutableFileListR = SharedHelpers.newListBuilder();
                Iterable models = appState.models;
                String str2 = appState.loadedModelName;
                l_2.i("installedModels", models);
                l_2.i("snapshot", snapshot);
                ExecutionProfile executionProfileG = snapshot.activeProfile;
                // The snapshot's profile counts only when it is set and the snapshot reports
                // loaded. Otherwise no loaded local entry is built.
                ExecutionProfile executionProfile = (executionProfileG == null || !snapshot.loaded) ? null : executionProfileG;
                LocalModelEntry localModelEntryA = null;
                if (executionProfile != null) {
                    ModelRuntimeIdentity modelRuntimeIdentity = executionProfile.runtimeIdentity;
                    String strM = StringUtils.trim(executionProfile.modelId).toString();
                    // A loaded entry also needs a non-empty trimmed model id and a non-blank
                    // artifact fingerprint. If either is missing, only the installed list is used.
                    if (strM.length() != 0 && !StringUtils.isBlank(modelRuntimeIdentity.artifactFingerprint)) {
                        Iterator it = models.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            if (ResultUtils.matchesProfile((ModelConfig) next, executionProfile)) {
                                break;
                            }
                        }
                        ModelConfig modelConfig2 = (ModelConfig) next;
                        // The label is taken in this order: the matching installed model's
                        // displayName, then loadedModelName, then the trimmed model id, each
                        // filtered through nonBlankOrNull. For example, with no match and a blank
                        // loadedModelName, the label is the model id.
                        str = modelConfig2 != null ? modelConfig2.displayName : null;
                        String str3 = ResultUtils.nonBlankOrNull(str);
                        if (str3 == null) {
                            str3 = ResultUtils.nonBlankOrNull(str2);
                            if (str3 == null) {
                                str3 = strM;
                            }
                        }
                        String runtimeId = modelRuntimeIdentity.runtime.id;
                        ProtocolMode protocolMode = ProtocolMode.NATIVE;
                        String modelDigest = modelRuntimeIdentity.artifactFingerprint;
                        loadState = LoadState.LOADED;
                        // The last argument records whether an installed model matched the active
                        // profile.
                        localModelEntryA = new LocalModelEntry(strM, str3, runtimeId, modelDigest, loadState, modelConfig2 != null);
                    }
                }
                DispatchFunction dispatchFunction = new DispatchFunction(executionProfile, 24);
                // Installed models are filtered by DispatchFunction with the active profile and
                // then passed through two MappingLambda steps. plus puts the loaded entry, if
                // there is one, ahead of them.
                FilterSequence filtered = CollectionUtils.filter(IterableUtils.asSequence(models), dispatchFunction);
                MappingLambda mappingLambda = new MappingLambda(11);
                List list = CollectionUtils.toList(CollectionUtils.map(new ListFlattenMapBuilder(0, filtered, mappingLambda), new MappingLambda(12)));
                for (LocalModelEntry localModelEntry : (ArrayList<LocalModelEntry>) IterableUtils.plus(SharedHelpers.listOfNotNull(localModelEntryA), list)) {
                    localModelEntry.getClass();
                    String str4 = localModelEntry.modelId;
                    String label = localModelEntry.displayName;
                    String runtimeId2 = localModelEntry.runtime;
                    ProtocolMode protocolMode2 = ProtocolMode.PROMPTED_V1;
                    String modelDigest2 = localModelEntry.assetFingerprint;
                    LoadState loadStateG = localModelEntry.loadState;
                    // Every local entry, the loaded one included, is offered under "local" with
                    // PROMPTED_V1 and the flag true, keeping its own load state.
                    mutableFileListR.add(new AgentModelChoice("local", str4, label, runtimeId2, protocolMode2, modelDigest2, true, loadStateG));
                }
                if (modelEngineState.includeCloudModels) {
                    Iterable cloudModels = appState.cloudModels;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : cloudModels) {
                        CloudModelRecord cloudModelRecord = (CloudModelRecord) obj2;
                        // Only CHAT records whose isConfigured returns true are offered.
                        if (cloudModelRecord.kind == DecodeContext.CHAT && cloudModelRecord.isConfigured()) {
                            arrayList.add(obj2);
                        }
                    }
                    for (CloudModelRecord cloudModelRecord2 : (ArrayList<CloudModelRecord>) arrayList) {
                        String stableId = cloudModelRecord2.id;
                        String str5 = cloudModelRecord2.modelName;
                        ApiProtocol format = cloudModelRecord2.apiFormat;
                        // apiName is "cloud:" plus the record id, for example "cloud:abc". The
                        // lookup check below also uses it.
                        String apiName = Utils.concat("cloud:", stableId);
                        ProtocolMode modelReference;
                        // OPENAI_COMPATIBLE gets PROMPTED_V1 and any format other than
                        // OPENAI_RESPONSES gets NONE. OPENAI_RESPONSES without tools gets
                        // PROMPTED_V1, and with tools the result depends on the capability
                        // decision below.
                        if (format == ApiProtocol.OPENAI_COMPATIBLE) {
                            modelReference = ProtocolMode.PROMPTED_V1;
                        } else if (format != ApiProtocol.OPENAI_RESPONSES) {
                            modelReference = ProtocolMode.NONE;
                        } else if (cloudModelRecord2.supportsTools) {
                            l_2.i("format", format);
                            int ordinal = format.ordinal();
                            AgentNativeToolCapability capability;
                            // The branch has three outcomes, for ordinal 0, ordinal 2 and any
                            // other ordinal. Only the ordinal 2 capability is built with both
                            // boolean arguments true; the other two pass false for both.
                            if (ordinal != 0) {
                                if (ordinal != 2) {
                                    capability = new AgentNativeToolCapability("n05e-2026-10-29",
                                            "该 API 格式尚无原生工具的严格终态策略。",
                                            false, false);
                                } else {
                                    capability = new AgentNativeToolCapability("n05e-2026-10-29",
                                            "Responses 原生工具已接线：tools 声明、terminal function_call 重建、call_id 配对与 function_call_output 回注均由受控 Responses 服务验证；真实 provider 回合未验证（运行失败会以类型化协议错误终止，不静默降级）。",
                                            true, true);
                                }
                            } else {
                                capability = new AgentNativeToolCapability("prompted-chat-2026-10-28",
                                        "chat/completions 线缆只承载 prompted 信封：不声明 provider 原生工具，工具目录留在提示词中，结果按 prompted 协议回注。",
                                        false, false);
                            }
                            // NATIVE requires supported plus either controlledVerification or a
                            // true answer from lookup for this apiName and model name.
                            // Short-circuiting skips lookup when supported is false or
                            // controlledVerification is true. The lookup's result is unboxed, so
                            // it must not be null.
                            if (capability.supported && (capability.controlledVerification || (Boolean) modelEngineState.lookup.invoke(apiName, str5))) {
                                modelReference = ProtocolMode.NATIVE;
                            } else {
                                modelReference = ProtocolMode.PROMPTED_V1;
                            }
                        } else {
                            modelReference = ProtocolMode.PROMPTED_V1;
                        }
                        String modelName = cloudModelRecord2.modelName;
                        String nonBlankLabel = cloudModelRecord2.displayName;
                        if (StringUtils.isBlank(nonBlankLabel)) {
                            nonBlankLabel = null;
                        }
                        // The label falls back from a non-blank displayName to a non-blank model
                        // name, and then to the format's defaultLabel.
                        if (nonBlankLabel == null) {
                            if (StringUtils.isBlank(str5)) {
                                str5 = null;
                            }
                            nonBlankLabel = str5 != null ? str5 : format.defaultLabel;
                        }
                        // The runtime tag is "CLOUD_" plus the enum name, for example
                        // "CLOUD_OPENAI_RESPONSES".
                        String lowerCase = Utils.concat("CLOUD_", format.name());
                        // The id joins the record id and updatedAt, for example "cloud:abc:1700",
                        // so it changes whenever the record's updatedAt changes.
                        String id = "cloud:" + cloudModelRecord2.id + ":" + cloudModelRecord2.updatedAt;
                        loadState = LoadState.LOADED;
                        mutableFileListR.add(
                                new AgentModelChoice(
                                        apiName, modelName, nonBlankLabel, lowerCase, modelReference, id, false, loadState));
                    }
                }
                return SharedHelpers.buildList(mutableFileListR);
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure(obj);
                Throwable th = (Throwable) this.payload;
                // A cancellation is rethrown so the coroutine still cancels. Any other throwable
                // is handled here and not propagated.
                if (th instanceof CancellationException) {
                    throw (CancellationException) th;
                }
                String str6 = (String) this.key;
                AgentWorkspaceViewModel2 agentWorkspaceViewModel2 = (AgentWorkspaceViewModel2) this.owner;
                // A null key skips the removal from pendingKeys.
                if (str6 != null) {
                    agentWorkspaceViewModel2.pendingKeys.remove(str6);
                }
                ChatStateHolder chatStateHolder = agentWorkspaceViewModel2.taskFeedState;
                Object value;
                AgentTaskFeed agentTaskFeed;
                // Retries until compareAndSet succeeds, so an update made by another thread
                // between the read and the write is not lost. The copy receives whether the
                // current task list is empty and false; the int 89 is passed unchanged.
                do {
                    value = chatStateHolder.getValue();
                    agentTaskFeed = (AgentTaskFeed) value;
                } while (!chatStateHolder.compareAndSet(value, AgentTaskFeed.copy(agentTaskFeed, agentTaskFeed.tasks.isEmpty(), false, 89)));
                return a0_2.a;
        }
    }
}
