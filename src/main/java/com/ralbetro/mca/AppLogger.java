package com.ralbetro.mca;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A bound two-argument function reference: the method named by the reference is called on its
 * receiver with the two arguments, and its result (Unit for a void method) comes back. Worked out
 * from AssistantImageToolController (references to its continueAssistantImageToolTurn and
 * restorePendingAssistantImageToolTurn, built with their JVM signatures) and the callers that hold
 * it as a two-argument callback (ImageToolGate, RuntimeGateway, TokenBuffer).
 */
public final class AppLogger extends runtime.FunctionReferenceBase implements app.callbacks.BinaryFunction {
    public final int opcode;

    public AppLogger(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int opcode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.opcode = opcode;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Object receiver = getBoundReceiver();
        Method target = findTarget(receiver.getClass(), getName());
        try {
            Object result = target.invoke(receiver, first, second);
            return target.getReturnType() == Void.TYPE ? nd.a0_2.a : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method findTarget(Class type, String name) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 2) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new UnsupportedOperationException(type.getName() + " has no two-argument method " + name);
    }
}
