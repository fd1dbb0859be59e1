/** Stands for kotlin-reflect's descriptor type under the name descriptors.FunctionDeclaration (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface FunctionDeclaration extends MemberDeclaration {
    /** The extension receiver, or null for a member without one. */
    Object getReceiverParameter();
}
