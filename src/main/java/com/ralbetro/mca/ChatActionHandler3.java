/*
 * Carries out two-argument chat, model and image actions against a MainViewModel, with the integer
 * kind fixed at construction choosing one branch of invoke. Kind 0 starts a web search task, and
 * kind 1 rewrites a model's stored backend config and then reloads the model or flags it. Kinds 2
 * and 3 set or import a chat background for a memory scope, kind 4 submits a local image request,
 * kind 5 syncs sessions, and kind 6 or any other value starts a generation. Each branch casts its
 * two arguments to fixed types and checks them, so callers must pass the pair that matches the
 * kind. Kinds 4 and 6 and the default branch return a Boolean, and the rest return Done.INSTANCE.
 * Any Throwable is rethrown unchanged through sneakyThrow.
 */
package com.ralbetro.mca;

import android.net.Uri;

import androidx.media3.exoplayer.q0;
import com.google.android.play.core.assetpacks.i0_2;

import app.chat3.AssistantEditor;
import chat.BackendType;
import app.chat3.ChatBackground;
import app.chat3.ImageGenerationUiOptions;
import app.chat3.ImageGenerationUiUltraFixOptions;
import app.chat3.LoraSelection;
import app.chat3.MessageRole;
import app.chat3.ToolType;
import checks.NullChecks;
import collections.IdentityUtils;
import app.model.files.AppUtils2;
import failures.ResultUtils;
import files.FileIO;
import app.callbacks.BinaryFunction;
import app.inference.AppUtils;
import app.inference.GenerationParams;
import app.inference.ModelConfig;
import app.ui.compose.CoroutineLauncher;
import lists.EmptyItems;
import app.task.SetFactory;
import math.MathUtils;
import app.core.Done;
import nd.m_2;
import results.Outcome;
import routing.EventRouter;
import storage.AppStorage;
import text.StringUtils;
import textcase.BooleanLabelAppender;
import app.settings2.WebSearchSettingsDraft;
import chat.ChatFunctionLambda;
import app.chat4.RunStateMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

/**
 * Both fields are final and no other state is kept, so repeated invoke calls on one instance
 * differ only through what repository holds at the time.
 */
public final class ChatActionHandler3 implements BinaryFunction {
    /**
     * Selects the branch of invoke: 0 to 6 pick a case, and any other value, negatives included,
     * runs the default branch, which makes the same call as kind 6.
     */
    public final int kind;
    /**
     * The view model that every branch reads from or writes to; it is set once here and never
     * replaced.
     */
    public final MainViewModel repository;

    /**
     * Stores both arguments without checking them; every branch dereferences repository, so a null
     * one fails only when invoke runs.
     */
    public ChatActionHandler3(MainViewModel modelRepository, int n) {
        kind = n;
        repository = modelRepository;
    }

