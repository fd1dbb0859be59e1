/** Stands for Compose's VisualTransformation under its interface name with filter (extends the stand-in z2.c0_2). */
package transform;

import richtext.StyledText;

public interface TextTransformation extends z2.c0_2 {
    /** filter: the text as shown, with the mapping of offsets between it and the text typed. */
    TransformedValue filter(StyledText input);
}
