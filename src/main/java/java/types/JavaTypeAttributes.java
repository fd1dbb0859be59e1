/*
 * Immutable set of attributes for resolving a type: how the type is used, its flexibility, raw and
 * annotation-parameter flags, the type parameters already visited, and an optional default type.
 * Callers never mutate an instance; they derive a new one through copy, whose bit mask decides
 * field by field whether the old value survives. Equality and hashing leave out
 * visitedTypeParameters.
 */
package java.types;

import ee.Intrinsics;

import java.util.Set;

import typing.AgentRecipe;
import typing.CacheEntry;

public final class JavaTypeAttributes {
    public final CacheEntry howThisTypeIsUsed;
    public final ActiveProbeRequest flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set visitedTypeParameters;
    public final AgentRecipe defaultType;

    public JavaTypeAttributes(CacheEntry cacheEntry, ActiveProbeRequest activeProbeRequest, boolean isRaw, boolean isForAnnotationParameter, Set set, AgentRecipe agentRecipe) {
        this.howThisTypeIsUsed = cacheEntry;
        this.flexibility = activeProbeRequest;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = set;
        this.defaultType = agentRecipe;
    }

    /**
     * The mask clears fields rather than keeping them here: bit 4 forces isRaw to false, bit 8
     * forces isForAnnotationParameter to false, and bit 16 drops the set to null. Flexibility is
     * always INFLEXIBLE and defaultType is null. For example, mask 20 yields isRaw false and a
     * null set, and keeps the annotation flag argument.
     */
    public JavaTypeAttributes(CacheEntry cacheEntry, boolean isRaw, boolean isForAnnotationParameter, Set set, int mask) {
        this(cacheEntry, ActiveProbeRequest.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw, (mask & 8) != 0 ? false : isForAnnotationParameter, (mask & 16) != 0 ? null : set, null);
    }

    // A set bit in mask keeps the original's value instead of the matching argument.
    public static JavaTypeAttributes copy(JavaTypeAttributes javaTypeAttributes, ActiveProbeRequest activeProbeRequest, boolean isRaw, Set set, AgentRecipe agentRecipe, int mask) {
        // Bit 2 governs flexibility, 4 isRaw, 16 the visited set and 32 defaultType. Usage and
        // isForAnnotationParameter always come from the original, and bits 1 and 8 change nothing.
        // For example, mask 61 keeps everything except flexibility, mask 31 replaces only
        // defaultType, and mask 59 replaces only isRaw.
        CacheEntry howThisTypeIsUsed = javaTypeAttributes.howThisTypeIsUsed;
        ActiveProbeRequest activeProbeRequest2 = (mask & 2) != 0 ? javaTypeAttributes.flexibility : activeProbeRequest;
        boolean raw = (mask & 4) != 0 ? javaTypeAttributes.isRaw : isRaw;
        boolean forAnnotationParameter = javaTypeAttributes.isForAnnotationParameter;
        Set visitedTypeParameters = (mask & 16) != 0 ? javaTypeAttributes.visitedTypeParameters : set;
        if ((mask & 32) != 0) {
            agentRecipe = javaTypeAttributes.defaultType;
        }
        Intrinsics.i("howThisTypeIsUsed", howThisTypeIsUsed);
        Intrinsics.i("flexibility", activeProbeRequest2);
        return new JavaTypeAttributes(howThisTypeIsUsed, activeProbeRequest2, raw, forAnnotationParameter, visitedTypeParameters, agentRecipe);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof JavaTypeAttributes) {
            JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes) obj;
            // Usage and flexibility are compared by identity, and visitedTypeParameters is
            // ignored, so attributes differing only in visited parameters are equal.
            return Intrinsics.e(javaTypeAttributes.defaultType, this.defaultType) && javaTypeAttributes.howThisTypeIsUsed == this.howThisTypeIsUsed && javaTypeAttributes.flexibility == this.flexibility && javaTypeAttributes.isRaw == this.isRaw && javaTypeAttributes.isForAnnotationParameter == this.isForAnnotationParameter;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AgentRecipe agentRecipe = this.defaultType;
        int hashCode = agentRecipe != null ? agentRecipe.hashCode() : 0;
        // Each step computes h * 31 + h + field, which is h * 32 + field. It covers the same five
        // fields as equals, keeping the two consistent.
        int hashCode2 = this.howThisTypeIsUsed.hashCode() + (hashCode * 31) + hashCode;
        int hashCode3 = this.flexibility.hashCode() + (hashCode2 * 31) + hashCode2;
        int hashCode4 = (hashCode3 * 31) + (this.isRaw ? 1 : 0) + hashCode3;
        return (hashCode4 * 31) + (this.isForAnnotationParameter ? 1 : 0) + hashCode4;
    }

    @Override
    public final String toString() {
        CacheEntry cacheEntry = this.howThisTypeIsUsed;
        ActiveProbeRequest activeProbeRequest = this.flexibility;
        boolean raw = this.isRaw;
        boolean forAnnotationParameter = this.isForAnnotationParameter;
        Set set = this.visitedTypeParameters;
        AgentRecipe agentRecipe = this.defaultType;
        StringBuilder sb = new StringBuilder("JavaTypeAttributes(howThisTypeIsUsed=");
        sb.append(cacheEntry);
        sb.append(", flexibility=");
        sb.append(activeProbeRequest);
        sb.append(", isRaw=");
        sb.append(raw);
        sb.append(", isForAnnotationParameter=");
        sb.append(forAnnotationParameter);
        sb.append(", visitedTypeParameters=");
        // The visited set is printed even though equals and hashCode ignore it.
        sb.append(set);
        sb.append(", defaultType=");
        sb.append(agentRecipe);
        sb.append(")");
        return sb.toString();
    }
}
