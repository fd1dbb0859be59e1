/*
 * Handles one nine-argument invoke call and picks a path by variant. Variant 0 treats the receiver
 * as a ChatRunCoordinator. It picks a context-summary model (local runtime, cloud model, or none)
 * and starts a chat run through the coordinator's runner. Every other variant treats the receiver
 * as an AssistantImageToolController. It builds a tool host and an optional model binding, then
 * passes the request to ImageBundleSupport.handleAssistantImageToolCall. Arguments arrive as
 * Object and are cast by position, so a caller must pass them in the exact order and types of the
 * chosen variant, with the continuation last.
 */
package app.chat4;

import app.ui.node.TaskDispatcher;
import app.importer.DispatchLambda;
import text.IntegerParser;
import app.text.StringUtils;
import androidx.media3.common.util.h0_2;
import app.callbacks.FunctionMarkerU;
import app.inference.ContextCompressionSettings;
import app.inference.ContextSummaryModel;
import app.inference.ContextWindowAdmissionRef;
import app.inference.ChatRequest;
import app.inference.CompressionTrigger;
import app.inference.ExecutionProfile;
import app.inference.GenerationParams;
import app.inference.ModelRuntimeIdentity;
import app.inference.RuntimeManager;
import app.inference.RuntimeStats;
import app.inference.SummarySource;
import app.localapi.Utils;
import com.ralbetro.mca.AssistantImageModelBinding;
import com.ralbetro.mca.AssistantImageToolController;
import com.ralbetro.mca.AssistantImageToolModelBinding;
import com.ralbetro.mca.ChatBackend;
import com.ralbetro.mca.ChatRunCoordinator;
import com.ralbetro.mca.CloudApiConfig;
import com.ralbetro.mca.CloudModelRecord;
import com.ralbetro.mca.DecodeContext;
import com.ralbetro.mca.GenerationProfileStore;
import com.ralbetro.mca.GenerationSessionAcquirer;
import com.ralbetro.mca.HashHelper;
import com.ralbetro.mca.ImageBundleSupport;
import com.ralbetro.mca.ImageGenerationSupportKt;
import com.ralbetro.mca.ImageRequestFallbackHandler;
import com.ralbetro.mca.ImageSupport;
import com.ralbetro.mca.LoadModelCoroutine;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.SummarizeOwnerCurrentRef;
import com.ralbetro.mca.SummaryGenerationTask;
import ee.FunctionReferenceBase;
import ee.l_2;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import sd.d_2;
import app.importer.SharedHelpers;

/**
 * The receiver given to the constructor must be of the type the chosen variant casts it to, or
 * invoke fails with a ClassCastException.
 */
public final class ModelRequestFunction extends FunctionReferenceBase implements FunctionMarkerU {
    /**
     * 0 selects the chat-run path; every other value, negative ones included, selects the
     * image-tool path.
     */
    public final int variant;

    public ModelRequestFunction(
        int arity, Object receiver, Class owner, String name, String signature, int flags, int flagsExtra, int variant
    ) {
        super(arity, receiver, owner, name, signature, flags, flagsExtra);
        this.variant = variant;
    }

