/** Stands for kotlinx.serialization's JsonNull under its short name (extends rh.JsonNull; s_2.INSTANCE is JsonNull.INSTANCE). */
package rh;

public final class s_2 extends JsonNull {
    s_2() {
    }
}
