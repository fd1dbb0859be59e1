/** Stands for a Compose state of an inline value class read as its packed long (a boxed Offset / Size source) under the name packing.PackedValueSource (stand-in). */
package packing;

public interface PackedValueSource {
    long packedValue();
}
