/** Stands for Compose's TransformedText under the name a visual transformation's filter returns (extends the stand-in z2.a0_2): the shown text and its offset mapping. */
package transform;

import richtext.StyledText;

public class TransformedValue extends z2.a0_2 {
    public final StyledText text;
    public final z2.o_2 offsetMapping;

    public TransformedValue(StyledText text, z2.o_2 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
