/**
 * Stands for Material 3's ColorScheme under the app's name AppColors2 (extends s0.z0_2): the scheme's colours under the
 * names the app's screens read (accent = primary, secondaryText = onSurfaceVariant, borderColor = outline ...).
 */
package app.animation;

import s0.z0_2;

public class AppColors2 extends z0_2 {
    /** The composition local that holds the app's colours (AppColorsLocal's). */
    public static final androidx.compose.runtime.z2_2 local = AppColorsLocal.a;

    /** The app's default colours: Material's default light scheme. */
    public static final AppColors2 DEFAULT = of((z0_2) ((androidx.compose.runtime.q1_2) s0.a1_2.a).defaultValue());

    /** primary */
    public final long accent;
    /** primary */
    public final long accentColor;
    /** primary */
    public final long activeColor;
    /** primary */
    public final long highlight;
    /** primary */
    public final long primary;
    /** primaryContainer */
    public final long primaryContainer;
    /** onPrimaryContainer */
    public final long onPrimaryContainer;
    /** primary */
    public final long primaryColor;
    /** primary */
    public final long startColor;
    /** secondary */
    public final long secondary;
    /** secondary */
    public final long secondaryColor;
    /** secondaryContainer */
    public final long iconContainer;
    /** secondaryContainer */
    public final long selectedContainer;
    /** onSecondaryContainer */
    public final long selectedTextColor;
    /** tertiary */
    public final long endColor;
    /** background */
    public final long background;
    /** background */
    public final long screenBackground;
    /** surface */
    public final long barContainer;
    /** surface */
    public final long cardBackground;
    /** surface */
    public final long containerColor;
    /** surface */
    public final long panelColor;
    /** surface */
    public final long surface;
    /** surface */
    public final long surfaceColor;
    /** onSurface */
    public final long barContent;
    /** onSurface */
    public final long color;
    /** onSurface */
    public final long contentColor;
    /** onSurface */
    public final long labelColor;
    /** onSurface */
    public final long onSurface;
    /** onSurface */
    public final long primaryText;
    /** onSurface */
    public final long primaryTextColor;
    /** onSurface */
    public final long textColor;
    /** onSurface */
    public final long textPrimary;
    /** onSurface */
    public final long value;
    /** surfaceVariant */
    public final long track;
    /** onSurfaceVariant */
    public final long captionText;
    /** onSurfaceVariant */
    public final long hint;
    /** onSurfaceVariant */
    public final long hintText;
    /** onSurfaceVariant */
    public final long iconTint;
    /** onSurfaceVariant */
    public final long muted;
    /** onSurfaceVariant */
    public final long mutedColor;
    /** onSurfaceVariant */
    public final long mutedText;
    /** onSurfaceVariant */
    public final long mutedTextColor;
    /** onSurfaceVariant */
    public final long onSurfaceVariant;
    /** onSurfaceVariant */
    public final long secondaryContentColor;
    /** onSurfaceVariant */
    public final long secondaryText;
    /** onSurfaceVariant */
    public final long secondaryTextColor;
    /** onSurfaceVariant */
    public final long textSecondary;
    /** error */
    public final long danger;
    /** error */
    public final long error;
    /** error */
    public final long errorColor;
    /** error */
    public final long errorText;
    /** error */
    public final long errorTint;
    /** error */
    public final long notice;
    /** error */
    public final long warning;
    /** error */
    public final long warningColor;
    /** outline */
    public final long borderBase;
    /** outline */
    public final long borderColor;
    /** outline */
    public final long dividerBase;
    /** outline */
    public final long outline;
    /** outlineVariant */
    public final long outlineVariant;
    /** outline, under the name ComfyRemoteEndpointScreens reads it by. */
    public final long outlineColor;
    /** secondaryContainer (as selectedContainer). */
    public final long selectedContainerColor;
    /** onSecondaryContainer (as selectedTextColor). */
    public final long selectedContentColor;
    /** outlineVariant */
    public final long dividerColor;
    /** primary */
    public final long emphasis;
    /** onSurface */
    public final long titleColor;
    /** onSurface */
    public final long headerColor;
    /** onSurfaceVariant */
    public final long noteColor;
    /** surfaceContainer */
    public final long cardContainer;
    /** error */
    public final long alert;
    /** outlineVariant */
    public final long divider;
    /** onSurfaceVariant */
    public final long subtle;
    /** onSurface */
    public final long text;
    /** tertiary */
    public final long tertiary;
    /** surfaceVariant */
    public final long surfaceVariant;
    /** outline */
    public final long border;
    /** surfaceVariant */
    public final long chipBackground;
    /** surfaceVariant */
    public final long statusBackground;
    /** The divider colour under the name the workflow run screen reads (it passes it as HorizontalDivider's colour). */
    public final long dividerThickness;

