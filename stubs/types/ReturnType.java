/** Stands for kotlin-reflect's KotlinType as a method's return type under the name types.ReturnType (stand-in: a types.KotlinType). */
package types;

public abstract class ReturnType extends KotlinType {
}
