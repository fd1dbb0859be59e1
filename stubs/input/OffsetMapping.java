/** Stands for Compose's OffsetMapping under the name input.OffsetMapping (z2.o_2, the stand-in, extends it): toTransformed = originalToTransformed. */
package input;

public interface OffsetMapping {
    int toTransformed(int offset);
}
