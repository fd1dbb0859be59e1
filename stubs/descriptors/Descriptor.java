/** Stands for kotlin-reflect's FunctionDescriptor under the name descriptors.Descriptor (stand-in interface; what CopyBuilder.build gives). */
package descriptors;

public interface Descriptor extends DeclarationDescriptor {
}
