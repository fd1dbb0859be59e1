/**
 * Stands for Material 3's Typography under the app's name AppColors (extends s0.mb_2): the type scale under the names the
 * app's screens read (bodyStyle = bodyMedium, captionStyle = bodySmall, labelStyle = labelLarge ...), with the colour
 * scheme's colours the same screens read beside it (see AppColors2).
 */
package app.animation;

import s0.mb_2;
import u2.m0_2;

public class AppColors extends mb_2 {
    /** The default type scale with the default colours. */
    public static final AppColors DEFAULT = of(mb_2.defaults(), AppColors2.DEFAULT);

    /** headlineSmall */
    public final m0_2 headingStyle;
    /** headlineSmall */
    public final m0_2 headlineStyle;
    /** titleLarge */
    public final m0_2 headerStyle;
    /** titleMedium */
    public final m0_2 title;
    /** titleMedium */
    public final m0_2 titleStyle;
    /** titleSmall */
    public final m0_2 sectionTitle;
    /** titleSmall */
    public final m0_2 subtitleStyle;
    /** titleSmall */
    public final m0_2 titleSmall;
    /** bodyMedium */
    public final m0_2 body;
    /** bodyMedium */
    public final m0_2 bodyMedium;
    /** bodyMedium */
    public final m0_2 bodyStyle;
    /** bodyMedium */
    public final m0_2 bodyText;
    /** bodyMedium */
    public final m0_2 bodyTextStyle;
    /** bodyMedium */
    public final m0_2 contentStyle;
    /** bodyMedium */
    public final m0_2 detailStyle;
    /** bodyMedium */
    public final m0_2 textStyle;
    /** bodyMedium */
    public final m0_2 typography;
    /** bodyMedium */
    public final m0_2 valueStyle;
    /** bodySmall */
    public final m0_2 bodySmall;
    /** bodySmall */
    public final m0_2 caption;
    /** bodySmall */
    public final m0_2 captionStyle;
    /** bodySmall */
    public final m0_2 hintStyle;
    /** bodySmall */
    public final m0_2 hintTextStyle;
    /** bodySmall (ModelMenuContent's hint lines copy it) */
    public final m0_2 hintText;
    /** bodySmall */
    public final m0_2 metaStyle;
    /** bodySmall */
    public final m0_2 note;
    /** bodySmall */
    public final m0_2 secondaryTextStyle;
    /** bodySmall */
    public final m0_2 smallStyle;
    /** labelLarge */
    public final m0_2 buttonLabelStyle;
    /** labelLarge */
    public final m0_2 buttonStyle;
    /** labelLarge */
    public final m0_2 buttonTextStyle;
    /** labelLarge */
    public final m0_2 deleteStyle;
    /** labelLarge */
    public final m0_2 label;
    /** labelLarge */
    public final m0_2 labelStyle;
    /** labelLarge */
    public final m0_2 labelText;
    /** labelLarge */
    public final m0_2 secondaryButtonStyle;
    /** labelSmall */
    public final m0_2 badgeTextStyle;
    /** labelSmall */
    public final m0_2 labelSmall;
    /** headlineSmall */
    public final m0_2 heading;
    /** labelMedium */
    public final m0_2 labelMedium;
    /** bodySmall */
    public final m0_2 supporting;
    /** bodySmall */
    public final m0_2 small;
    /** titleMedium */
    public final m0_2 titleMedium;
    /** labelLarge */
    public final m0_2 labelLarge;
    /** bodySmall */
    public final m0_2 noteStyle;
    /** labelLarge */
    public final m0_2 linkStyle;
    /** bodyLarge */
    public final m0_2 bodyLarge;
    /** headlineSmall */
    public final m0_2 headline;
    /** titleMedium */
    public final m0_2 titleTextStyle;
    /** bodySmall */
    public final m0_2 errorStyle;
    public final long errorText;
    public final long primaryText;
    /** bodySmall */
    public final m0_2 smallBodyStyle;
    public final long cardContainer;
    public final long accent;
    public final long cardBackground;
    public final long containerColor;
    public final long error;
    public final long highlight;
    public final long iconTint;
    public final long muted;
    public final long mutedText;
    public final long mutedTextColor;
    public final long onSurface;
    public final long panelColor;
    public final long secondary;
    /** The caption text style (bodySmall). */
    public final u2.m0_2 captionText;
    public final long secondaryText;
    public final long surfaceColor;
    public final long textColor;
    public final long textPrimary;
    public final long textSecondary;
    public final long warningColor;
    public final long barContainer;
    public final long barContent;

