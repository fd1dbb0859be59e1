/** Stands for kotlin-reflect's KotlinType under the name types.TypeNode (stand-in: its type constructor's declaration). */
package types;

public abstract class TypeNode implements classifiers.ClassifierRef {
    /** A type's constructor: the class it declares, if any. */
    public interface Constructor {
        descriptors.ClassDescriptor declarationDescriptor();
    }

    public abstract Constructor typeConstructor();
}
