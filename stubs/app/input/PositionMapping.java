/** Stands for Compose's OffsetMapping under the name app.input.PositionMapping (z2.o_2, which holds the mapping, extends it). */
package app.input;

public interface PositionMapping {
}
