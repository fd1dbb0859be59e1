/*
 * Describes one recommended catalog model for chat, vision or image generation: its source
 * repository, memory and device requirements, download policy and the bundles it brings. The
 * constructor fills skipped arguments from a bit mask and then enforces the image rules, which
 * admit no bundle, a remote ZIP, or a managed component bundle led by the recommended diffusion
 * file. After that the object is read-only: getSourceUrl builds the repository page address,
 * resolveRoute picks a chat or image category from accelerator and runtime, and downloadBytes
 * reads a size out of the description. Several fields repeat another under a second name.
 */
package app.imageengine;

import app.chat4.ValueMapper;
import app.task.CapabilitySet;
import app.task.CollectionUtils;
import app.task.SetFactory;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import app.agent6.EngineSupport;
import app.chat3.ComposeUtilsKt;
import text.IntegerParser;
import strings.StringUtils;
import checks.Intrinsics;
import hashing.HashUtils;
import sequences.MappedSequence;
import sequences.SequenceUtils;
import objecthash.ObjectHasher;
import pointer.icon.StringBuilderUtils;
import helpers.BooleanLabelAppender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelScopeRecommendedModel implements vb.DownloadSized {
    public final String id;
    public final String title;
    /** title under the names ModelFileUpdate (name) and ImageEngineLambda (displayName) read it by. */
    public final String name;
    public final String displayName;
    public final String repoId;
    public final String revision;
    public final String description;
    public final String recommendedFileName;
    public final String parameterScale;
    public final String quant;
    public final int minRamGb;
    /** minRamGb under the short name the recommendation sorters read (lazy.layout.a_2 kind 23, the MIN_RAM order). */
    public final int i;
    public final List tags;
    public final int priority;
    public final Modality kind;
    public final ModelStatus status;
    public final boolean visibleInRecommendations;
    public final Set supportedChipsetCodes;
    public final Set requiredAbis;
    public final DeviceScope downloadPolicy;
    public final ChatTier group;
    public final Hub provider;
    public final boolean downloadable;
    /** downloadable under the name the project card's menu reads it by (app.ui2.ProjectInfoCard: the download button's flag). */
    public final boolean enabled;
    /** downloadBlockReason under the name ModelDetailCard hands to its download controls. */
    public final String downloadInfo;
    public final String downloadBlockReason;
    /**
     * No argument sets this field; the constructor always stores false.
     */
    public final boolean manualImportRequired;
    public final Runtime chatRuntime;
    public final Processor computeBackend;
    public final MnnBundle mnnModelBundle;
    public final AdmissionResult localImageEngineTier;
    public final ModelBundlePaths imageEngineBundle;
    public final ImageEngineRemoteBundleSpec remoteImageBundle;
    public final ApprovalChangedEvent plannedImageAccelerator;
    public final VisionModelBundleSpec visionModelBundle;

    /**
     * i3 selects which arguments are ignored in favour of defaults: for example, bit 8 makes the
     * revision "master" whatever str4 holds, and bit 2048 makes the kind CHAT. Defaults are
     * applied before any check, so the rules below see the defaulted values.
     */
    public ModelScopeRecommendedModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, List list, int i2, Modality modality, ModelStatus modelStatus, boolean z, Set set, Set set2, DeviceScope deviceScope, ChatTier chatTier, Hub hub, boolean z2, String str9, Runtime runtime, Processor processor, MnnBundle mnnBundle, AdmissionResult admissionResult, ModelBundlePaths modelBundlePaths, ImageEngineRemoteBundleSpec imageEngineRemoteBundleSpec, VisionModelBundleSpec visionModelBundleSpec, int i3) {
        // Each set bit of i3 replaces the matching argument with its default value.
        Modality modality2 = (i3 & 2048) != 0 ? Modality.CHAT : modality;
        ModelStatus modelStatus2 = (i3 & 4096) != 0 ? ModelStatus.RECOMMENDED : modelStatus;
        Set set3 = (i3 & 16384) != 0 ? CapabilitySet.EMPTY : set;
        Set set4 = (i3 & 32768) != 0 ? CapabilitySet.EMPTY : set2;
        DeviceScope deviceScope2 = (i3 & 65536) != 0 ? DeviceScope.LISTED_CHIPSETS : deviceScope;
        ChatTier group;
        // With bit 131072 set, the group is taken from the kind: ordinals 0, 1 and 2 give
        // MAIN_CHAT, LOCAL_VISION and LOCAL_IMAGE, and any other ordinal throws.
        if ((i3 & 131072) != 0) {
            // The default group follows the kind.
            int ordinal = modality2.ordinal();
            if (ordinal == 0) {
                group = ChatTier.MAIN_CHAT;
            } else if (ordinal == 1) {
                group = ChatTier.LOCAL_VISION;
            } else if (ordinal == 2) {
                group = ChatTier.LOCAL_IMAGE;
            } else {
                throw new androidx.media3.exoplayer.q0(false);
            }
        } else {
            group = chatTier;
        }
        Hub hub2 = (i3 & 262144) != 0 ? Hub.MODELSCOPE : hub;
        boolean z3 = (i3 & 524288) != 0 ? true : z2;
        Runtime runtime2 = (i3 & 4194304) != 0 ? Runtime.GGUF : runtime;
        Processor processor2 = (i3 & 8388608) != 0 ? Processor.CPU : processor;
        MnnBundle mnnBundle2 = (i3 & 16777216) != 0 ? null : mnnBundle;
        // This runs after defaulting, so a null set fails here only when bit 16384 is clear.
        Intrinsics.checkParameter("supportedChipsetCodes", set3);
        String str10 = (i3 & 8) != 0 ? "master" : str4;
        // visibleInRecommendations and downloadable both default to true, while the block reason
        // and each optional bundle default to null.
        boolean z4 = (i3 & 8192) != 0 ? true : z;
        String str11 = (i3 & 1048576) != 0 ? null : str9;
        AdmissionResult admissionResult2 = (33554432 & i3) != 0 ? null : admissionResult;
        ModelBundlePaths modelBundlePaths2 = (67108864 & i3) != 0 ? null : modelBundlePaths;
        ImageEngineRemoteBundleSpec imageEngineRemoteBundleSpec2 = (134217728 & i3) != 0 ? null : imageEngineRemoteBundleSpec;
        // There is no accelerator argument. The field is MEDIATEK_NPU unless bit 268435456 is set,
        // in which case it is null.
        ApprovalChangedEvent approvalChangedEvent2 = (268435456 & i3) != 0 ? null : ApprovalChangedEvent.MEDIATEK_NPU;
        VisionModelBundleSpec visionModelBundleSpec2 = (i3 & 536870912) != 0 ? null : visionModelBundleSpec;
        this.id = str;
        this.title = str2;
        this.displayName = this.title;
        this.name = this.title;
        this.repoId = str3;
        this.revision = str10;
        this.description = str5;
        this.recommendedFileName = str6;
        this.parameterScale = str7;
        this.quant = str8;
        this.minRamGb = i;
        this.i = i;
        this.tags = list;
        this.priority = i2;
        this.kind = modality2;
        this.status = modelStatus2;
        this.visibleInRecommendations = z4;
        this.supportedChipsetCodes = set3;
        this.requiredAbis = set4;
        this.downloadPolicy = deviceScope2;
        this.group = group;
        this.provider = hub2;
        this.downloadable = z3;
        this.enabled = z3;
        this.downloadInfo = str11;
        this.downloadBlockReason = str11;
        this.manualImportRequired = false;
        this.chatRuntime = runtime2;
        this.computeBackend = processor2;
        this.mnnModelBundle = mnnBundle2;
        this.localImageEngineTier = admissionResult2;
        this.imageEngineBundle = modelBundlePaths2;
        this.remoteImageBundle = imageEngineRemoteBundleSpec2;
        this.plannedImageAccelerator = approvalChangedEvent2;
        this.visionModelBundle = visionModelBundleSpec2;
        // An image entry must fit one of three cases: no bundle, a remote ZIP alone, or a managed
        // bundle alone. A non-image entry must have no planned accelerator.
        if (modality2 == Modality.IMAGE) {
            if (modelBundlePaths2 == null && imageEngineRemoteBundleSpec2 == null) {
                // An entry with no bundle is accepted only when it has a planned accelerator, is
                // not downloadable and is IN_DEVELOPMENT. For example, downloadable=true with that
                // status still throws.
                if (approvalChangedEvent2 == null || z3 || modelStatus2 != ModelStatus.IN_DEVELOPMENT) {
                    throw new IllegalArgumentException("Image recommendations without a bundle must be explicitly marked in development or manual-import and unavailable.");
                }
            } else if (imageEngineRemoteBundleSpec2 != null) {
                if (modelBundlePaths2 != null) {
                    throw new IllegalArgumentException("Image recommendations cannot declare a managed component bundle and a remote ZIP together.");
                }
                if (!z3) {
                    throw new IllegalArgumentException("Remote image bundles must be downloadable.");
                }
                if (approvalChangedEvent2 == null) {
                    throw new IllegalArgumentException("Remote image bundles must declare their accelerator.");
                }
                if (!"mediatek_anima_npu_np9".equals(str)) {
                    throw new IllegalArgumentException("Image recommendation and remote bundle identities must match.");
                }
            } else {
                // Since the accelerator defaults to MEDIATEK_NPU, an entry with a managed bundle
                // passes here only when bit 268435456 is set.
                if (approvalChangedEvent2 != null) {
                    throw new IllegalArgumentException("Executable image recommendations cannot also declare a planned accelerator.");
                }
                Intrinsics.checkNotNull(modelBundlePaths2);
                // The bundle's bundleId must equal this entry's id exactly.
                if (!Intrinsics.areEqual(modelBundlePaths2.bundleId, str)) {
                    throw new IllegalArgumentException("Image recommendation and bundle identities must match.");
                }
                // The entry is rejected only when both conditions hold: there is no execution
                // profile and the runtime kind is other than MEDIATEK_NEURON.
                if (modelBundlePaths2.executionProfile == null && modelBundlePaths2.runtimeKind != CheckKind.MEDIATEK_NEURON) {
                    throw new IllegalArgumentException("Image recommendations require an execution profile or a runtime-specific typed contract.");
                }
                // Compare only the last path segment of the recommended file.
                String normalizedFileName = IntegerParser.replace(StringUtils.trim(str6).toString(), '\\', '/');
                String relativeComparablePath = StringUtils.substringAfterLast('/', normalizedFileName, normalizedFileName);
                // Keeps the DIFFUSION components in the order the bundle lists them; the
                // first-place check below depends on that order.
                ArrayList components = modelBundlePaths2.components();
                ArrayList arrayList = new ArrayList();
                for (Object obj : components) {
                    if (((ImageEngineBundleComponentSpec) obj).role == ImageComponentRole.DIFFUSION) {
                        arrayList.add(obj);
                    }
                }
                // A diffusion component matches when its fileName or its relativePath, each passed
                // through the ValueMapper(10) transform, equals the comparable name ignoring case.
                // The break adds each component at most once, even when both names match.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    String[] strArr = new String[2];
                    ImageEngineBundleComponentSpec imageEngineBundleComponentSpec = (ImageEngineBundleComponentSpec) obj2;
                    strArr[0] = imageEngineBundleComponentSpec.fileName;
                    strArr[1] = imageEngineBundleComponentSpec.relativePath;
                    MappedSequence mappedSequence = SequenceUtils.map(SetFactory.asSequence(strArr), new ValueMapper(10));
                    Iterator it = mappedSequence.source.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (IntegerParser.textEquals((String) mappedSequence.transform.invoke(it.next()), relativeComparablePath, true)) {
                            arrayList2.add(obj2);
                            break;
                        }
                    }
                }
                // Zero matches and two or more matches both throw, so two diffusion components
                // sharing the recommended name are rejected.
                if (arrayList2.size() != 1) {
                    throw new IllegalArgumentException(StringFormatter.concat("Image recommendation ", str, " must bind its recommended file to exactly one diffusion main component.").toString());
                }
                // The matching component must also be the first diffusion component: with
                // diffusion components [A, B] and only B matching, construction fails.
                if (!Intrinsics.areEqual(CollectionUtils.first(arrayList), CollectionUtils.single(arrayList2))) {
                    throw new IllegalArgumentException(StringFormatter.concat("Image recommendation ", str, " must place its declared diffusion main component first.").toString());
                }
            }
        } else if (approvalChangedEvent2 != null) {
            throw new IllegalArgumentException("Only image recommendations may declare a planned image accelerator.");
        }
    }

    /**
     * Picks the page address by provider ordinal. Ordinal 0 gives the ModelScope model summary
     * page for the path-encoded repoId, ordinal 1 gives the path-encoded repoId on a mirror host,
     * and any other ordinal throws.
     */
    public final String getSourceUrl() {
        int ordinal = this.provider.ordinal();
        String str = this.repoId;
        if (ordinal == 0) {
            Intrinsics.checkParameter("repoId", str);
            return StringFormatter.concat("https://www.modelscope.cn/models/", EngineSupport.encodePath(str), "/summary");
        }
        if (ordinal != 1) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        Intrinsics.checkParameter("repoId", str);
        return Utils.concat("https://hf-mirror.com/", EngineSupport.encodePath(str));
    }

    /**
     * Image entries are sorted by accelerator: QNN_HTP or MEDIATEK_NPU gives NPU_IMAGE, OPENCL_GPU
     * from the managed bundle gives GPU_IMAGE, and anything else gives CPU_IMAGE. Other kinds
     * become CPU_CHAT or NPU_CHAT.
     */
    public final ModelCategory resolveRoute() {
        Modality kind = this.kind;
        Modality modality = Modality.IMAGE;
        ModelBundlePaths modelBundlePaths = this.imageEngineBundle;
        if (kind == modality) {
            Iterable iterable = (Iterable) SetFactory.setOf(new ApprovalChangedEvent[]{ApprovalChangedEvent.QNN_HTP, ApprovalChangedEvent.MEDIATEK_NPU});
            ApprovalChangedEvent approvalChangedEvent;
            // The bundle's accelerator wins. The planned accelerator is used only when there is no
            // bundle or the bundle names none.
            if (modelBundlePaths == null || (approvalChangedEvent = modelBundlePaths.accelerator) == null) {
                approvalChangedEvent = this.plannedImageAccelerator;
            }
            if (CollectionUtils.contains(iterable, approvalChangedEvent)) {
                return ModelCategory.NPU_IMAGE;
            }
        }
        if (kind == modality) {
            // Only the managed bundle's accelerator counts for the GPU route, so a planned
            // accelerator never yields GPU_IMAGE.
            ApprovalChangedEvent approvalChangedEvent2 = modelBundlePaths != null ? modelBundlePaths.accelerator : null;
            if (approvalChangedEvent2 == ApprovalChangedEvent.OPENCL_GPU) {
                return ModelCategory.GPU_IMAGE;
            }
        }
        if (kind == modality) {
            return ModelCategory.CPU_IMAGE;
        }
        // Chat entries whose backend is NPU or whose runtime is JALVIMEX_QAIRT skip this block and
        // reach NPU_CHAT.
        if (this.computeBackend != Processor.NPU && this.chatRuntime != Runtime.JALVIMEX_QAIRT) {
            VisionModelBundleSpec visionModelBundleSpec = this.visionModelBundle;
            if ((visionModelBundleSpec != null ? VisionBackend.CPU : null) != VisionBackend.QNN_HTP) {
                return ModelCategory.CPU_CHAT;
            }
        }
        return ModelCategory.NPU_CHAT;
    }

    /**
     * The download size the DOWNLOAD_SIZE order sorts by (lazy.layout.a_2 kind 22, through vb.w_2.k0): the
     * size the description states ("约 2.4 GB", "文件约 3.66 GB"), in bytes; null when it states none, so the
     * entry sorts last.
     */
    @Override
    public final Long downloadBytes() {
        if (this.description == null) {
            return null;
        }
        // Matches "约", optional spaces, a number with an optional fraction, optional spaces, and
        // GB or MB. find takes the first such phrase, so "约 2.4 GB" yields 2.4 and G.
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("约\\s*([0-9]+(?:\\.[0-9]+)?)\\s*([GM])B").matcher(this.description);
        if (!matcher.find()) {
            return null;
        }
        // The pattern admits only G or M, so anything that is not G is read as MB.
        double unit = "G".equals(matcher.group(2)) ? 1073741824.0d : 1048576.0d;
        // The product is truncated toward zero: 2.4 × 1073741824 = 2576980377.6, which is returned
        // as 2576980377, and "约 512 MB" gives 536870912.
        return Long.valueOf((long) (Double.parseDouble(matcher.group(1)) * unit));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ModelScopeRecommendedModel)) {
                return false;
            }
            ModelScopeRecommendedModel modelScopeRecommendedModel = (ModelScopeRecommendedModel) obj;
            // Compares each field except the aliases name, displayName, i, enabled and
            // downloadInfo. The constructor assigns those from the same values as title, minRamGb,
            // downloadable and downloadBlockReason.
            if (!Intrinsics.areEqual(this.id, modelScopeRecommendedModel.id) || !Intrinsics.areEqual(this.title, modelScopeRecommendedModel.title) || !Intrinsics.areEqual(this.repoId, modelScopeRecommendedModel.repoId) || !Intrinsics.areEqual(this.revision, modelScopeRecommendedModel.revision) || !Intrinsics.areEqual(this.description, modelScopeRecommendedModel.description) || !Intrinsics.areEqual(this.recommendedFileName, modelScopeRecommendedModel.recommendedFileName) || !Intrinsics.areEqual(this.parameterScale, modelScopeRecommendedModel.parameterScale) || !Intrinsics.areEqual(this.quant, modelScopeRecommendedModel.quant) || this.minRamGb != modelScopeRecommendedModel.minRamGb || !Intrinsics.areEqual(this.tags, modelScopeRecommendedModel.tags) || this.priority != modelScopeRecommendedModel.priority || this.kind != modelScopeRecommendedModel.kind || this.status != modelScopeRecommendedModel.status || this.visibleInRecommendations != modelScopeRecommendedModel.visibleInRecommendations || !Intrinsics.areEqual(this.supportedChipsetCodes, modelScopeRecommendedModel.supportedChipsetCodes) || !Intrinsics.areEqual(this.requiredAbis, modelScopeRecommendedModel.requiredAbis) || this.downloadPolicy != modelScopeRecommendedModel.downloadPolicy || this.group != modelScopeRecommendedModel.group || this.provider != modelScopeRecommendedModel.provider || this.downloadable != modelScopeRecommendedModel.downloadable || !Intrinsics.areEqual(this.downloadBlockReason, modelScopeRecommendedModel.downloadBlockReason) || this.manualImportRequired != modelScopeRecommendedModel.manualImportRequired || this.chatRuntime != modelScopeRecommendedModel.chatRuntime || this.computeBackend != modelScopeRecommendedModel.computeBackend || !Intrinsics.areEqual(this.mnnModelBundle, modelScopeRecommendedModel.mnnModelBundle) || this.localImageEngineTier != modelScopeRecommendedModel.localImageEngineTier || !Intrinsics.areEqual(this.imageEngineBundle, modelScopeRecommendedModel.imageEngineBundle) || !Intrinsics.areEqual(this.remoteImageBundle, modelScopeRecommendedModel.remoteImageBundle) || this.plannedImageAccelerator != modelScopeRecommendedModel.plannedImageAccelerator || !Intrinsics.areEqual(this.visionModelBundle, modelScopeRecommendedModel.visionModelBundle)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same fields as equals, in the same order, with a 31 multiplier. The nullable
        // block reason, bundles, tier and accelerator add 0 when they are null.
        int d = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.repoId), 31, this.revision), 31, this.description), 31, this.recommendedFileName), 31, this.parameterScale), 31, this.quant);
        int b = BooleanLabelAppender.hashList(ComposeUtilsKt.hashInt(this.minRamGb, d, 31), 31, this.tags);
        int hashCode = (this.kind.hashCode() + ComposeUtilsKt.hashInt(this.priority, b, 31)) * 31;
        int i = 0;
        int e = HashUtils.hashBoolean((this.status.hashCode() + hashCode) * 31, 31, this.visibleInRecommendations);
        int chipsetHash = ObjectHasher.combine(this.supportedChipsetCodes, e, 31);
        int hashCode3 = (this.group.hashCode() + ((this.downloadPolicy.hashCode() + ObjectHasher.combine(this.requiredAbis, chipsetHash, 31)) * 31)) * 31;
        int hashCode4 = this.provider.hashCode();
        int e2 = HashUtils.hashBoolean((hashCode4 + hashCode3) * 31, 31, this.downloadable);
        String str = this.downloadBlockReason;
        int hashCode5 = str != null ? str.hashCode() : 0;
        int e3 = HashUtils.hashBoolean((e2 + hashCode5) * 31, 31, this.manualImportRequired);
        int hashCode6 = (this.computeBackend.hashCode() + ((this.chatRuntime.hashCode() + e3) * 31)) * 31;
        MnnBundle mnnBundle = this.mnnModelBundle;
        int hashCode7 = (hashCode6 + (mnnBundle != null ? mnnBundle.hashCode() : 0)) * 31;
        AdmissionResult admissionResult = this.localImageEngineTier;
        int hashCode8 = (hashCode7 + (admissionResult != null ? admissionResult.hashCode() : 0)) * 31;
        ModelBundlePaths modelBundlePaths = this.imageEngineBundle;
        int hashCode9 = (hashCode8 + (modelBundlePaths != null ? modelBundlePaths.hashCode() : 0)) * 31;
        ImageEngineRemoteBundleSpec imageEngineRemoteBundleSpec = this.remoteImageBundle;
        int hashCode10 = (hashCode9 + (imageEngineRemoteBundleSpec != null ? imageEngineRemoteBundleSpec.hashCode() : 0)) * 31;
        ApprovalChangedEvent approvalChangedEvent = this.plannedImageAccelerator;
        int hashCode11 = (hashCode10 + (approvalChangedEvent != null ? approvalChangedEvent.hashCode() : 0)) * 31;
        VisionModelBundleSpec visionModelBundleSpec = this.visionModelBundle;
        if (visionModelBundleSpec != null) {
            i = visionModelBundleSpec.hashCode();
        }
        return hashCode11 + i;
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.title;
        String str3 = this.repoId;
        String str4 = this.revision;
        String str5 = this.description;
        String str6 = this.recommendedFileName;
        String str7 = this.parameterScale;
        String str8 = this.quant;
        int i = this.minRamGb;
        List list = this.tags;
        int i2 = this.priority;
        Modality modality = this.kind;
        ModelStatus modelStatus = this.status;
        boolean z = this.visibleInRecommendations;
        Set set = this.supportedChipsetCodes;
        Set set2 = this.requiredAbis;
        DeviceScope deviceScope = this.downloadPolicy;
        ChatTier chatTier = this.group;
        Hub hub = this.provider;
        boolean z2 = this.downloadable;
        String str9 = this.downloadBlockReason;
        boolean z3 = this.manualImportRequired;
        Runtime runtime = this.chatRuntime;
        Processor processor = this.computeBackend;
        MnnBundle mnnBundle = this.mnnModelBundle;
        AdmissionResult admissionResult = this.localImageEngineTier;
        ModelBundlePaths modelBundlePaths = this.imageEngineBundle;
        ImageEngineRemoteBundleSpec imageEngineRemoteBundleSpec = this.remoteImageBundle;
        ApprovalChangedEvent approvalChangedEvent = this.plannedImageAccelerator;
        VisionModelBundleSpec visionModelBundleSpec = this.visionModelBundle;
        // The text follows the equals order and leaves out the alias fields.
        StringBuilder v = HashUtils.builderOf("ModelScopeRecommendedModel(id=", str, ", title=", str2, ", repoId=");
        StringBuilderUtils.appendPair(v, str3, ", revision=", str4, ", description=");
        StringBuilderUtils.appendPair(v, str5, ", recommendedFileName=", str6, ", parameterScale=");
        StringBuilderUtils.appendPair(v, str7, ", quant=", str8, ", minRamGb=");
        v.append(i);
        v.append(", tags=");
        v.append(list);
        v.append(", priority=");
        v.append(i2);
        v.append(", kind=");
        v.append(modality);
        v.append(", status=");
        v.append(modelStatus);
        v.append(", visibleInRecommendations=");
        v.append(z);
        v.append(", supportedChipsetCodes=");
        v.append(set);
        v.append(", requiredAbis=");
        v.append(set2);
        v.append(", downloadPolicy=");
        v.append(deviceScope);
        v.append(", group=");
        v.append(chatTier);
        v.append(", provider=");
        v.append(hub);
        v.append(", downloadable=");
        v.append(z2);
        v.append(", downloadBlockReason=");
        v.append(str9);
        v.append(", manualImportRequired=");
        v.append(z3);
        v.append(", chatRuntime=");
        v.append(runtime);
        v.append(", computeBackend=");
        v.append(processor);
        v.append(", mnnModelBundle=");
        v.append(mnnBundle);
        v.append(", localImageEngineTier=");
        v.append(admissionResult);
        v.append(", imageEngineBundle=");
        v.append(modelBundlePaths);
        v.append(", remoteImageBundle=");
        v.append(imageEngineRemoteBundleSpec);
        v.append(", plannedImageAccelerator=");
        v.append(approvalChangedEvent);
        v.append(", visionModelBundle=");
        v.append(visionModelBundleSpec);
        v.append(")");
        return v.toString();
    }
}
