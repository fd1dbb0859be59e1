package com.ralbetro.mca;

import app.imageengine.ModelScopeRecommendedModel;
import app.npu.qnn.DeviceProfile;
import app.ui2.ModelUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The recommended models that fit a device, as AgentScanCoroutine narrows the enabled recommendations
 * (ModelRepository.collectEnabled) to the scanned device profile before DispatchingLambda case 2 stores
 * them as the state's recommended models. A model fits when its download policy allows the device's
 * chipset (and ABIs): ModelUtils.evaluateModel's device check, the rule the recommendation cards apply.
 */
public final class Session {
    private Session() {
    }

    public static List filterForDevice(List models, DeviceProfile device) {
        String chipset = device.socModel == null ? "" : device.socModel;
        List abis = device.supportedAbis == null ? Collections.emptyList() : device.supportedAbis;
        ArrayList fitting = new ArrayList();
        for (Object item : models) {
            ModelScopeRecommendedModel model = (ModelScopeRecommendedModel) item;
            if (ModelUtils.evaluateModel(model, chipset, false, abis).canDownload) {
                fitting.add(model);
            }
        }
        return fitting;
    }
}
