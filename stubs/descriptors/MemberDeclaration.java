/** Stands for kotlin-reflect's descriptor type under the name descriptors.MemberDeclaration (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface MemberDeclaration extends VisibleDeclaration {
}
