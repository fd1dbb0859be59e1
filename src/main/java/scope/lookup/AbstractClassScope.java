/*
 * Base scope whose hooks contribute nothing extra: no added members, no receiver type, and method
 * resolution that only packages its inputs into a DiagnosisSummary.
 */
package scope.lookup;

import app.agent.admin.AgentRuntimeHolder;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import javamodel.JavaMethod;

import naming.Payload;

import receivers.ReceiverType;

import types.ReturnType;

import kotlin.collections.EmptyList;

public abstract class AbstractClassScope extends CacheState {
    @Override
    public void addExtraMembers(ArrayList arrayList, Payload payload) {
        Intrinsics.checkNotNullParameter("name", payload);
    }

    @Override
    public final ReceiverType getReceiverType() {
        return null;
    }

    @Override
    public final DiagnosisSummary resolveMethod(JavaMethod javaMethod, ArrayList arrayList, ReturnType returnType, List list) {
        Intrinsics.checkNotNullParameter("method", javaMethod);
        // Passes the inputs on in a different order (returnType, list, arrayList), with an empty
        // list as the fourth argument.
        return new DiagnosisSummary(returnType, list, arrayList, EmptyList.INSTANCE);
    }

    public AbstractClassScope(AgentRuntimeHolder agentRuntimeHolder, ArtifactCommitRow artifactCommitRow) {
        super(agentRuntimeHolder, artifactCommitRow);
    }
}
