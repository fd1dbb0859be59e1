/** Stands for kotlin-reflect's descriptor type under the name descriptors.AliasDeclaration (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface AliasDeclaration extends ClassifierDescriptor, MemberDeclaration {
}
