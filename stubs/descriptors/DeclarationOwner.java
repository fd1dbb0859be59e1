/** Stands for kotlin-reflect's DeclarationDescriptor as a copy's new owner under the name descriptors.DeclarationOwner (stand-in interface). */
package descriptors;

public interface DeclarationOwner extends DeclarationDescriptor {
}
