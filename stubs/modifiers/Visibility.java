/** Stands for kotlin-reflect's DescriptorVisibility under the name modifiers.Visibility (stand-in interface). */
package modifiers;

public interface Visibility {
}
