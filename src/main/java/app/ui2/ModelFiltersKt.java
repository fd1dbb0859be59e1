/*
 * Filters and classifies recommended model catalogs. filterCatalog applies a RecommendationQuery
 * to each list of a RecommendationCatalog through filterModels. filterModels keeps a model only if
 * it passes the task, backend and RAM-tier tests, and each test is skipped when its set in the
 * query is empty. resolveBackend derives the ComputeUnit that the backend test compares against.
 * distinctModels flattens the catalog lists into one list without repeated ids, and trimmedAt
 * reads one trimmed string from a list.
 */
package app.ui2;

import app.imageengine.ApprovalChangedEvent;
import app.imageengine.VisionBackend;
import app.imageengine.Modality;
import app.imageengine.ModelBundlePaths;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.Processor;
import app.imageengine.Runtime;
import app.importer.SharedHelpers;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import com.ralbetro.mca.FunctionComparator;
import holders.ModelPageHolder;
import intrinsics.Intrinsics;
import wl.Comparisons;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ModelFiltersKt {
    public static final ModelPageHolder localSorter;
    public static final ModelPageHolder cloudSorter;

    static {
        // Orders by the SortSelector 4 key and breaks ties with SortSelector 5; both sorters below
        // share this one comparator instance.
        FunctionComparator comparator = Comparisons.compareBy(new SortSelector(4), new SortSelector(5));
        // The local and cloud sorters differ only in this first argument, 22 for local and 23 for
        // cloud.
        androidx.compose.foundation.lazy.layout.a_2 localOrder = new androidx.compose.foundation.lazy.layout.a_2(22);
        localSorter = new ModelPageHolder(localOrder, comparator);
        androidx.compose.foundation.lazy.layout.a_2 cloudOrder = new androidx.compose.foundation.lazy.layout.a_2(23);
        cloudSorter = new ModelPageHolder(cloudOrder, comparator);
    }

    public static final RecommendationCatalog filterCatalog(RecommendationCatalog executionResult, RecommendationQuery recommendationQuery) {
        Intrinsics.checkNotNullParameter("catalog", executionResult);
        Intrinsics.checkNotNullParameter("query", recommendationQuery);
        // With no task, backend or RAM tier selected, the same catalog instance is returned
        // unfiltered rather than a new one.
        if (!recommendationQuery.isNotEmpty()) {
            return executionResult;
        }
        // Each of the eleven lists is filtered on its own, and the argument order has to match
        // RecommendationCatalog's constructor.
        return new RecommendationCatalog(filterModels(executionResult.lightChat, recommendationQuery), filterModels(executionResult.mainChat, recommendationQuery), filterModels(executionResult.qualityChat, recommendationQuery), filterModels(executionResult.npuChat, recommendationQuery), filterModels(executionResult.litertNpuModels, recommendationQuery), filterModels(executionResult.cpuImage, recommendationQuery), filterModels(executionResult.gpuImage, recommendationQuery), filterModels(executionResult.npuImageSd15, recommendationQuery), filterModels(executionResult.npuImageSdxl, recommendationQuery), filterModels(executionResult.npuImageGen5, recommendationQuery), filterModels(executionResult.npuImageMediaTek, recommendationQuery));
    }

    /**
     * Returns a new list in input order. The three categories combine with AND, while the values
     * within one set combine with OR. Example: tasks {IMAGE} with empty backends and tiers keeps
     * every image model whatever its backend.
     */
    public static final ArrayList filterModels(List list, RecommendationQuery recommendationQuery) {
        boolean matchesTask;
        boolean matchesBackend;
        boolean matchesRam;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            ModelScopeRecommendedModel modelScopeRecommendedModel = (ModelScopeRecommendedModel) obj;
            Set backends = recommendationQuery.backends;
            Set ramTiers = recommendationQuery.ramTiers;
            // Any modality other than IMAGE counts as CHAT for the task test.
            ModelKind modelKind = modelScopeRecommendedModel.kind == Modality.IMAGE ? ModelKind.IMAGE : ModelKind.CHAT;
            Set tasks = recommendationQuery.tasks;
            if (!tasks.isEmpty()) {
                matchesTask = tasks.contains(modelKind);
            } else {
                matchesTask = true;
            }
            if (matchesTask) {
                ComputeUnit backend = resolveBackend(modelScopeRecommendedModel);
                if (!backends.isEmpty()) {
                    matchesBackend = backends.contains(backend);
                } else {
                    matchesBackend = true;
                }
                if (matchesBackend) {
                    if (!ramTiers.isEmpty()) {
                        // A minRamGb of zero or below is clamped to tier 0, so a model with -1
                        // matches a query that contains tier 0.
                        int minRamGb = modelScopeRecommendedModel.minRamGb;
                        if (minRamGb <= 0) {
                            minRamGb = 0;
                        }
                        // Boxing with Integer.valueOf lets the clamped value match Integer
                        // elements of the tier set.
                        matchesRam = ramTiers.contains(Integer.valueOf(minRamGb));
                    } else {
                        matchesRam = true;
                    }
                    if (matchesRam) {
                        arrayList.add(obj);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Checks sources in order: the image-engine bundle's accelerator first, then
     * plannedImageAccelerator when the bundle or its accelerator is null, and finally the
     * processor and chat runtime.
     */
    public static final ComputeUnit resolveBackend(ModelScopeRecommendedModel modelScopeRecommendedModel) {
        ApprovalChangedEvent accelerator;
        ModelBundlePaths imageEngineBundle = modelScopeRecommendedModel.imageEngineBundle;
        if (imageEngineBundle == null || (accelerator = imageEngineBundle.accelerator) == null) {
            accelerator = modelScopeRecommendedModel.plannedImageAccelerator;
        }
        int usesHtp = 1;
        if (accelerator != null) {
            // Accelerator ordinal 0 gives CPU, 1 gives GPU, and 2 and 3 give NPU; any other
            // ordinal throws.
            int ordinal = accelerator.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            return ComputeUnit.NPU;
                        }
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    return ComputeUnit.NPU;
                }
                return ComputeUnit.GPU;
            }
            return ComputeUnit.CPU;
        }
        // A vision bundle always maps to the CPU backend here, so this never selects the HTP path.
        boolean hasVisionBundle = modelScopeRecommendedModel.visionModelBundle != null;
        VisionBackend visionBackend = hasVisionBundle ? VisionBackend.CPU : null;
        if (visionBackend != VisionBackend.QNN_HTP) {
            usesHtp = 0;
        }
        // Without an accelerator, an NPU processor or the JALVIMEX_QAIRT chat runtime gives NPU and
        // a GPU processor gives GPU. Anything else, including null, gives CPU.
        Processor processor = modelScopeRecommendedModel.computeBackend;
        if (processor == Processor.NPU || usesHtp != 0 || modelScopeRecommendedModel.chatRuntime == Runtime.JALVIMEX_QAIRT) {
            return ComputeUnit.NPU;
        }
        if (processor == Processor.GPU) {
            return ComputeUnit.GPU;
        }
        return ComputeUnit.CPU;
    }

    /**
     * Returns the trimmed element, or an empty string when getOrNull yields null for that index.
     */
    public static final String trimmedAt(List list, int index) {
        String trimmed;
        String str = (String) CollectionUtils.getOrNull(list, index);
        if (str == null || (trimmed = StringUtils.trim(str).toString()) == null) {
            return "";
        }
        return trimmed;
    }

    public static final ArrayList distinctModels(RecommendationCatalog executionResult) {
        // Concatenates the chat and LiteRT lists, then the CPU and GPU image lists, then the NPU
        // image lists. This order decides which entry survives when ids repeat.
        ArrayList models = CollectionUtils2.flatten(CollectionUtils.plus(CollectionUtils.plus(SharedHelpers.listOfElements(new List[]{executionResult.lightChat, executionResult.mainChat, executionResult.qualityChat, executionResult.npuChat, executionResult.litertCpuModels(), executionResult.litertGpuModels(), executionResult.litertNpuModels}), SharedHelpers.listOfElements(new List[]{executionResult.cpuImage, executionResult.gpuImage})), SharedHelpers.listOfElements(new List[]{executionResult.npuImageSd15, executionResult.npuImageSdxl, executionResult.npuImageGen5, executionResult.npuImageMediaTek})));
        HashSet hashSet = new HashSet<>();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : models) {
            // HashSet.add returns false for an id already seen, so only the first model with each
            // id is kept, in flattened order.
            if (hashSet.add(((ModelScopeRecommendedModel) obj).id)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
