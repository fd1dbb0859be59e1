/** Stands for kotlin-reflect's descriptor type under the name descriptors.ClassDescriptor (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface ClassDescriptor extends ClassifierDescriptor, MemberDeclaration {
    /** getKind() (stand-in). */
    default DeclarationKind getKind() {
        throw new UnsupportedOperationException("stand-in: ClassDescriptor.getKind");
    }

    /** getStaticScope() (stand-in). */
    default scopes.StaticScope getStaticScope() {
        throw new UnsupportedOperationException("stand-in: ClassDescriptor.getStaticScope");
    }
}
