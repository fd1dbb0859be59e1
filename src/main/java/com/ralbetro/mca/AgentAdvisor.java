package com.ralbetro.mca;

import java.util.List;

/**
 * The advisor's recommend, as LocalAiRuntimeController.advise calls it on its advisor (a
 * v7.NodeRegistry, staged, which may not name the unstaged DeviceProfile / ExecutionProfile).
 * recommend(device, installed model packs, remote files, preference, decode tokens/s) gives the
 * agent's recommendation. No body for it exists anywhere in the tree and no table maps a
 * preference or device to the sampling values it proposes (TuningCoordinator.recommend is missing
 * the same way), so it throws naming itself.
 */
public final class AgentAdvisor {
    private AgentAdvisor() {
    }

    public static model.AgentRecommendation recommend(v7.NodeRegistry advisor, app.npu.qnn.DeviceProfile device, List modelPacks, List remoteFiles, app.diagnostics.UserPreference preference, Double decodeTps) {
        throw new IllegalStateException("AgentAdvisor.recommend has no body in this build");
    }
}