    public AppColors2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J) {
        super(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J);
        this.accent = a;
        this.accentColor = a;
        this.activeColor = a;
        this.highlight = a;
        this.primary = a;
        this.primaryContainer = c;
        this.onPrimaryContainer = d;
        this.primaryColor = a;
        this.startColor = a;
        this.secondary = f;
        this.secondaryColor = f;
        this.iconContainer = h;
        this.selectedContainer = h;
        this.selectedTextColor = i;
        this.endColor = j;
        this.background = n;
        this.screenBackground = n;
        this.barContainer = p;
        this.cardBackground = p;
        this.containerColor = p;
        this.panelColor = p;
        this.surface = p;
        this.surfaceColor = p;
        this.barContent = q;
        this.color = q;
        this.contentColor = q;
        this.labelColor = q;
        this.onSurface = q;
        this.primaryText = q;
        this.primaryTextColor = q;
        this.textColor = q;
        this.textPrimary = q;
        this.value = q;
        this.track = r;
        this.captionText = s;
        this.hint = s;
        this.hintText = s;
        this.iconTint = s;
        this.muted = s;
        this.mutedColor = s;
        this.mutedText = s;
        this.mutedTextColor = s;
        this.onSurfaceVariant = s;
        this.secondaryContentColor = s;
        this.secondaryText = s;
        this.secondaryTextColor = s;
        this.textSecondary = s;
        this.danger = w;
        this.error = w;
        this.errorColor = w;
        this.errorText = w;
        this.errorTint = w;
        this.notice = w;
        this.warning = w;
        this.warningColor = w;
        this.borderBase = A;
        this.borderColor = A;
        this.dividerBase = A;
        this.outline = A;
        this.outlineVariant = B;
        this.outlineColor = A;
        this.selectedContainerColor = h;
        this.selectedContentColor = i;
        this.dividerColor = B;
        this.emphasis = a;
        this.titleColor = q;
        this.headerColor = q;
        this.noteColor = s;
        this.cardContainer = E;
        this.alert = w;
        this.divider = B;
        this.subtle = s;
        this.text = q;
        this.tertiary = j;
        this.surfaceVariant = r;
        this.border = A;
        this.chipBackground = r;
        this.statusBackground = r;
        this.dividerThickness = B;
    }

    /** The same scheme under the app's names. */
    /** onSurfaceVariant, as a reader. */
    public long muted() {
        return this.muted;
    }

    /** error, as a reader. */
    public long error() {
        return this.error;
    }

    public static AppColors2 of(z0_2 scheme) {
        if (scheme instanceof AppColors2) return (AppColors2) scheme;
        return new AppColors2(scheme.a, scheme.b, scheme.c, scheme.d, scheme.e, scheme.f, scheme.g, scheme.h, scheme.i, scheme.j, scheme.k, scheme.l, scheme.m, scheme.n, scheme.o, scheme.p, scheme.q, scheme.r, scheme.s, scheme.t, scheme.u, scheme.v, scheme.w, scheme.x, scheme.y, scheme.z, scheme.A, scheme.B, scheme.C, scheme.D, scheme.E, scheme.F, scheme.G, scheme.H, scheme.I, scheme.J);
    }

    /** The on-surface text colour of the default scheme. */
    public static long textColor() {
        return DEFAULT.q;
    }
}
