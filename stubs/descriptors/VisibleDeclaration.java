/** Stands for kotlin-reflect's descriptor type under the name descriptors.VisibleDeclaration (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface VisibleDeclaration extends DeclarationDescriptor {
    /** The declaration's visibility (DescriptorVisibility). */
    Object getVisibility();
}