    public AppColors(mb_2 type, AppColors2 colors) {
        super(type.a, type.b, type.c, type.d, type.e, type.f, type.g, type.h, type.i, type.j, type.k, type.l_3, type.m, type.n, type.o);
        this.headingStyle = type.f;
        this.headlineStyle = type.f;
        this.headerStyle = type.g;
        this.title = type.h;
        this.titleStyle = type.h;
        this.sectionTitle = type.i;
        this.subtitleStyle = type.i;
        this.titleSmall = type.i;
        this.body = type.k;
        this.bodyMedium = type.k;
        this.bodyStyle = type.k;
        this.bodyText = type.k;
        this.bodyTextStyle = type.k;
        this.contentStyle = type.k;
        this.detailStyle = type.k;
        this.textStyle = type.k;
        this.typography = type.k;
        this.valueStyle = type.k;
        this.bodySmall = type.l_3;
        this.captionText = type.l_3;
        this.caption = type.l_3;
        this.captionStyle = type.l_3;
        this.hintStyle = type.l_3;
        this.hintTextStyle = type.l_3;
        this.hintText = type.l_3;
        this.metaStyle = type.l_3;
        this.note = type.l_3;
        this.secondaryTextStyle = type.l_3;
        this.smallStyle = type.l_3;
        this.buttonLabelStyle = type.m;
        this.buttonStyle = type.m;
        this.buttonTextStyle = type.m;
        this.deleteStyle = type.m;
        this.label = type.m;
        this.labelStyle = type.m;
        this.labelText = type.m;
        this.secondaryButtonStyle = type.m;
        this.badgeTextStyle = type.o;
        this.labelSmall = type.o;
        this.heading = type.f;
        this.labelMedium = type.n;
        this.supporting = type.l_3;
        this.titleTextStyle = type.h;
        this.errorStyle = type.l_3;
        this.errorText = colors.errorText;
        this.primaryText = colors.primaryText;
        this.smallBodyStyle = type.l_3;
        this.small = type.l_3;
        this.titleMedium = type.h;
        this.labelLarge = type.m;
        this.noteStyle = type.l_3;
        this.linkStyle = type.m;
        this.bodyLarge = type.j;
        this.headline = type.f;
        this.cardContainer = colors.cardContainer;
        this.accent = colors.accent;
        this.cardBackground = colors.cardBackground;
        this.containerColor = colors.containerColor;
        this.error = colors.error;
        this.highlight = colors.highlight;
        this.iconTint = colors.iconTint;
        this.muted = colors.muted;
        this.mutedText = colors.mutedText;
        this.mutedTextColor = colors.mutedTextColor;
        this.onSurface = colors.onSurface;
        this.panelColor = colors.panelColor;
        this.secondary = colors.secondary;
        this.secondaryText = colors.secondaryText;
        this.surfaceColor = colors.surfaceColor;
        this.textColor = colors.textColor;
        this.textPrimary = colors.textPrimary;
        this.textSecondary = colors.textSecondary;
        this.warningColor = colors.warningColor;
        this.barContainer = colors.barContainer;
        this.barContent = colors.barContent;
    }

    /** bodySmall, as MaterialTheme.typography's reader calls it. */
    public m0_2 caption() {
        return this.caption;
    }

    /** The given type scale under the app's names. */
    public static AppColors of(mb_2 type, AppColors2 colors) {
        if (type instanceof AppColors) return (AppColors) type;
        return new AppColors(type, colors);
    }

    public static m0_2 bodyStyle() {
        return DEFAULT.bodyStyle;
    }

    public static m0_2 captionStyle() {
        return DEFAULT.captionStyle;
    }

    public static m0_2 labelStyle() {
        return DEFAULT.labelStyle;
    }
}
