/** Stands for kotlin-reflect's TypeParameterDescriptor as JavaTypeAttributes keeps it in its visited set (plain interface). */
package typeparams;

public interface TypeParameter {
}
