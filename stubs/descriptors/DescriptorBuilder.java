/** Stands for the build() side of kotlin-reflect's FunctionDescriptor.CopyBuilder under the name descriptors.DescriptorBuilder (stand-in interface). */
package descriptors;

public interface DescriptorBuilder {
    Descriptor build();
}
