/** Stands for kotlin-reflect's CallableDescriptor under the name app.descriptors.DescriptorPair (stand-in interface: app.util.ComposableLambda kind 0, the equivalence check over two captured descriptors, only compares them). */
package app.descriptors;

public interface DescriptorPair extends descriptors.DeclarationDescriptor {
}
