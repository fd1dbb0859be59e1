/**
 * Stands for kotlin-reflect's builtins helper extractParameterNameFromFunctionTypeArgument under the name
 * app.inference.v0_2 (stand-in): v gives the name a function type argument carries in its @ParameterName annotation;
 * the stand-in types carry no annotations, so none (null).
 */
package app.inference;

public final class v0_2 {
    private v0_2() {
    }

    public static xf.e_2 v(og.w_2 type) {
        return null;
    }
}
