/** Stands for kotlin-reflect's descriptor type under the name descriptors.PropertyDeclaration (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface PropertyDeclaration extends MemberDeclaration {
    /** The extension receiver, or null for a member without one. */
    Object getReceiverParameter();
}
