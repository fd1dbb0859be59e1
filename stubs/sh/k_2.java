/** Stands for kotlinx.serialization's JsonDecoder under its short name sh.k_2 (a Decoder, ph.b_2) (stand-in: interface only). */
package sh;

public interface k_2 extends ph.b_2 {
}
