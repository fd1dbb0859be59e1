/** Stands for Kotlin's bound FunctionReferenceImpl (a `receiver::method` reference) under the name refs.MethodReference (extends ee.j_2; invoking it calls the named method by reflection). */
package refs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class MethodReference extends ee.j_2 implements fn.Action0, app.callbacks.UnaryFunction {
    private final Class<?> ownerClass;
    private final String methodName;

    /** (arity, bound receiver, owner class, method name, JVM signature, flags, unused, the code's kind number). */
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.methodName = name;
    }

    @Override
    public Object invoke() {
        return callTarget(new Object[0]);
    }

    @Override
    public Object invoke(Object p1) {
        return callTarget(new Object[] {p1});
    }

    /**
     * Calls the owner's method of this name: an instance method on the bound receiver, or a
     * static (top-level or extension) method that takes the receiver first.
     */
    private Object callTarget(Object[] args) {
        Object receiver = getBoundReceiver();
        for (Class<?> c = ownerClass; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.getName().equals(methodName)) {
                    continue;
                }
                boolean isStatic = Modifier.isStatic(method.getModifiers());
                int count = method.getParameterCount();
                Object target;
                Object[] callArgs;
                if (!isStatic && count == args.length) {
                    target = receiver;
                    callArgs = args;
                } else if (isStatic && count == args.length + 1) {
                    target = null;
                    callArgs = new Object[args.length + 1];
                    callArgs[0] = receiver;
                    System.arraycopy(args, 0, callArgs, 1, args.length);
                } else {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    Object result = method.invoke(target, callArgs);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    throw MethodReference.<RuntimeException>sneakyThrow(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + methodName + " with " + args.length + " argument(s) in " + ownerClass.getName());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
