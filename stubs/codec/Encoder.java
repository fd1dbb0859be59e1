/** Stands for the output sink that Play services FIDO's merged base class ac_2 writes itself to in a(Encoder) (stand-in: no member is called). */
package codec;

public class Encoder {
}
