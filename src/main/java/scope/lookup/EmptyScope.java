/*
 * MemberScope with no members, shared as the singleton INSTANCE. Name lookups return null or the
 * shared EmptyList, and each name-set query returns the same CapabilitySet.INSTANCE; each lookup
 * still rejects a null name before answering.
 */
package scope.lookup;

import app.task.CapabilitySet;

import kotlin.collections.EmptyList;

import runtime.Intrinsics;

import javamodel.JavaClassifier;

import javamodel.JavaField;

import naming.Payload;

import java.util.Collection;
import java.util.Set;

public final class EmptyScope implements MemberScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public final JavaClassifier getTypeAlias(Payload payload) {
        // A null name is still rejected, matching the other scopes, even though the answer is
        // always null.
        Intrinsics.checkNotNullParameter("name", payload);
        return null;
    }

    @Override
    public final Set getFunctionNames() {
        return CapabilitySet.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return CapabilitySet.INSTANCE;
    }

    @Override
    public final Set getPropertyNames() {
        return CapabilitySet.INSTANCE;
    }

    @Override
    public final Collection getFunctions(Payload payload) {
        Intrinsics.checkNotNullParameter("name", payload);
        return EmptyList.INSTANCE;
    }

    @Override
    public final JavaField getProperty(Payload payload) {
        Intrinsics.checkNotNullParameter("name", payload);
        return null;
    }
}
