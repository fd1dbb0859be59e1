/** Stands for kotlinx.serialization's JsonElement under its own name (extends rh.j_2). */
package rh;

public abstract class JsonElement extends j_2 {
    JsonElement() {
    }
}
