/** Stands for kotlinx.serialization's JsonElement (stand-in JSON model; see rh.o_2 for the parser). */
package rh;

public abstract class j_2 {
    j_2() {
    }
}
