/**
 * Stands for Kotlin's function types seen under another of their names (stand-in): the code holds one
 * function value as de.a_2/de.k_2/de.n_2/de.o_2 in one place and passes it where the app's callback
 * name (app.callbacks.ValueSupplier, UnaryFunction, BinaryFunction, TernaryFunction, Function0/1) is
 * declared. A value that already is one is given back as is; any other is wrapped, each call handed
 * on to it (androidx.compose.runtime.internal.Fn.call).
 */
package de;

import androidx.compose.runtime.internal.Fn;

public final class Adapt {
    private Adapt() {
    }

    public static app.callbacks.ValueSupplier valueSupplier(final Object fn) {
        if (fn == null || fn instanceof app.callbacks.ValueSupplier) {
            return (app.callbacks.ValueSupplier) fn;
        }
        return new app.callbacks.ValueSupplier() {
            @Override
            public Object invoke() {
                return Fn.call(fn);
            }
        };
    }

    public static fn.Action0 action0(final Object fn) {
        if (fn == null || fn instanceof fn.Action0) {
            return (fn.Action0) fn;
        }
        return new fn.Action0() {
            @Override
            public Object invoke() {
                return Fn.call(fn);
            }
        };
    }

    public static app.callbacks.Function0 function0(final Object fn) {
        if (fn == null || fn instanceof app.callbacks.Function0) {
            return (app.callbacks.Function0) fn;
        }
        return new app.callbacks.Function0() {
            @Override
            public Object invoke() {
                return Fn.call(fn);
            }
        };
    }

    public static app.callbacks.UnaryFunction unary(final Object fn) {
        if (fn == null || fn instanceof app.callbacks.UnaryFunction) {
            return (app.callbacks.UnaryFunction) fn;
        }
        return new app.callbacks.UnaryFunction() {
            @Override
            public Object invoke(Object one) {
                return Fn.call(fn, one);
            }
        };
    }

    public static app.callbacks.Function1 function1(final Object fn) {
        if (fn == null || fn instanceof app.callbacks.Function1) {
            return (app.callbacks.Function1) fn;
        }
        return new app.callbacks.Function1() {
            @Override
            public Object invoke(Object one) {
                return Fn.call(fn, one);
            }
        };
    }

    public static app.callbacks.BinaryFunction binary(final Object fn) {
        if (fn == null || fn instanceof app.callbacks.BinaryFunction) {
            return (app.callbacks.BinaryFunction) fn;
        }
        return new app.callbacks.BinaryFunction() {
            @Override
            public Object invoke(Object one, Object two) {
                return Fn.call(fn, one, two);
            }
        };
    }

    public static app.callbacks.TernaryFunction ternary(final Object fn) {
        if (fn == null || fn instanceof app.callbacks.TernaryFunction) {
            return (app.callbacks.TernaryFunction) fn;
        }
        return new app.callbacks.TernaryFunction() {
            @Override
            public Object apply(Object one, Object two, Object three) {
                return Fn.call(fn, one, two, three);
            }
        };
    }

    /**
     * A composable lambda (e1.f_2, ComposableLambdaImpl) under the app's name ComposableHolder: the same
     * block, key and tracking in a ComposableHolder when it was made under the short name.
     */
    public static app.composables.ComposableHolder composableHolder(Object lambda) {
        if (lambda == null || lambda instanceof app.composables.ComposableHolder) {
            return (app.composables.ComposableHolder) lambda;
        }
        e1.f_2 f = (e1.f_2) lambda;
        return new app.composables.ComposableHolder(f.block, f.tracked, f.key);
    }

    /** A function of three values under Kotlin's short name de.o_2 (the app's TernaryFunction calls it apply). */
    public static o_2 function3(final Object fn) {
        if (fn == null || fn instanceof o_2) {
            return (o_2) fn;
        }
        return new o_2() {
            @Override
            public Object invoke(Object one, Object two, Object three) {
                return Fn.call(fn, one, two, three);
            }
        };
    }

    /** A function of one value under the name functions.Func1. */
    public static functions.Func1 func1(final Object fn) {
        if (fn == null || fn instanceof functions.Func1) {
            return (functions.Func1) fn;
        }
        return new functions.Func1() {
            @Override
            public Object invoke(Object one) {
                return Fn.call(fn, one);
            }
        };
    }
}
