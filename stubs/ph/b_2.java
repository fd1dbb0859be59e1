/** Stands for kotlinx.serialization's Decoder under its short name ph.b_2 (stand-in: interface only; kotlinx.serialization is not on the class path, its JSON side is the rh.* stand-in). */
package ph;

public interface b_2 {
}
