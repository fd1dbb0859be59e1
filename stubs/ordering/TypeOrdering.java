/** Stands for the kotlin-reflect object whose strict-subtype lambda ActionDispatcher id 22 is (a type ordering), under the name ordering.TypeOrdering (stand-in: a value only). */
package ordering;

public class TypeOrdering {
}
