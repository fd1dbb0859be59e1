/** Stands for kotlin-reflect's KotlinType as ActionDispatcher's subtype checks take it, under the name typing.TypeValue (stand-in: an og.w_2). */
package typing;

public abstract class TypeValue extends og.w_2 {
}
