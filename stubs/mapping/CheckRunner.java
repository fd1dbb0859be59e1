/** Stands for Compose's OffsetMapping (text transformation offsets) under the name mapping.CheckRunner (stand-in interface). */
package mapping;

public interface CheckRunner {
    /** originalToTransformed(offset). */
    int mapOffset(int offset);

    /** transformedToOriginal(offset). */
    int unmapOffset(int offset);
}
