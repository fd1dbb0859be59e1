/** Stands for kotlin-reflect's descriptor type under the name descriptors.ClassifierDescriptor (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface ClassifierDescriptor extends DeclarationDescriptor {
    /** getTypeConstructor() (stand-in: og.l0_2, kotlin-reflect's TypeConstructor). */
    default og.l0_2 getTypeConstructor() {
        throw new UnsupportedOperationException("stand-in: ClassifierDescriptor.getTypeConstructor");
    }
}
