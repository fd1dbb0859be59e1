/** Part of the Compose stand-in: calls a function object of any of the code's function types. */
package androidx.compose.runtime.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The code's lambdas implement Kotlin's FunctionN, the shortened names (de.n_2 ...) or the app's own
 * callback interfaces (app.callbacks.BinaryFunction ...). This finds the one abstract interface method
 * of the wanted arity (an "invoke" first) and calls it.
 */
public final class Fn {
    private static final Map<String, Method> CACHE = new ConcurrentHashMap<>();

    private Fn() {
    }

    public static Object call(Object fn, Object... args) {
        if (fn == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) {
                    return ((kotlin.jvm.functions.Function0<?>) fn).invoke();
                }
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) {
                    return ((kotlin.jvm.functions.Function1<Object, ?>) fn).invoke(args[0]);
                }
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) {
                    return ((kotlin.jvm.functions.Function2<Object, Object, ?>) fn).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            default:
                break;
        }
        Method m = find(fn.getClass(), args.length);
        if (m == null) {
            throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + fn.getClass().getName());
        }
        try {
            return m.invoke(fn, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Whether fn can be called with n arguments. */
    public static boolean accepts(Object fn, int n) {
        return fn != null && find(fn.getClass(), n) != null;
    }

    private static Method find(Class<?> type, int arity) {
        String key = type.getName() + "/" + arity;
        Method cached = CACHE.get(key);
        if (cached != null) {
            return cached;
        }
        ArrayList<Method> found = new ArrayList<>();
        collect(type, arity, found);
        Method pick = null;
        for (Method m : found) {
            if (m.getName().equals("invoke")) {
                pick = m;
                break;
            }
        }
        if (pick == null && !found.isEmpty()) {
            pick = found.get(0);
        }
        if (pick == null) {
            // A class of the code's own with a public invoke of that arity.
            for (Method m : type.getMethods()) {
                if (m.getName().equals("invoke") && m.getParameterCount() == arity && !Modifier.isStatic(m.getModifiers())) {
                    pick = m;
                    break;
                }
            }
        }
        if (pick != null) {
            pick.setAccessible(true);
            CACHE.put(key, pick);
        }
        return pick;
    }

    private static void collect(Class<?> type, int arity, ArrayList<Method> out) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                collectInterface(i, arity, out);
            }
        }
    }

    private static void collectInterface(Class<?> i, int arity, ArrayList<Method> out) {
        for (Method m : i.getDeclaredMethods()) {
            int mod = m.getModifiers();
            if (Modifier.isAbstract(mod) && !Modifier.isStatic(mod) && m.getParameterCount() == arity) {
                out.add(m);
            }
        }
        for (Class<?> s : i.getInterfaces()) {
            collectInterface(s, arity, out);
        }
    }
}
