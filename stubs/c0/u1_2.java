/**
 * Stands for an R8-merged bound function reference under the short name c0.u1_2 (stand-in): calls the named
 * one-argument method of the receiver (e.g. Set.contains), as Kotlin's FunctionReferenceImpl does; a de.k_2 (Function1).
 */
package c0;

public class u1_2 implements de.k_2<Object, Object> {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public u1_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int unused, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object invoke(Object argument) {
        for (java.lang.reflect.Method m : this.owner.getMethods()) {
            if (m.getName().equals(this.name) && m.getParameterCount() == 1) {
                try {
                    return m.invoke(this.receiver, argument);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("No method " + this.name + " on " + this.owner.getName());
    }
}