    /**
     * Both paths return their callee's result unchanged; the declared exceptions belong to the
     * hashing and JSON steps of the cloud summary branch.
     */
    public final Object invoke(
        Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8
    ) throws NoSuchAlgorithmException, JSONException {
        int currentVariant = this.variant;
        Object currentReceiver = this.receiver;

        switch (currentVariant) {
            case 0: {
                ChatRequest chatRequest = (ChatRequest) p0;
                ContextCompressionSettings compressionSettings = (ContextCompressionSettings) p1;
                CompressionTrigger chatSession = (CompressionTrigger) p2;
                MainUiState uiState = (MainUiState) p3;
                ChatBackend chatBackend = (ChatBackend) p4;
                String chatModelId = (String) p5;
                long roundUid = ((Number) p6).longValue();
                boolean requestedLocal = ((Boolean) p7).booleanValue();
                d_2 $completion = (d_2) p8;

                // The coordinator supplies the engine, the runtime identity source, the generation
                // profile store and the runner used below.
                ChatRunCoordinator chatRunCoordinator = (ChatRunCoordinator) currentReceiver;
                RuntimeManager runtimeManager = chatRunCoordinator.engine;
                String summarySelection = uiState.contextSummaryModelSelection;
                // useLocalSummary is set by the "local" selection, or by "current" when the chat
                // runs on the LOCAL backend; "cloud:..." and other selections leave it false.
                boolean useLocalSummary =
                    l_2.e(summarySelection, "local")
                        || (l_2.e(summarySelection, "current") && chatBackend == ChatBackend.LOCAL);
                // Read once and reused both for the local summary ids and by
                // SummaryGenerationTask; a null identity rules out the local summary.
                ModelRuntimeIdentity runtimeIdentity =
                    (ModelRuntimeIdentity) chatRunCoordinator.runtimeIdentitySource.get();

                // A "cloud:" selection overrides the chat model id, so "cloud:abc" gives "abc";
                // otherwise a null chat model id falls back to the UI's selected cloud chat model.
                String selectedCloudModelId = chatModelId;
                if (IntegerParser.startsWith(summarySelection, "cloud:", false)) {
                    selectedCloudModelId = StringUtils.removePrefix("cloud:", summarySelection);
                } else if (selectedCloudModelId == null) {
                    selectedCloudModelId = uiState.selectedCloudChatModelId;
                }
                String resolvedCloudModelId = selectedCloudModelId;

                // Takes the first cloud record with the resolved id that is also a configured CHAT
                // model; a record with that id but another kind, or not configured, is skipped.
                Object matchedCloudModel = null;
                Iterator iterator = uiState.cloudModels.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    CloudModelRecord candidateModel = (CloudModelRecord) candidate;
                    if (!l_2.e(candidateModel.id, resolvedCloudModelId)) {
                        continue;
                    }
                    if (candidateModel.kind != DecodeContext.CHAT || !candidateModel.isConfigured()) {
                        continue;
                    }
                    matchedCloudModel = candidate;
                    break;
                }

                // Without a matching record the config stays null, which rules out the cloud
                // summary; it is still passed to SummaryGenerationTask either way.
                CloudApiConfig summaryConfig = null;
                if (matchedCloudModel != null) {
                    summaryConfig = ImageSupport.buildImageRequest(((CloudModelRecord) matchedCloudModel).toChatConfig());
                }

                ContextSummaryModel summaryModel = null;
                // A summary model is built only when requestedLocal is true and the selection is
                // not "deterministic"; otherwise null reaches the runner.
                if (requestedLocal && !summarySelection.equals("deterministic")) {
                    if (useLocalSummary && runtimeIdentity != null) {
                        String runtimeModelId = runtimeIdentity.identityFingerprint;
                        RuntimeStats runtimeStats =
                            (RuntimeStats) runtimeManager.stateHolder.flow.getValue();
                        // A local summary needs a loaded runtime; when nothing is loaded,
                        // summaryModel stays null.
                        if (runtimeStats.loaded) {
                            // The UI's loaded model id names the model, and the runtime
                            // fingerprint fills in when it is null; the fingerprint is also used
                            // as the runtime id.
                            String loadedModelId =
                                uiState.loadedModelId != null ? uiState.loadedModelId : runtimeModelId;
                            ExecutionProfile committedProfile = runtimeManager.getCommittedProfile();
                            // When there is a committed execution profile, it adjusts the
                            // request's generation parameters; otherwise they are reused as they
                            // are.
                            GenerationParams summaryParams =
                                committedProfile != null
                                    ? ImageGenerationSupportKt.buildGenerationRequest(
                                    chatRequest.params,
                                    committedProfile)
                                    : chatRequest.params;
                            summaryModel = new ContextSummaryModel(
                                loadedModelId,
                                runtimeModelId,
                                summaryParams,
                                SummarySource.LOCAL_MODEL);
                        }
                    } else if (!useLocalSummary && summaryConfig != null && resolvedCloudModelId != null) {
                        // The cloud runtime id is "cloud:" plus the SHA-256 hex of a JSON array:
                        // the id, the last segment of the base URL, the API format name and the
                        // chat model. Changing any of these gives a different id.
                        JSONArray summaryComponents =
                            new JSONArray(SharedHelpers.listOfElements(
                                new String[]{
                                    resolvedCloudModelId,
                                    StringUtils.lastSegment(summaryConfig.baseUrl, '/'),
                                    summaryConfig.apiFormat.name(),
                                    summaryConfig.chatModel
                                }));
                        String summaryComponentJson = summaryComponents.toString();
                        l_2.h("toString(...)", summaryComponentJson);

                        String runtimeModelId =
                            Utils.concatTwo("cloud:", HashHelper.sha256Hex(summaryComponentJson));

                        GenerationProfileStore profileStore =
                            chatRunCoordinator.modelGenerationProfileStore;
                        String trimmedCloudModelId =
                            StringUtils.trimCharSequence(resolvedCloudModelId).toString();
                        // An id that is blank or only whitespace is rejected before the profile
                        // lookup; the JSON above still used the untrimmed id.
                        if (!(trimmedCloudModelId.length() > 0)) {
                            throw new IllegalArgumentException("Model id must not be blank.");
                        }
                        // Stored generation settings are looked up under "cloud:" plus the trimmed
                        // id, with the request's parameters as the second argument.
                        GenerationParams summaryParams =
                            profileStore.resolve("cloud:" + trimmedCloudModelId, chatRequest.params);
                        summaryModel = new ContextSummaryModel(
                            resolvedCloudModelId,
                            runtimeModelId,
                            summaryParams,
                            SummarySource.CLOUD_MODEL);
                    }
                }

                // The runner gets the summary model, which may be null, plus two callbacks that
                // capture the coordinator, the UI state and the round uid.
                return chatRunCoordinator.runner.start(
                    chatRequest,
                    compressionSettings,
                    chatSession,
                    summaryModel,
                    new SummarizeOwnerCurrentRef(
                        chatRunCoordinator,
                        uiState,
                        roundUid,
                        0),
                    new SummaryGenerationTask(
                        chatRunCoordinator,
                        useLocalSummary,
                        summaryConfig,
                        uiState,
                        roundUid,
                        runtimeIdentity),
                    ContextWindowAdmissionRef.INSTANCE,
                    $completion);
            }
            // On the image-tool path, the receiver must be an AssistantImageToolController and the
            // nine arguments are read in the order below.
            default: {
                List recentMessages = (List) p0;
                List sourceMessages = (List) p1;
                GenerationParams imageGenerationParams = (GenerationParams) p2;
                String userInput = (String) p3;
                String negativePrompt = (String) p4;
                String selectedImageModelId = (String) p5;
                AssistantImageModelBinding imageModelBinding = (AssistantImageModelBinding) p6;
                CloudApiConfig summarizationConfig = (CloudApiConfig) p7;
                d_2 continuation = (d_2) p8;

                AssistantImageToolController controller =
                    (AssistantImageToolController) currentReceiver;
                // A new tool host is assembled on every call from the controller's stores plus
                // callbacks that wrap the controller.
                h0_2 toolPackageStore = new h0_2(
                    controller.store,
                    controller.admission,
                    controller.chatImageToolAuthorizationStore,
                    controller.chatMessageSink,
                    new GenerationSessionAcquirer(controller, null, 0),
                    new LoadModelCoroutine(controller, null),
                    new ImageRequestFallbackHandler(controller, 0),
                    controller.imageRequestFactory,
                    new DispatchLambda(controller, 11),
                    new ImageRequestFallbackHandler(controller, 1)).toolHost();

                // Without an image model binding, null is passed on. Otherwise its backend, ids,
                // name, options and fingerprint are copied, and a TaskDispatcher over the binding
                // is added.
                AssistantImageToolModelBinding imageToolModelBinding = null;
                if (imageModelBinding != null) {
                    imageToolModelBinding = new AssistantImageToolModelBinding(
                        imageModelBinding.backend,
                        imageModelBinding.modelId,
                        imageModelBinding.modelName,
                        imageModelBinding.options,
                        imageModelBinding.fingerprint,
                        new TaskDispatcher(imageModelBinding, 8));
                }

                // Returns the tool call's result unchanged.
                return ImageBundleSupport.handleAssistantImageToolCall(
                    toolPackageStore,
                    recentMessages,
                    sourceMessages,
                    imageGenerationParams,
                    userInput,
                    negativePrompt,
                    selectedImageModelId,
                    imageToolModelBinding,
                    summarizationConfig,
                    continuation);
            }
        }
    }
}
