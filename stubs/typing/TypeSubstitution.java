/** Stands for kotlin-reflect's TypeSubstitution under the name typing.TypeSubstitution (stand-in interface; descriptors.Substitution is the same type, which this extends). */
package typing;

public interface TypeSubstitution extends descriptors.Substitution {
}
