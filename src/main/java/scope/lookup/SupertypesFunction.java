/*
 * Neighbor function for a graph traversal over class descriptors. Given a ClassDescriptor, it
 * takes the direct supertypes from its type constructor and maps each one through SupertypeFilter,
 * dropping any that map to null, and returns the rest as an Iterable.
 */
package scope.lookup;

import app.task.CollectionUtils;

import app.task.TaskIterable;

import runtime.Intrinsics;

import descriptors.ClassDescriptor;

import descriptors.ClassifierDescriptor;

import graph.IterableFunction;

import sequences.Sequence;

import sequences.SequenceUtils;

import java.util.Collection;

public final class SupertypesFunction implements IterableFunction {
    public static final SupertypesFunction INSTANCE = new SupertypesFunction();

    @Override
    public final Iterable getNeighbors(Object obj) {
        ClassifierDescriptor classDescriptor = (ClassDescriptor) obj;
        int i = CheckpointStore.value;
        Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue("getSupertypes(...)", supertypes);
        // mapNotNull drops every supertype for which SupertypeFilter yields null; the mapping runs
        // over a sequence.
        Sequence sequence = SequenceUtils.mapNotNull(CollectionUtils.asSequence((Iterable) supertypes), SupertypeFilter.INSTANCE);
        return new TaskIterable(sequence, 2);
    }
}
