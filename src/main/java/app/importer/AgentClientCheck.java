package app.importer;

import agent.lease.EvidenceRecord;
import com.ralbetro.mca.McaServiceHub;
import kotlin.jvm.functions.Function2;

/**
 * Worked out from ModelEngineState (builds it as kind 0 over the McaServiceHub kind-24 native-tool
 * evidence store) and ModelListCollector, which asks it (apiName, modelName) whether a supported
 * but unverified native-tools capability has recorded verification evidence for that provider and
 * model. True when the evidence file holds a record for both.
 */
public final class AgentClientCheck implements Function2<Object, Object, Object> {
    public final McaServiceHub evidenceStore;
    public final int kind;

    public AgentClientCheck(McaServiceHub evidenceStore, int kind) {
        this.evidenceStore = evidenceStore;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object providerId, Object modelId) {
        for (EvidenceRecord record : this.evidenceStore.readNativeToolEvidence()) {
            if (record.providerId.equals(providerId) && record.modelId.equals(modelId)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
