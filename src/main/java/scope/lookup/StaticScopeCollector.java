/*
 * Visitor over class descriptors that gathers members from the static scopes of classes other than
 * the target. For each visited class other than targetClass whose static scope is an
 * AbstractClassScope, it adds whatever collector returns to the shared collected set and does not
 * descend below that class. Every other class lets the traversal continue into its children. The
 * result is Unit; all output lands in the set passed in.
 */
package scope.lookup;

import app.callbacks.UnaryFunction;

import runtime.Intrinsics;

import descriptors.ClassDescriptor;

import scopes.StaticScope;

import kotlin.Unit;

import graph.ScopeVisitor;

import java.util.Collection;
import java.util.Set;

public final class StaticScopeCollector extends ScopeVisitor {
    public final ClassDescriptor targetClass;
    public final Set collected;
    public final UnaryFunction collector;

    public StaticScopeCollector(ClassDescriptor classDescriptor, Set set, UnaryFunction unaryFunction) {
        this.targetClass = classDescriptor;
        this.collected = set;
        this.collector = unaryFunction;
    }

    @Override
    public final boolean beforeChildren(Object obj) {
        ClassDescriptor classDescriptor = (ClassDescriptor) obj;
        Intrinsics.checkNotNullParameter("current", classDescriptor);
        // This is an identity comparison, so the target class itself never contributes and its
        // children are always visited.
        if (classDescriptor != this.targetClass) {
            StaticScope staticScope = classDescriptor.getStaticScope();
            Intrinsics.checkNotNullExpressionValue("getStaticScope(...)", staticScope);
            if (staticScope instanceof AbstractClassScope) {
                // The collector's return value is cast to Collection before it is added, so the
                // collector must return one.
                this.collected.addAll((Collection) this.collector.apply(staticScope));
                // Returning false stops the walk from going below a class that has already
                // contributed.
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object result() {
        return Unit.INSTANCE;
    }
}
