/** Stands for a Compose text class under its short name u2.s_2 (stand-in: only type checks name it). */
package u2;

public class s_2 {
}
