package app.util;

import app.callbacks.UnaryFunction;

import scope.lookup.JavaClassScope;

/**
 * The member filter of a Java class scope (kind 17): a method passes when the scope's filter
 * accepts it. Worked out from JavaClassScope, which filters its class's methods with it and its
 * fields and nested classifiers with the filter alone. (kotlin-reflect also drops java.lang.Object
 * methods redeclared in interfaces here; the Java model this scope reads does not name a method's
 * class, so that check is not made.)
 */
public final class KeySelectorFunction implements UnaryFunction {
    public final Object owner;
    public final int kind;

    public KeySelectorFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 17) {
            JavaClassScope scope = (JavaClassScope) this.owner;
            return scope.filter.invoke(obj);
        }
        throw new IllegalStateException("KeySelectorFunction kind " + this.kind);
    }
}
