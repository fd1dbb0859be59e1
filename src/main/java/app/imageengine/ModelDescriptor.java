package app.imageengine;

import java.util.List;
import java.util.Set;

/**
 * A catalog model under the name ImageModelCatalog builds it by: a ModelScopeRecommendedModel (the same 29 arguments,
 * the last the defaults mask).
 */
public final class ModelDescriptor extends ModelScopeRecommendedModel {
    public ModelDescriptor(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, List list, int i2, Modality modality, ModelStatus modelStatus, boolean z, Set set, Set set2, DeviceScope deviceScope, ChatTier chatTier, Hub hub, boolean z2, String str9, Runtime runtime, Processor processor, MnnBundle mnnBundle, AdmissionResult admissionResult, ModelBundlePaths modelBundlePaths, ImageEngineRemoteBundleSpec imageEngineRemoteBundleSpec, VisionModelBundleSpec visionModelBundleSpec, int i3) {
        super(str, str2, str3, str4, str5, str6, str7, str8, i, list, i2, modality, modelStatus, z, set, set2, deviceScope, chatTier, hub, z2, str9, runtime, processor, mnnBundle, admissionResult, modelBundlePaths, imageEngineRemoteBundleSpec, visionModelBundleSpec, i3);
    }
}
