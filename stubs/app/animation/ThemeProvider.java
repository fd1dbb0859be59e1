/** Stands for MaterialTheme's colorScheme / typography readers and CardDefaults / Card under the app's name ThemeProvider (reads AppColorsLocal / LocalTypography; cards hand on to s0.s_2). */
package app.animation;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    /** MaterialTheme.colorScheme under the app's names. */
    public static AppColors2 colors(m_2 composer) {
        return AppColors2.of((s0.z0_2) ((l0_2) composer).k(AppColorsLocal.a));
    }

    public static AppColors2 currentColors(m_2 composer) {
        return colors(composer);
    }

    public static AppColors2 extendedColors(m_2 composer) {
        return colors(composer);
    }

    /** MaterialTheme.typography under the app's names. */
    public static AppColors typography(m_2 composer) {
        return AppColors.of((s0.mb_2) ((l0_2) composer).k(LocalTypography.a), colors(composer));
    }

    public static AppColors currentTypography(m_2 composer) {
        return typography(composer);
    }

    public static AppColors appColors(m_2 composer) {
        return typography(composer);
    }

    /** CardDefaults.cardColors(containerColor). */
    public static SurfaceColors surfaceColor(long containerColor, m_2 composer) {
        return new SurfaceColors(containerColor);
    }

    public static CardColorSet cardColors(long containerColor, m_2 composer) {
        return new CardColorSet(containerColor);
    }

    /** CardDefaults.cardElevation(defaultElevation) with defaults. */
    public static SurfaceElevation surfaceSpec(float defaultElevation, int defaults) {
        return new SurfaceElevation(defaultElevation);
    }

    public static CardElevationSet cardElevation(float defaultElevation, int defaults) {
        return new CardElevationSet(defaultElevation);
    }

    /** HorizontalDivider(modifier, thickness, color); defaults bit 1 = thickness, bit 2 = color not given. */
    public static void divider(k1.q_2 modifier, float thickness, long color, m_2 composer, int changed, int defaults) {
        s0.s_2.f(modifier, thickness, color, composer, changed, defaults);
    }

    /** divider under the name show. */
    public static void show(k1.q_2 modifier, float thickness, long color, m_2 composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void Divider(k1.q_2 modifier, float thickness, long color, m_2 composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor) under the name fieldColors. */
    public static FieldColors fieldColors(long containerColor, m_2 composer) {
        return new FieldColors(containerColor);
    }

    /** CardDefaults.cardElevation(defaultElevation) with defaults, under the name fieldShape. */
    public static FieldShape fieldShape(float defaultElevation, int defaults) {
        return new FieldShape(defaultElevation);
    }

    /** Card(modifier, shape, colors, elevation, border, content) under the name SearchBar. */
    public static void SearchBar(k1.q_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            m_2 composer, int changed, int defaults) {
        surfaceCard(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Card(modifier, shape, colors, elevation, border, content) under the name card. */
    public static void card(k1.q_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            m_2 composer, int changed, int defaults) {
        surfaceCard(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void surfaceCard(k1.q_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            m_2 composer, int changed, int defaults) {
        s0.s_2.c(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /**
     * Material 3's TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs):
     * the stand-in shows the tabs in a row; the indicator and divider are not drawn.
     */
    public static void TabRow(int selectedTabIndex, Object modifier, long containerColor, long contentColor, Object indicator,
            Object divider, Object tabs, m_2 composer, int changed) {
        androidx.compose.foundation.Widgets.node(composer, new w.s1_2(w.i_2.a, k1.b_2.s0), modifier == null ? k1.n_2.a : modifier,
                () -> androidx.compose.foundation.Widgets.content(tabs, composer));
    }

    /**
     * Material 3's TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content)
     * with its defaults mask (bit 2: enabled); hands on to s0.s_2.j.
     */
    public static void textButton(Object onClick, k1.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, m_2 composer, int changed, int defaults) {
        s0.s_2.j(onClick, modifier == null ? k1.n_2.a : modifier, (defaults & 4) != 0 || enabled, shape, colors, border,
                contentPadding, null, content, composer, changed);
    }

    /**
     * Material 3's Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     * content) with its defaults mask (bit 2: enabled); hands on to s0.s_2.o.
     */
    public static void button(Object onClick, k1.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, m_2 composer, int changed, int defaults) {
        s0.s_2.o(onClick, modifier == null ? k1.n_2.a : modifier, enabled, shape, colors, elevation, border, contentPadding,
                content, composer, changed, defaults);
    }

    /** textButton under the name provide. */
    public static void provide(Object onClick, k1.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, m_2 composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /**
     * Material 3's clickable Card(onClick, modifier, enabled, shape, colors, elevation, content) under the name
     * surfaceButton (CropPreviewContent kind 1): the card (s0.s_2.c) on a clickable modifier (q.n_2.m).
     */
    public static void surfaceButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, m_2 composer, int changed, int defaults) {
        k1.q_2 base = modifier instanceof k1.q_2 ? (k1.q_2) modifier : k1.n_2.a;
        s0.s_2.c(q.n_2.m(base, enabled, null, null, onClick, 12), shape, colors, elevation, null, content, composer, changed, 0);
    }
}
