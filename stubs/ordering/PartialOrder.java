/** Stands for kotlin-reflect's KotlinTypeChecker (isSubtypeOf, equalTypes) under the name ordering.PartialOrder (stand-in interface). */
package ordering;

public interface PartialOrder {
    /** isSubtypeOf(subtype, supertype). */
    boolean isSubtype(typing.TypeValue subtype, typing.TypeValue supertype);

    /** equalTypes(a, b). */
    boolean compare(typing.TypeValue a, typing.TypeValue b);
}