    /**
     * Casts first and second to the types the kind expects, so a mismatched pair fails with
     * ClassCastException, which the catch below rethrows as is.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        try {
            int kind = this.kind;
            MainViewModel repository = this.repository;
            // Returned by kinds 0 to 3 and 5 whether or not they did any work; kind 1, for
            // example, returns it even when modelId matches no model.
            Object done = Done.INSTANCE;
            // Set only by kind 6 and the default branch; every other case returns from inside the
            // switch, so the final return is reached only from those two.
            boolean result;
            switch (kind) {
                case 0:
                    {
                        String query = (String) first;
                        WebSearchSettingsDraft draft = (WebSearchSettingsDraft) second;
                        // draft is checked before any of its fields are read, while the five
                        // string fields are checked only after all of them have been copied into
                        // locals.
                        NullChecks.requireParam("query", query);
                        NullChecks.requireParam("draft", draft);
                        boolean enabled = draft.enabled;
                        String provider = draft.provider;
                        String endpoint = draft.endpoint;
                        String apiKey = draft.apiKey;
                        int maxResults = draft.maxResults;
                        boolean fetchPageContent = draft.fetchPageContent;
                        String triggerMode = draft.triggerMode;
                        String researchMode = draft.researchMode;
                        // backupProviders is the one draft field passed through a helper,
                        // IdentityUtils.toArrayList, before it reaches the task.
                        ArrayList backupProviders = IdentityUtils.toArrayList(draft.backupProviders);
                        NullChecks.requireParam("provider", provider);
                        NullChecks.requireParam("endpoint", endpoint);
                        NullChecks.requireParam("apiKey", apiKey);
                        NullChecks.requireParam("triggerMode", triggerMode);
                        NullChecks.requireParam("researchMode", researchMode);
                        SessionHolder holder = repository.reconciler;
                        // Calling getClass() throws NullPointerException when reconciler is null,
                        // so a missing holder fails before the task is built.
                        holder.getClass();
                        // The task takes the query and the draft values in the order they were
                        // read, so a change to WebSearchTask's constructor order needs this call
                        // changed to match.
                        holder.acquireSession(new WebSearchTask(holder, query, enabled, provider, endpoint, apiKey, maxResults,
                                fetchPageContent, triggerMode, researchMode, backupProviders));
                        return done;
                    }
                case 1:
                    {
                        String modelId = (String) first;
                        String backendId = (String) second;
                        NullChecks.requireParam("modelId", modelId);
                        NullChecks.requireParam("backendId", backendId);
                        // The agent feature is cast to ModelManager; its primaryHost's delegate
                        // supplies both the model list searched for modelId and the params
                        // snapshot passed to loadParams.
                        ModelManager manager = (ModelManager) repository.getFeatures().agent;
                        ReducerStore host = manager.primaryHost;
                        ImageTranslationSource source = host.delegate;
                        Iterator iterator = source.getSnapshot().models.iterator();
                        Object candidate;
                        // Linear search for the first model whose id equals modelId; candidate
                        // becomes null when the list runs out, and with duplicate ids the first
                        // entry wins.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!NullChecks.areEqual(((app.models.ModelConfig) candidate).id, modelId));
                        app.models.ModelConfig entry = (app.models.ModelConfig) candidate;
                        // An unknown modelId skips everything below, so nothing is saved or posted
                        // and Done is still returned.
                        if (entry != null) {
                            // The backend type is parsed from the entry's runtimeId, and its
                            // ordinal picks which config rewrite runs below.
                            BackendType backendType = AssistantEditor.parseBackend(entry.backend.runtimeId);
                            // Loads this model's current params for ImageRequest.LOCAL, with the
                            // snapshot params as the third argument; the possibly rewritten result
                            // is always saved back with saveParams.
                            GenerationParams params = (GenerationParams) manager.loadParams.invoke(ImageRequest.LOCAL,
                                    modelId, source.getSnapshot().params);
                            // Boxed 0 shared by the copy calls below wherever an explicit zero is
                            // written.
                            Integer zero = 0;
                            Object parsed;
                            try {
                                String rawConfig = params.backendConfig;
                                // A blank backendConfig is parsed as "{}", so the rewrite starts
                                // from an empty object instead of failing.
                                String json = StringUtils.isBlank(rawConfig) ? "{}" : rawConfig;
                                parsed = new JSONObject(json);
                            } catch (Throwable e) {
                                parsed = ResultUtils.failure(e);
                            }
                            // An unreadable stored config starts over from an empty object
                            JSONObject config = (JSONObject) (Outcome.exceptionOrNull(parsed) != null
                                    ? new JSONObject()
                                    : parsed);
                            // Ordinals map as follows: 0 writes a cpu or opencl backend key, 1
                            // rewrites the layer config, 2 sets jalvimex_compute_unit, 3 writes a
                            // backend key taken from backendId, 4 writes qairt, and 5 leaves
                            // params as loaded; any other ordinal throws q0.
                            int ordinal = backendType.ordinal();
                            String openclName = "opencl";
                            String unit = "cpu";
                            // A break out of this block skips the shared serialize-and-copy step
                            // at its end; ordinal 1 breaks when it has already set params from a
                            // typed config, and ordinal 5 breaks to keep params unchanged.
                            applyBackend: {
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    if (ordinal != 5) {
                                                        // Reached for any ordinal above 5; the exception
                                                        // leaves invoke through the outer catch before
                                                        // anything is saved.
                                                        throw new q0(false);
                                                    }
                                                    // Ordinal 5 writes nothing to the config, but params
                                                    // are still saved and a model operation is still
                                                    // posted below.
                                                    break applyBackend;
                                                }
                                                // Ordinal 4 ignores backendId entirely and always
                                                // writes backend qairt.
                                                config.put("backend", "qairt");
                                                config.remove("backend_type");
                                            } else {
                                                // Ordinal 3 compares backendId exactly, without
                                                // trimming or lowercasing, so any other value,
                                                // including "GPU", keeps the default cpu.
                                                if (backendId.equals("gpu")) {
                                                    unit = "gpu";
                                                } else if (backendId.equals("npu")) {
                                                    unit = "npu";
                                                }
                                                config.put("backend", unit);
                                                config.remove("backend_type");
                                            }
                                        } else {
                                            // For ordinal 2, the stored unit is read from
                                            // jalvimex_compute_unit first, then from the older
                                            // compute_unit key, then defaults to "". It is trimmed
                                            // and lowercased with Locale.ROOT.
                                            String currentUnit = config.optString("jalvimex_compute_unit",
                                                    config.optString("compute_unit"));
                                            NullChecks.requireResult("optString(...)", currentUnit);
                                            String trimmedUnit = StringUtils.trim(currentUnit).toString();
                                            Locale locale = Locale.ROOT;
                                            String normalizedUnit = trimmedUnit.toLowerCase(locale);
                                            NullChecks.requireResult("toLowerCase(...)", normalizedUnit);
                                            // The requested id is trimmed and lowercased the same
                                            // way as the stored unit, so " Auto " matches the auto
                                            // case.
                                            String requested = StringUtils.trim(backendId).toString().toLowerCase(locale);
                                            NullChecks.requireResult("toLowerCase(...)", requested);
                                            // Aliases collapse to four units: opencl and gpu
                                            // become gpu, htp and npu become npu, and auto, mixed
                                            // and hybrid become hybrid, while cpu keeps the
                                            // default.
                                            switch (requested) {
                                                case "hybrid":
                                                    unit = "hybrid";
                                                    break;
                                                case "opencl":
                                                    unit = "gpu";
                                                    break;
                                                case "cpu":
                                                    break;
                                                case "gpu":
                                                    unit = "gpu";
                                                    break;
                                                case "htp":
                                                    unit = "npu";
                                                    break;
                                                case "npu":
                                                    unit = "npu";
                                                    break;
                                                case "auto":
                                                    unit = "hybrid";
                                                    break;
                                                case "mixed":
                                                    unit = "hybrid";
                                                    break;
                                                default:
                                                    // For an unrecognized request, the stored unit is
                                                    // kept only if it is already one of the four units;
                                                    // for example, a stored " GPU " normalizes to gpu
                                                    // and is kept, while a stored "tpu" or a missing key
                                                    // gives hybrid.
                                                    if (!SetFactory.setOf(new String[]{"cpu", "gpu", "npu", "hybrid"})
                                                            .contains(normalizedUnit)) {
                                                        normalizedUnit = null;
                                                    }
                                                    if (normalizedUnit != null) {
                                                        unit = normalizedUnit;
                                                        break;
                                                    }
                                                    unit = "hybrid";
                                                    break;
                                            }
                                            // Only jalvimex_compute_unit is left, so the older keys
                                            // cannot override the new value.
                                            config.put("jalvimex_compute_unit", unit);
                                            config.remove("compute_unit");
                                            config.remove("backend");
                                            config.remove("backend_type");
                                        }
                                    } else {
                                        LinkedHashSet knownKeys = ModelConfig.FIELD_NAMES;
                                        // The JSON is read back as a typed ModelConfig; when that
                                        // gives no config, every branch of the switch leaves
                                        // updated null and the raw-key fallback below runs.
                                        ModelConfig current = AppUtils2.parseConfigJson(config.toString()).config;
                                        String splitLayer = "layer";
                                        // Layer count for the raw fallback only; it stays -1 for
                                        // auto, for custom and for any id that
                                        // parseCustomBackendId can't read.
                                        int gpuLayers = -1;
                                        ModelConfig updated;
                                        switch (backendId) {
                                            // custom keeps the configured gpuLayers only when it
                                            // is positive, otherwise -1, and turns a missing or
                                            // "none" split mode into "layer"; for example,
                                            // gpuLayers 0 with split none becomes -1 with layer.
                                            case "custom":
                                                {
                                                    int layers;
                                                    if (current != null) {
                                                        Integer configuredLayers = current.gpuLayers;
                                                        if (configuredLayers != null) {
                                                            if (configuredLayers.intValue() <= 0) {
                                                                configuredLayers = null;
                                                            }
                                                            if (configuredLayers != null) {
                                                                layers = configuredLayers;
                                                            } else {
                                                                layers = -1;
                                                            }
                                                        } else {
                                                            layers = -1;
                                                        }
                                                    } else {
                                                        layers = -1;
                                                    }
                                                    if (current != null) {
                                                        Integer boxedLayers = layers;
                                                        String splitMode = current.splitMode;
                                                        if (splitMode != null) {
                                                            if (splitMode.equals("none")) {
                                                                splitMode = null;
                                                            }
                                                            if (splitMode == null) {
                                                                splitMode = "layer";
                                                            }
                                                        } else {
                                                            splitMode = "layer";
                                                        }
                                                        updated = ModelConfig.copy(current, null, null, null, boxedLayers,
                                                                null, splitMode, null, null, null, null, null, null,
                                                                null, null, null, null, null, null, null, 1048495);
                                                        break;
                                                    }
                                                    updated = null;
                                                    break;
                                                }
                                            // cpu passes zero GPU layers, main GPU 0, split mode
                                            // "none" and zero cpu-moe layers, the same argument
                                            // positions the default branch fills from gpuLayers,
                                            // mainGpu, splitMode and cpuMoeLayers.
                                            case "cpu":
                                                if (current != null) {
                                                    updated = ModelConfig.copy(current, null, null, null, zero, zero,
                                                            "none", zero, null, null, null, null, null, null, null,
                                                            null, null, null, null, null, 1048335);
                                                    break;
                                                }
                                                updated = null;
                                                break;
                                            // gpu passes -2 layers and layer split, with null for
                                            // main GPU and cpu-moe.
                                            case "gpu":
                                                if (current != null) {
                                                    updated = ModelConfig.copy(current, null, null, null, -2, null,
                                                            "layer", null, null, null, null, null, null, null, null,
                                                            null, null, null, null, null, 1048495);
                                                    break;
                                                }
                                                updated = null;
                                                break;
                                            // auto passes -1 layers, main GPU 0 and layer split.
                                            case "auto":
                                                if (current != null) {
                                                    updated = ModelConfig.copy(current, null, null, null, -1, zero,
                                                            "layer", null, null, null, null, null, null, null, null,
                                                            null, null, null, null, null, 1048463);
                                                    break;
                                                }
                                                updated = null;
                                                break;
                                            default:
                                                {
                                                    // Any other id is tried as a layer count; a count of
                                                    // 0 forces split "none" and zero cpu-moe layers,
                                                    // while any other count keeps the current split (or
                                                    // "layer") and cpu-moe value, and main GPU falls
                                                    // back to 0.
                                                    Number customLayers = AssistantEditor.parseCustomBackendId(backendId);
                                                    if (customLayers != null) {
                                                        int layers = customLayers.intValue();
                                                        if (current != null) {
                                                            Integer boxedLayers = layers;
                                                            Integer mainGpu = current.mainGpu;
                                                            Integer boxedMainGpu = mainGpu != null ? mainGpu.intValue() : 0;
                                                            String splitMode;
                                                            if (layers == 0) {
                                                                splitMode = "none";
                                                            } else {
                                                                splitMode = current.splitMode;
                                                                if (splitMode != null) {
                                                                    if (splitMode.equals("none")) {
                                                                        splitMode = null;
                                                                    }
                                                                    if (splitMode == null) {
                                                                        splitMode = "layer";
                                                                    }
                                                                } else {
                                                                    splitMode = "layer";
                                                                }
                                                            }
                                                            updated = ModelConfig.copy(current, null, null, null,
                                                                    boxedLayers, boxedMainGpu, splitMode,
                                                                    layers == 0 ? zero : current.cpuMoeLayers, null, null,
                                                                    null, null, null, null, null, null, null, null,
                                                                    null, null, 1048335);
                                                        } else {
                                                            updated = null;
                                                        }
                                                        if (updated != null) {
                                                            break;
                                                        }
                                                    }
                                                    // Reached when the id is not a count or no config
                                                    // was read, so updated is the parsed config
                                                    // unchanged, possibly null; when it is not null, an
                                                    // unreadable id still rewrites backendConfig from
                                                    // it.
                                                    updated = current;
                                                    break;
                                                }
                                        }
                                        // A typed result replaces backendConfig with its own JSON
                                        // and breaks out, so the raw JSONObject is never
                                        // serialized on this path.
                                        if (updated != null) {
                                            params = GenerationParams.copy(params, 0, 0, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                                                    0.0F, 0.0F, null, null, null, null, updated.toJson(), null, false,
                                                    114687);
                                            break applyBackend;
                                        }
                                        // No typed config could be read, so the raw JSON keys are written directly
                                        if (backendId.equals("gpu")) {
                                            gpuLayers = -2;
                                        } else if (backendId.equals("cpu")) {
                                            gpuLayers = 0;
                                        } else if (!backendId.equals("auto")
                                                && AssistantEditor.parseCustomBackendId(backendId) != null) {
                                            Integer parsedLayers = AssistantEditor.parseCustomBackendId(backendId);
                                            NullChecks.checkNotNull(parsedLayers);
                                            gpuLayers = parsedLayers;
                                        }
                                        // For example, cpu writes n_gpu_layers 0, main_gpu 0,
                                        // split_mode none and n_cpu_moe 0, while gpu writes -2
                                        // with main_gpu 0 and split_mode layer.
                                        config.put("n_gpu_layers", gpuLayers);
                                        if (backendId.equals("cpu")) {
                                            config.put("main_gpu", 0).put("split_mode", "none").put("n_cpu_moe", 0);
                                        } else if (!backendId.equals("gpu") && !backendId.equals("auto")) {
                                            // An id that does not parse as a count, such as plain
                                            // "custom", gets only n_gpu_layers -1, with no other
                                            // key touched.
                                            if (AssistantEditor.parseCustomBackendId(backendId) != null) {
                                                Integer parsedLayers = AssistantEditor.parseCustomBackendId(backendId);
                                                NullChecks.checkNotNull(parsedLayers);
                                                int layers = parsedLayers;
                                                config.put("main_gpu", 0).put("split_mode",
                                                        layers == 0 ? "none" : splitLayer);
                                                if (layers == 0) {
                                                    config.put("n_cpu_moe", 0);
                                                }
                                            }
                                        } else {
                                            config.put("main_gpu", 0).put("split_mode", "layer");
                                        }
                                    }
                                } else {
                                    // Ordinal 0 stores opencl only for an exact "opencl" id; every
                                    // other id, gpu included, becomes cpu.
                                    config.put("backend", !backendId.equals("opencl") ? "cpu" : openclName);
                                    config.remove("backend_type");
                                }
                                // Shared tail for ordinals 0, 2, 3 and 4 and for the raw path of
                                // ordinal 1: the edited JSON becomes the new backendConfig, and
                                // copy is given zeros and nulls for every other field.
                                String serialized = config.toString();
                                NullChecks.requireResult("toString(...)", serialized);
                                params = GenerationParams.copy(params, 0, 0, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                        null, null, null, null, serialized, null, false, 114687);
                            }
                            // Saved for every model that was found, even when ordinal 5 left
                            // params as loaded.
                            manager.saveParams.invoke(ImageRequest.LOCAL, modelId, params);
                            // If this model is the loaded one, the params are registered, the
                            // clock ticks, and an operation with 0 is posted and then run through
                            // runRequestedModelOperation; otherwise only an operation with 1 is
                            // posted, and nothing is run here.
                            if (NullChecks.areEqual(source.getSnapshot().loadedModelId, modelId)) {
                                manager.secondaryRegistry.register(params);
                                manager.clock.tick();
                                host.post(new ModelOperation(entry, backendType, backendId, 0));
                                manager.runRequestedModelOperation(entry);
                            } else {
                                host.post(new ModelOperation(entry, backendType, backendId, 1));
                            }
                        }
                        return done;
                    }
                case 2:
                    {
                        // scope is required, but state may be null, which means no background was
                        // supplied.
                        MessageRole role = (MessageRole) first;
                        ChatBackground state = (ChatBackground) second;
                        NullChecks.requireParam("scope", role);
                        ScopeKind scope = AppUtils.toMemoryScope(role);
                        Attachment2 background;
                        if (state != null) {
                            String imageUri = state.imageUri;
                            // Values are clamped before use; for example, scrimAlpha 1.4 becomes
                            // 1.0 and blurRadius 40 becomes 32.
                            float scrimAlpha = MathUtils.clampFloat(state.scrimAlpha, 0.0F, 1.0F);
                            float blurRadius = MathUtils.clampFloat(state.blurRadius, 0.0F, 32.0F);
                            // Scale modes map by ordinal: 0 becomes CROP, 1 FIT and 2 CENTER, and
                            // any further constant throws q0.
                            int ordinal = state.scaleMode.ordinal();
                            ScaleMode scaleMode;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new q0(false);
                                    }
                                    scaleMode = ScaleMode.CENTER;
                                } else {
                                    scaleMode = ScaleMode.FIT;
                                }
                            } else {
                                scaleMode = ScaleMode.CROP;
                            }
                            background = new Attachment2(imageUri, scrimAlpha, blurRadius, scaleMode);
                        } else {
                            background = null;
                        }
                        i0_2 backgroundManager = repository.getImageQueue();
                        backgroundManager.getClass();
                        ToolPackageAdmin admin = backgroundManager.f(scope);
                        // When backgroundManager.f(scope) returns null, the action ends with
                        // nothing shown or launched.
                        if (admin != null) {
                            // Scope ordinal 0 turns a missing background into a default
                            // Attachment2, while ordinals 1 and 2 keep null and any other ordinal
                            // throws q0.
                            int scopeOrdinal = scope.ordinal();
                            if (scopeOrdinal != 0) {
                                if (scopeOrdinal != 1 && scopeOrdinal != 2) {
                                    throw new q0(false);
                                }
                            } else if (background == null) {
                                background = new Attachment2();
                            }
                            // Only a background with an image path is checked; a null background
                            // or a null imageUri goes straight to the launch.
                            if ((background != null ? background.imageUri : null) != null) {
                                BackgroundImageStore store = (BackgroundImageStore) backgroundManager.Y;
                                String path = background.imageUri;
                                Set extensions = BackgroundImageStore.imageExtensions;
                                store.getClass();
                                NullChecks.requireParam("path", path);
                                Object canonicalFile;
                                try {
                                    // Canonicalizing resolves "." and ".." segments, so a path
                                    // like root/x/../a.png counts as directly inside root; an
                                    // IOException here is captured, and the file is then treated
                                    // as missing.
                                    canonicalFile = new File(path).getCanonicalFile();
                                } catch (Throwable e) {
                                    canonicalFile = ResultUtils.failure(e);
                                }
                                File file = (File) (canonicalFile instanceof m_2 ? null : canonicalFile);
                                if (file != null) {
                                    File root = store.imageDir;
                                    NullChecks.requireParam("root", root);
                                    Object inRoot;
                                    try {
                                        // Both sides are canonicalized before comparing, so a file
                                        // in a subfolder of root has a different parent and is
                                        // rejected.
                                        inRoot = NullChecks.areEqual(file.getCanonicalFile().getParentFile(),
                                                root.getCanonicalFile());
                                    } catch (Throwable e) {
                                        inRoot = ResultUtils.failure(e);
                                    }
                                    Boolean fallback = Boolean.FALSE;
                                    // Only image files directly inside the store folder are accepted
                                    if ((Boolean) (inRoot instanceof m_2 ? fallback : inRoot) && file.isFile()) {
                                        Set allowed = BackgroundImageStore.imageExtensions;
                                        String extension = FileIO.extensionOf(file);
                                        Locale locale = Locale.ROOT;
                                        if (!allowed.contains(BooleanLabelAppender.lowercase(locale, "ROOT", extension,
                                                locale, "toLowerCase(...)"))) {
                                            file = null;
                                        }
                                    } else {
                                        file = null;
                                    }
                                } else {
                                    file = null;
                                }
                                // A rejected path shows a fixed message and returns, so no
                                // AssetSyncRunner is launched for it.
                                if ((file == null ? null : file) == null) {
                                    ((MessageHandler) backgroundManager.p0)
                                            .show("\u80cc\u666f\u56fe\u7247\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
                                    return done;
                                }
                            }
                            // The checked background and the result of f(scope) are handed to an
                            // AssetSyncRunner launched through CoroutineLauncher.
                            CoroutineLauncher.launch(backgroundManager.a_3, null, null,
                                    new AssetSyncRunner(backgroundManager, admin, background, null), 3);
                        }
                        return done;
                    }
                case 3:
                    {
                        MessageRole role = (MessageRole) first;
                        String uriText = (String) second;
                        NullChecks.requireParam("scope", role);
                        NullChecks.requireParam("uri", uriText);
                        ScopeKind scope = AppUtils.toMemoryScope(role);
                        i0_2 backgroundManager = repository.getImageQueue();
                        backgroundManager.getClass();
                        Object parsed;
                        try {
                            // A parse failure is captured and handled like a missing uri, with the
                            // same message as a missing scheme.
                            parsed = Uri.parse(uriText);
                        } catch (Throwable e) {
                            parsed = ResultUtils.failure(e);
                        }
                        Uri uri = (Uri) (parsed instanceof m_2 ? null : parsed);
                        if (uri != null) {
                            String scheme = uri.getScheme();
                            // A uri needs a non-blank scheme; a bare path such as /images/a.jpg
                            // has none and gets the message, while content or file uris pass.
                            if (scheme != null && !StringUtils.isBlank(scheme)) {
                                ToolPackageAdmin admin = backgroundManager.f(scope);
                                // Unlike the scheme check, a null result from f(scope) returns
                                // silently, with no message.
                                if (admin == null) {
                                    return done;
                                }
                                ((ReducerStore) backgroundManager.s).post(new GenerationRequest(6));
                                CoroutineLauncher.launch(backgroundManager.a_3, null, null,
                                        new ImageLoadContinuation(backgroundManager, admin, uri, null), 3);
                                return done;
                            }
                        }
                        ((MessageHandler) backgroundManager.p0).show("\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u80cc\u666f\u56fe\u7247");
                        return done;
                    }
                case 4:
                    {
                        String prompt = (String) first;
                        ImageGenerationUiOptions options = (ImageGenerationUiOptions) second;
                        NullChecks.requireParam("prompt", prompt);
                        NullChecks.requireParam("uiOptions", options);
                        Object loras = options.loras;
                        List preparedLoras;
                        // With no selections, no lookup is needed and the shared EmptyItems list
                        // is used, so this case never takes the refusal path below.
                        if (((List) loras).isEmpty()) {
                            preparedLoras = EmptyItems.INSTANCE;
                        } else {
                            // Selections are resolved against the LoRAs in the current UI state,
                            // matched by id, with the first matching record used.
                            Iterable available = ((MainUiState) repository.uiStateFlow.flow.getValue()).localImageLoras;
                            NullChecks.requireParam("availableLoras", available);
                            ArrayList list = new ArrayList<>();
                            for (Iterator selections = ((Iterable) loras).iterator(); selections.hasNext();) {
                                LoraSelection selection = (LoraSelection) selections.next();
                                Iterator iterator = available.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!((LocalImageLoraRecord) candidate).id.equals(selection.id));
                                LocalImageLoraRecord record = (LocalImageLoraRecord) candidate;
                                LocalImagePreparedLora prepared;
                                if (record != null) {
                                    // Each prepared entry combines the record's id, name, path,
                                    // sha256 and size with the selection's own multiplier.
                                    double multiplier = selection.multiplier;
                                    prepared = new LocalImagePreparedLora(record.id, record.name, record.path,
                                            record.sha256, record.sizeBytes, multiplier);
                                } else {
                                    prepared = null;
                                }
                                if (prepared != null) {
                                    list.add(prepared);
                                }
                            }
                            // A selection whose LoRA no longer exists invalidates the whole request
                            if (list.size() == ((List) loras).size()) {
                                preparedLoras = list;
                            } else {
                                // For example, selections a and b with only a available build a
                                // list of 1 instead of 2, so the request is refused; two
                                // selections of the same available LoRA both match and count as 2.
                                preparedLoras = null;
                            }
                        }
                        boolean admitted;
                        // A refused LoRA list always returns false; a message appears only when
                        // saved selections exist and resolveLoraSelections throws for them.
                        if (preparedLoras == null) {
                            UiStateStore uiStore = repository.uiStore;
                            MainUiState snapshot = uiStore.getSnapshot();
                            List savedSelections = snapshot.chatImageLoraSelections;
                            if (savedSelections != null && !savedSelections.isEmpty()) {
                                Object resolved;
                                try {
                                    resolved = ModelImportUtils.resolveLoraSelections(savedSelections,
                                            snapshot.localImageLoras);
                                } catch (Throwable e) {
                                    resolved = ResultUtils.failure(e);
                                }
                                if (resolved instanceof m_2) {
                                    // The UI store is updated and a McaStepFunction(5) is posted
                                    // before the fixed message is dispatched.
                                    uiStore.update(new RunStateMapper(23), new ChatFunctionLambda(17)).post(new McaStepFunction(5));
                                    repository.dispatchAction(
                                            "\u6240\u9009 LoRA \u5df2\u5220\u9664\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u3002");
                                }
                            }
                            admitted = false;
                        } else {
                            ExecutionStageBase taskModes = LoadPhase.COMPANION;
                            String taskModeValue = options.taskMode.id;
                            taskModes.getClass();
                            // The task mode is looked up from the option's id through
                            // ExecutionStageBase.taskModeOf, reached via the COMPANION helper.
                            LoadPhase taskMode = ExecutionStageBase.taskModeOf(taskModeValue);
                            String masterBin = options.inputImageUri;
                            String difference = options.maskImageUri;
                            String imageSummary = options.controlImageUri;
                            Double sizeMoved = options.strength;
                            Double safeGuardLevel = options.controlStrength;
                            ImageSource request = new ImageSource(taskMode, masterBin, difference, imageSummary,
                                    sizeMoved, safeGuardLevel);
                            String negativePrompt = options.negativePrompt;
                            Integer width = options.width;
                            Integer height = options.height;
                            Integer steps = options.steps;
                            Integer clipSkip = options.clipSkip;
                            Double cfgScale = options.cfgScale;
                            String sampler = options.sampleMethod;
                            Integer seed = options.seed;
                            int batchSize = options.batchCount;
                            Number hiresSteps = options.vaeTileSize;
                            VaeTilingOptions hires;
                            // Tiling options exist only when vaeTileSize is set, and the overlap
                            // defaults to 0.5; for example, size 512 with no overlap gives
                            // VaeTilingOptions(0.5, 512).
                            if (hiresSteps != null) {
                                int hiresStepCount = hiresSteps.intValue();
                                Double hiresStrength = options.vaeTileOverlap;
                                double strength = hiresStrength != null ? hiresStrength.doubleValue() : 0.5;
                                hires = new VaeTilingOptions(strength, hiresStepCount);
                            } else {
                                hires = null;
                            }
                            List textualInversionIds = options.textualInversionIds;
                            ImageGenerationUiUltraFixOptions ultraFixInput = options.ultraFix;
                            LocalImageUltraFixOptions ultraFix;
                            if (ultraFixInput != null) {
                                int tileSize = ultraFixInput.targetWidth;
                                int tileOverlap = ultraFixInput.targetHeight;
                                double denoiseStrength = ultraFixInput.strength;
                                int ultraSteps = ultraFixInput.inversionSteps;
                                int ultraSeed = ultraFixInput.refinementSteps;
                                int padding = ultraFixInput.tileSize;
                                double maskBlur = ultraFixInput.overlap;
                                // The ultra-fix values go to the constructor in the order they are
                                // read: targetWidth, targetHeight, strength, inversionSteps,
                                // refinementSteps, tileSize and overlap.
                                ultraFix = new LocalImageUltraFixOptions(tileSize, tileOverlap, denoiseStrength,
                                        ultraSteps, ultraSeed, padding, maskBlur);
                            } else {
                                ultraFix = null;
                            }
                            Integer previewInterval = options.previewInterval;
                            LocalImagePreviewOptions preview;
                            // A preview interval without a previewMode throws
                            // IllegalArgumentException, which invoke rethrows; with no interval,
                            // no preview options are built at all.
                            if (previewInterval != null) {
                                int interval = previewInterval;
                                ToolType modeOption = options.previewMode;
                                if (modeOption == null) {
                                    throw new IllegalArgumentException("Image live preview requires an explicit mode when an interval is requested.");
                                }
                                ExecutionStageBase previewModes = LocalImagePreviewMode.COMPANION;
                                String modeValue = modeOption.key;
                                previewModes.getClass();
                                LocalImagePreviewMode mode = ExecutionStageBase.previewModeOf(modeValue);
                                preview = new LocalImagePreviewOptions(interval, mode);
                            } else {
                                preview = null;
                            }
                            // Options that ImageGenerationUiOptions does not provide are passed as
                            // null, while the prepared LoRAs, tiling, textual inversions,
                            // ultra-fix and preview go in the later positions.
                            LocalImageGenerationOptions generationOptions = new LocalImageGenerationOptions(
                                    negativePrompt, width, height, steps, null, seed, cfgScale, null, null, sampler,
                                    null, null, null, null, null, null, null, null, null, null, null, clipSkip, batchSize,
                                    preparedLoras, hires, textualInversionIds, ultraFix, preview, 270531984);
                            ChatBuffers buffers = repository.chatBuffers;
                            buffers.getClass();
                            // The prompt, source images and options are submitted to the chat
                            // buffers' cloudSettingsController, and its boolean answer becomes the
                            // value of invoke.
                            admitted = ((EventRouter) buffers.cloudSettingsController).admitImageRequest(prompt,
                                    request, generationOptions, null, null, null, null);
                        }
                        return admitted;
                    }
                case 5:
                    {
                        List sessions = (List) first;
                        ConversationRollbackState rollback = (ConversationRollbackState) second;
                        NullChecks.requireParam("sessions", sessions);
                        NullChecks.requireParam("rollback", rollback);
                        // Sessions and rollback go to syncSessions together with false and two
                        // nulls, and the caller gets Done.
                        this.repository.syncSessions(sessions, rollback, false, null, null);
                        return done;
                    }
                case 6:
                    {
                        List messages = (List) first;
                        UiGenerationReservation reservation = (UiGenerationReservation) second;
                        NullChecks.requireParam("messages", messages);
                        NullChecks.requireParam("reservation", reservation);
                        // Starts a generation with an empty list and true; its boolean result
                        // becomes the return value of invoke.
                        result = this.repository.startGeneration(messages, reservation, java.util.Collections.emptyList(), null,
                                true, null, null, null);
                        break;
                    }
                default:
                    {
                        List messages = (List) first;
                        UiGenerationReservation reservation = (UiGenerationReservation) second;
                        NullChecks.requireParam("messages", messages);
                        NullChecks.requireParam("reservation", reservation);
                        // Same call as kind 6, so any kind outside 0 to 6 behaves exactly like 6.
                        result = this.repository.startGeneration(messages, reservation, java.util.Collections.emptyList(), null,
                                true, null, null, null);
                        break;
                    }
            }
            return result;
        } catch (Throwable thrown) {
            // Every failure, including q0 for an unexpected ordinal, a JSONException from put and
            // the preview IllegalArgumentException, leaves invoke unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
