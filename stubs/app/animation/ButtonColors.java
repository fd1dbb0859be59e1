/**
 * Stands for Material 3's colour-scheme and typography token readers under the app's name app.animation.ButtonColors
 * (stand-in): colors = ColorSchemeKeyTokens.value, resolve = TypographyKeyTokens.value. A token is read by its name
 * (Primary, SurfaceContainer, OnSurfaceVariant ...; BodyMedium, LabelLarge ...), whatever type the caller holds it as.
 */
package app.animation;

import java.util.Locale;

public final class ButtonColors {
    private ButtonColors() {
    }

    /**
     * A shape token (app.palette.Palette: its app.tokens.ShapeKey) read the same way: the shape it names
     * in the theme's shapes (ShapeKeyTokens.value, s0.w7_2.b), as ToolPackagesPreviewItems' buttons
     * take it in McaButton's shape slot.
     */
    public static graphics.OutlineShape colors(app.palette.Palette token, androidx.compose.runtime.m_2 composer) {
        return s0.w7_2.b(token.key, composer);
    }

    /** The colour a colour-scheme token names in the current scheme. */
    public static long colors(Object token, androidx.compose.runtime.m_2 composer) {
        s0.z0_2 s = (s0.z0_2) ((androidx.compose.runtime.l0_2) composer).k(s0.a1_2.a);
        switch (key(token)) {
            case "primary": return s.a;
            case "onprimary": return s.b;
            case "primarycontainer": return s.c;
            case "onprimarycontainer": return s.d;
            case "inverseprimary": return s.e;
            case "secondary": return s.f;
            case "onsecondary": return s.g;
            case "secondarycontainer": return s.h;
            case "onsecondarycontainer": return s.i;
            case "tertiary": return s.j;
            case "ontertiary": return s.k;
            case "tertiarycontainer": return s.l;
            case "ontertiarycontainer": return s.m;
            case "background": return s.n;
            case "onbackground": return s.o;
            case "surface": return s.p;
            case "onsurface": return s.q;
            case "surfacevariant": return s.r;
            case "onsurfacevariant": return s.s;
            case "surfacetint": return s.t;
            case "inversesurface": return s.u;
            case "inverseonsurface": return s.v;
            case "error": return s.w;
            case "onerror": return s.x;
            case "errorcontainer": return s.y;
            case "onerrorcontainer": return s.z;
            case "outline": return s.A;
            case "outlinevariant": return s.B;
            case "scrim": return s.C;
            case "surfacebright": return s.D;
            case "surfacecontainer": return s.E;
            case "surfacecontainerhigh": return s.F;
            case "surfacecontainerhighest": return s.G;
            case "surfacecontainerlow": return s.H;
            case "surfacecontainerlowest": return s.I;
            case "surfacedim": return s.J;
            default: throw new IllegalArgumentException("Unknown colour token: " + token);
        }
    }

    /** The colour of a colour-scheme role as a button tint (ActionContentLambda). */
    public static graphics.ButtonTint colorsFor(tokens.ColorRole role, androidx.compose.runtime.m_2 composer) {
        return new graphics.ButtonTint(colors(role, composer));
    }

    /** The text style a typography token names in the current typography. */
    public static u2.m0_2 resolve(Object token, androidx.compose.runtime.m_2 composer) {
        s0.mb_2 t = (s0.mb_2) ((androidx.compose.runtime.l0_2) composer).k(LocalTypography.a);
        switch (key(token)) {
            case "displaylarge": return t.a;
            case "displaymedium": return t.b;
            case "displaysmall": return t.c;
            case "headlinelarge": return t.d;
            case "headlinemedium": return t.e;
            case "headlinesmall": return t.f;
            case "titlelarge": return t.g;
            case "titlemedium": return t.h;
            case "titlesmall": return t.i;
            case "bodylarge": return t.j;
            case "bodymedium": return t.k;
            case "bodysmall": return t.l_3;
            case "labellarge": case "label": return t.m;
            case "labelmedium": return t.n;
            case "labelsmall": return t.o;
            default: throw new IllegalArgumentException("Unknown typography token: " + token);
        }
    }

    /** A token's name, lower case without separators (an enum's name, else its text). */
    private static String key(Object token) {
        String name = token instanceof Enum ? ((Enum<?>) token).name() : String.valueOf(token);
        return name.replace("_", "").toLowerCase(Locale.ROOT);
    }
}
