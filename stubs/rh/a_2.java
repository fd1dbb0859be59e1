/** Stands for kotlinx.serialization's ClassDiscriminatorMode (stand-in enum, same constants in the same order). */
package rh;

public enum a_2 {
    NONE, ALL_JSON_OBJECTS, POLYMORPHIC
}
