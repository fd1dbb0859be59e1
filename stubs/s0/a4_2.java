/** Stands for Material 3's IconButtonColors under its short name s0.a4_2 (stand-in): container, content, disabled container, disabled content colours. */
package s0;

public class a4_2 extends x_2 {
    public a4_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        super(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
