/** Stands for kotlin-reflect's TypeSubstitution under the name descriptors.Substitution (stand-in interface). */
package descriptors;

public interface Substitution {
}
