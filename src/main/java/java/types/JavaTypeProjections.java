/*
 * Picks the projection used for a type argument from the attributes' flexibility and the load
 * settings. It yields an invariant erased upper bound, an out-projected type, an invariant type,
 * or a fallback projection.
 */
package java.types;

import androidx.media3.exoplayer.q0;

import ee.Intrinsics;

import eg.TypeUtils;

import agent.lease.McaAgentSupport;

import java.util.Collection;

import te.LoadState;

import typing.AgentRecipe;
import typing.ArtifactCommitRow2;
import typing.BundleReport;
import typing.BundleVariants;
import typing.CompareKey;
import typing.GuideStep;

public final class JavaTypeProjections {
    public static CompareKey projectFlexibleType(LoadState loadState, JavaTypeAttributes javaTypeAttributes, McaAgentSupport mcaAgentSupport, ArtifactCommitRow2 artifactCommitRow2) {
        Intrinsics.i("typeAttr", javaTypeAttributes);
        Intrinsics.i("typeParameterUpperBoundEraser", mcaAgentSupport);
        if (!javaTypeAttributes.isRaw) {
            // Non-raw attributes are rebuilt with mask 61, which keeps every field except
            // flexibility, so they always take the INFLEXIBLE branch below.
            javaTypeAttributes = JavaTypeAttributes.copy(javaTypeAttributes, ActiveProbeRequest.INFLEXIBLE, false, null, null, 61);
        }
        int ordinal = javaTypeAttributes.flexibility.ordinal();
        // The branch follows the enum's declared position: positions 0 and 1 share this path, 2
        // gives an invariant projection, and any other position throws.
        if (ordinal == 0 || ordinal == 1) {
            if (!loadState.getSettings().allowsRaw) {
                BundleReport variance = BundleReport.INVARIANT;
                AgentRecipe agentRecipe = TypeUtils.erasedUpperBound(loadState).asDefault();
                return new BundleVariants(agentRecipe, variance);
            }
            Collection collection = artifactCommitRow2.getTypeConstructor().getParameters();
            Intrinsics.h("getParameters(...)", collection);
            // With raw types allowed, a type whose constructor has parameters is out-projected,
            // and one with none falls back to GuideStep.fallbackProjection.
            return !collection.isEmpty() ? new BundleVariants(artifactCommitRow2, BundleReport.OUT_VARIANCE) : GuideStep.fallbackProjection(loadState, javaTypeAttributes);
        }
        if (ordinal != 2) {
            throw new q0(false);
        }
        BundleReport variance2 = BundleReport.INVARIANT;
        return new BundleVariants(artifactCommitRow2, variance2);
    }
}
