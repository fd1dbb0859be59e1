/*
 * Helpers that match recommended models to the current device and to model configs. evaluateModel
 * compares a model's download policy, chipset codes, NPU runtime profile and ABIs with a target
 * chipset name and candidate ABIs. It returns a chipset-allowed flag, a warning flag and a
 * DeviceFitLevel. rankOf turns a fit level into the integer key that RecommendedModelComparator
 * sorts by. filterByCategory uses such a comparator to order one category of models. normalizeName
 * reduces a path string to a lowercase name. isCompatible checks whether a config's backend suits
 * a model's bundle or chat runtime.
 */
package app.ui2;

import agent.memory.ChainedComparator;
import app.imageengine.DeviceScope;
import app.imageengine.DownloadEligibility;
import app.imageengine.FileFormat;
import app.imageengine.ImageEngineQnnRuntimeProfileSpec;
import app.imageengine.ModelBundlePaths;
import app.imageengine.ModelCategory;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.ModelStatus;
import app.imageengine.Runtime;
import app.models.BackendType;
import app.models.ModelConfig;
import app.model.files.AppUtils2;
import app.toolpkg.CoroutineIntrinsics;
import text.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ModelUtils {
    public static final Set sdxlModelNames;
    public static final Set qnnModelNames;

    static {
        sdxlModelNames = od.l_2.p1(new String[]{"sdxl_base_qnn228", "realismsdxl_dmd2_alt_qnn228", "animagine_xl_v4_qnn228", "cyberrealisticxl_qnn228"});
        qnnModelNames = od.l_2.p1(new String[]{"qualcomm_sd15_gen5_qnn", "qualcomm_sd21_gen5_qnn", "qualcomm_controlnet_canny_gen5_qnn"});
    }

    /**
     * Maps the level's ordinal to a sort key: 0→2, 1→0, 2→1, 3→4 and 4→3. Any other ordinal
     * throws. Keys follow this table, not declaration order.
     */
    public static final int rankOf(DeviceFitLevel deviceFitLevel) {
        int ordinal = deviceFitLevel.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        return 3;
                    }
                    return 4;
                }
                return 1;
            }
            return 0;
        }
        return 2;
    }

    /**
     * Keeps only models whose resolveRoute() equals the category, in input order, then hands that
     * list and the comparator to od.p_2.n1. An empty input or no matches gives an empty list.
     */
    public static final List filterByCategory(ArrayList arrayList, ChainedComparator chainedComparator, ModelCategory modelCategory) {
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((ModelScopeRecommendedModel) obj).resolveRoute() == modelCategory) {
                arrayList2.add(obj);
            }
        }
        return od.p_2.n1(arrayList2, chainedComparator);
    }

    /**
     * Backslashes become '/' so both separator styles are handled alike. ah.q_2.e1 then selects
     * from the result by '/', with the whole string as its other arguments. Lowercasing in
     * Locale.ROOT keeps the result independent of the device language.
     */
    public static final String normalizeName(String str) {
        String normalized = ah.x_2.i0(ah.q_2.l1(str).toString(), '\\', '/');
        String fileName = ah.q_2.e1('/', normalized, normalized);
        Locale locale = Locale.ROOT;
        return BooleanLabelAppender.toLowerCase(locale, "ROOT", fileName, locale, "toLowerCase(...)");
    }

    /**
     * Computes three results from one model and target. The first is whether the download policy
     * allows this chipset. The second is a flag raised by any status, runtime-profile, ABI or
     * NPU-fit problem. The third is a fit level that ranks how well the model targets the chipset.
     */
    public static final RecommendationDownloadAccess evaluateModel(ModelScopeRecommendedModel model, String targetName, boolean preferDownloaded, List candidates) {
        DeviceScope deviceScope = model.downloadPolicy;
        Set supportedChipsetCodes = model.supportedChipsetCodes;
        String upperCase = ah.q_2.l1(targetName).toString().toUpperCase(Locale.ROOT);
        boolean exactMatch = false;
        // exactMatch needs a non-empty target and a non-empty chipset list. Each listed code is
        // normalized the same way as the target, and the first equal one ends the loop.
        String upperCase2 = ah.q_2.l1(upperCase).toString().toUpperCase(Locale.ROOT);
        if (upperCase2.length() != 0 && !supportedChipsetCodes.isEmpty()) {
            Iterable iterable = (Iterable) supportedChipsetCodes;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it2 = iterable.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        String upperCase3 = ah.q_2.l1((String) it2.next()).toString().toUpperCase(Locale.ROOT);
                        if (upperCase3.equals(upperCase2)) {
                            exactMatch = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        String upperTarget = ah.q_2.l1(targetName).toString().toUpperCase(Locale.ROOT);
        boolean allowedOnDevice;
        // Policy ordinal 0 always allows. Ordinal 1 allows when no chipset codes are listed, and
        // otherwise only when a non-empty target equals a listed code. Ordinal 2 allows when
        // preferDownloaded is set or isVendorChipset accepts the target. Any other ordinal throws.
        int ordinal = deviceScope.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                allowedOnDevice = preferDownloaded || CoroutineIntrinsics.isVendorChipset(upperTarget);
            } else {
                allowedOnDevice = false;
                if (supportedChipsetCodes.isEmpty()) {
                    allowedOnDevice = true;
                } else if (upperTarget.length() > 0) {
                    Iterable iterable2 = supportedChipsetCodes;
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator it3 = iterable2.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                String upperCase4 = ah.q_2.l1((String) it3.next()).toString().toUpperCase(Locale.ROOT);
                                if (upperCase4.equals(upperTarget)) {
                                    allowedOnDevice = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            allowedOnDevice = true;
        }
        DownloadEligibility eligibility;
        // The third argument mirrors downloadable. A blocked model carries its own block reason,
        // or a fixed fallback message when that reason is null.
        if (model.downloadable) {
            eligibility = new DownloadEligibility(null, allowedOnDevice, true);
        } else {
            eligibility = new DownloadEligibility(model.downloadBlockReason != null ? model.downloadBlockReason : "该模型暂不提供下载。", allowedOnDevice, false);
        }
        DeviceFitLevel rank;
        // The order of checks decides ties. ALL_DEVICES gives UNIVERSAL even when a chipset code
        // matches exactly. An exact match comes before the J0 blank-target test. Only after both
        // fail does preferDownloaded or a vendor chipset give VENDOR_GENERIC, and anything left is
        // CROSS_VENDOR.
        if (deviceScope == DeviceScope.ALL_DEVICES) {
            rank = DeviceFitLevel.UNIVERSAL;
        } else if (exactMatch) {
            rank = DeviceFitLevel.EXACT;
        } else if (ah.q_2.J0(upperCase)) {
            rank = DeviceFitLevel.UNKNOWN;
        } else if (preferDownloaded || CoroutineIntrinsics.isVendorChipset(upperCase)) {
            rank = DeviceFitLevel.VENDOR_GENERIC;
        } else {
            rank = DeviceFitLevel.CROSS_VENDOR;
        }
        Integer chipsetTier = AppUtils2.hexagonVersionFor(upperCase);
        Integer htpArch = null;
        ModelBundlePaths modelBundlePaths = model.imageEngineBundle;
        if (modelBundlePaths != null) {
            ImageEngineQnnRuntimeProfileSpec imageEngineQnnRuntimeProfileSpec = modelBundlePaths.qnnRuntimeProfile;
            if (imageEngineQnnRuntimeProfileSpec != null) {
                htpArch = imageEngineQnnRuntimeProfileSpec.htpArch;
            }
        }
        // Only NPU_IMAGE models can mismatch here. Both the bundle's htpArch and
        // hexagonVersionFor(target) must be non-null and unequal, so a missing value on either
        // side never counts.
        boolean profileMismatch = (model.resolveRoute() == ModelCategory.NPU_IMAGE) && htpArch != null && chipsetTier != null && !htpArch.equals(chipsetTier);
        // Device candidate ABIs and the model's required ABIs are normalized alike: passed through
        // l1, lowercased in Locale.ROOT, cleared of entries for which J0 holds, and collected with
        // od.p_2.z1. This way differences in case or surrounding text do not cause an ABI
        // mismatch.
        ArrayList arrayList = new ArrayList(od.q_2.t0(candidates, 10));
        Iterator it4 = candidates.iterator();
        while (it4.hasNext()) {
            String trimmed = ah.q_2.l1((String) it4.next()).toString();
            Locale locale = Locale.ROOT;
            arrayList.add(BooleanLabelAppender.toLowerCase(locale, "ROOT", trimmed, locale, "toLowerCase(...)"));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!ah.q_2.J0((String) obj)) {
                arrayList2.add(obj);
            }
        }
        Set deviceAbis = od.p_2.z1(arrayList2);
        Iterable requiredAbis = (Iterable) model.requiredAbis;
        ArrayList arrayList3 = new ArrayList(od.q_2.t0(requiredAbis, 10));
        for (String abi : (Iterable<String>) requiredAbis) {
            String trimmed = ah.q_2.l1(abi).toString();
            Locale locale = Locale.ROOT;
            arrayList3.add(BooleanLabelAppender.toLowerCase(locale, "ROOT", trimmed, locale, "toLowerCase(...)"));
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object obj : arrayList3) {
            if (!ah.q_2.J0((String) obj)) {
                arrayList4.add(obj);
            }
        }
        Set modelAbis = od.p_2.z1(arrayList4);
        // Model and device both list ABIs, but none of them overlap.
        boolean abiMismatch = !((Collection) modelAbis).isEmpty() && !((Collection) deviceAbis).isEmpty() && od.p_2.Q0((Iterable) modelAbis, (Iterable) deviceAbis).isEmpty();
        // The flag is false only when all of these hold: the status is RECOMMENDED, neither
        // mismatch holds, and the model is outside NPU_CHAT/NPU_IMAGE or ranks EXACT or UNIVERSAL.
        // Example: a RECOMMENDED NPU_CHAT model rated VENDOR_GENERIC is flagged, while the same
        // model rated EXACT is not.
        boolean flagged = model.status == ModelStatus.RECOMMENDED && !profileMismatch && !abiMismatch && (!od.l_2.p1(new ModelCategory[]{ModelCategory.NPU_CHAT, ModelCategory.NPU_IMAGE}).contains(model.resolveRoute()) || od.l_2.p1(new DeviceFitLevel[]{DeviceFitLevel.EXACT, DeviceFitLevel.UNIVERSAL}).contains(rank)) ? false : true;
        return new RecommendationDownloadAccess(eligibility.chipsetMatched, flagged, rank);
    }

    /**
     * A model with an MNN bundle needs the MNN backend. Otherwise the chat runtime decides:
     * JALVIMEX_LLAMA_CPP, JALVIMEX_QAIRT and LITERT_LM each need the backend of the same name, and
     * any other runtime, null included, needs LLAMA_CPP.
     */
    public static final boolean isCompatible(ModelConfig modelConfig, ModelScopeRecommendedModel modelScopeRecommendedModel) {
        BackendType backend = modelConfig.backend;
        if (modelScopeRecommendedModel.mnnModelBundle != null) {
            if (backend != BackendType.MNN) {
                return false;
            }
        } else {
            Runtime runtime = modelScopeRecommendedModel.chatRuntime;
            // A vision bundle always resolves to GGUF_MMPROJ, so the MNN_MULTIMODAL branch is never taken.
            FileFormat multimodalFileFormat = modelScopeRecommendedModel.visionModelBundle != null ? FileFormat.GGUF_MMPROJ : null;
            if (runtime == Runtime.JALVIMEX_LLAMA_CPP ? backend != BackendType.JALVIMEX_LLAMA_CPP
                    : runtime == Runtime.JALVIMEX_QAIRT ? backend != BackendType.JALVIMEX_QAIRT
                    : runtime == Runtime.LITERT_LM ? backend != BackendType.LITERT_LM
                    : multimodalFileFormat == FileFormat.MNN_MULTIMODAL ? backend != BackendType.MNN
                    : backend != BackendType.LLAMA_CPP) {
                return false;
            }
        }
        return true;
    }
}
