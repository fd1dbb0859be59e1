/*
 * Two-argument function reference that calls loadFunction on a ChatMessage4 receiver with a
 * TypeTable. FunctionReferenceBase carries its arity, owner class, name and JVM signature.
 */
package kotlin.reflect.deserialize;

import app.callbacks.BinaryFunction;

import ee.FunctionReferenceBase;
import ee.Intrinsics;

import kg.ChatMessage4;

import sf.TypeTable;

public final class LoadFunctionReference extends FunctionReferenceBase implements BinaryFunction {
    /**
     * Single shared instance, with arity 2 for the receiver plus one parameter and flags 0.
     */
    public static final LoadFunctionReference LOAD_FUNCTION_REFERENCE = new LoadFunctionReference(2, ChatMessage4.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;", 0);

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the receiver and the second the table; both are cast before
        // Intrinsics.i sees them.
        ChatMessage4 chatMessage4 = (ChatMessage4) obj;
        TypeTable table = (TypeTable) obj2;
        Intrinsics.i("p0", chatMessage4);
        Intrinsics.i("p1", table);
        return chatMessage4.loadFunction(table);
    }

    public LoadFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
