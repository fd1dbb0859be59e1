/** Stands for Compose's OffsetMapping under the name input.OffsetMap (typealias of z2.o_2). */
package input

typealias OffsetMap = z2.o_2
