/** Stands for kotlin-reflect's descriptor type under the name descriptors.ClassifierDescriptor (stand-in interface; the hierarchy follows kotlin.reflect.jvm.internal.impl.descriptors). */
package descriptors;

public interface ClassifierDescriptor extends DeclarationDescriptor {
}
