/**
 * Stands for Material 3's ButtonDefaults content padding and the shape-token reader under the app's name
 * app.animation.ShapeDefaults (stand-in): contentPadding / contentInsets = ButtonDefaults.ContentPadding,
 * resolve / shapeFor = ShapeKeyTokens.value (s0.w7_2.b), small = ShapeDefaults.Small (8 dp), textButtonColors =
 * ButtonDefaults.textButtonColors.
 */
package app.animation;

public final class ShapeDefaults {
    /** ButtonDefaults.ContentPadding: 24 dp at the sides, 8 dp above and below. */
    public static final layout.PaddingValues contentPadding = new layout.PaddingValues(24f, 8f, 24f, 8f);
    public static final layout.PaddingValues contentInsets = contentPadding;
    /** Material 3's ShapeDefaults.Small: rounded corners of 8 dp. */
    public static final shape.CornerShape small = shape.CornerShapes.rounded(8f);
    /** ButtonDefaults.MinWidth / MinHeight in dp (58, 40): app.util.ComposableLambda kind 3's column minimum (which defaults it reads is a judgement: this class's other members are ButtonDefaults'). */
    public static final float DefaultWidth = 58f;
    public static final float DefaultHeight = 40f;

    private ShapeDefaults() {
    }

    /**
     * ButtonDefaults.textButtonColors(containerColor, contentColor, disabledContentColor) with its defaults mask (bit 0
     * container, bit 1 content, bit 2 disabled content): by default a transparent container, the scheme's primary as
     * content and the content colour at 38% when disabled.
     */
    public static s0.x_2 textButtonColors(long containerColor, long contentColor, long disabledContentColor,
            androidx.compose.runtime.m_2 composer, int defaults) {
        long container = (defaults & 1) != 0 ? 0L : containerColor;
        long content = (defaults & 2) != 0 ? ((s0.z0_2) ((androidx.compose.runtime.l0_2) composer).k(s0.a1_2.a)).a : contentColor;
        long disabledContent = (defaults & 4) != 0 ? r1.t_2.b(0.38F, content) : disabledContentColor;
        return new s0.x_2(container, content, 0L, disabledContent);
    }

    /**
     * buttonBorder(containerColor, contentColor, disabledContentColor, composer, defaults): the same arguments and
     * defaults mask as textButtonColors (ActionContentLambda passes it where ImageAssetContentLambda passes
     * textButtonColors), as a BorderSpec.
     */
    public static BorderSpec buttonBorder(long containerColor, long contentColor, long disabledContentColor,
            androidx.compose.runtime.m_2 composer, int defaults) {
        s0.x_2 colors = textButtonColors(containerColor, contentColor, disabledContentColor, composer, defaults);
        return new BorderSpec(colors.a, colors.b, colors.c, colors.d);
    }

    /** The shape a shape token names in the theme's shapes. */
    public static app.graphics.Shape resolve(Object token, androidx.compose.runtime.m_2 composer) {
        return s0.w7_2.b(token, composer);
    }

    public static app.graphics.Shape shapeFor(Object token, androidx.compose.runtime.m_2 composer) {
        return resolve(token, composer);
    }
}
