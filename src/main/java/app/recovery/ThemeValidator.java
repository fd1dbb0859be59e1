/*
 * Validates a ConsoleTheme in a fixed order and returns either Accepted.INSTANCE or an
 * InvalidRecovery from rejectWith that describes the first rule broken. The checks run in this
 * order: schema version, id, name, tokens, required colour tokens, contrast, copy text, layout and
 * action bindings. A theme with several faults therefore reports only the earliest one. Contrast
 * uses the WCAG relative luminance formula through linearize and relativeLuminance.
 */
package app.recovery;

import ad.n0_2;
import ah.o_2;
import ah.q_2;
import ah.w_2;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import app.support.HashUtils;
import ee.l_2;
import ge.a_2;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import od.c0_2;

public abstract class ThemeValidator {
    /**
     * Matches exactly '#' plus six hex digits; the #RGB shorthand or an alpha channel fails.
     */
    public static final o_2 HEX_COLOR_PATTERN = new o_2("^#[0-9a-fA-F]{6}$");
    /**
     * Applied to token names, not theme ids: a lowercase letter followed by up to 31 letters or
     * digits, so 32 characters at most.
     */
    public static final o_2 THEME_ID_PATTERN = new o_2("^[a-z][a-zA-Z0-9]{0,31}$");
    /**
     * Copy keys: a lowercase letter followed by up to 31 lowercase letters, digits or underscores.
     */
    public static final o_2 COPY_KEY_PATTERN = new o_2("^[a-z][a-z0-9_]{0,31}$");
    /**
     * Used for the theme id: 1 to 64 letters, digits, dots, underscores or hyphens.
     */
    public static final o_2 SAFE_NAME_PATTERN = new o_2("^[A-Za-z0-9._-]{1,64}$");

    /**
     * Markers of executable content; theme copy containing any of them is rejected.
     */
    public static final List<String> EXECUTABLE_MARKERS = n0_2.P(new String[]{
            "javascript:", "<script", "url(", "expression(", "eval(", "onload", "onclick"});
    /**
     * Same set as ConsoleTheme.COLOR_TOKENS, so every colour token in the schema must be present.
     */
    public static final Set<String> REQUIRED_COLOR_TOKENS = ConsoleTheme.COLOR_TOKENS;

    /**
     * Every rejection goes through here; only the code and the detail vary, and the other
     * MaintenanceFailure arguments stay fixed.
     */
    public static InvalidRecovery rejectWith(MaintenanceErrorCode code, String detail) {
        return new InvalidRecovery(new MaintenanceFailure(code, detail, false, null, 12));
    }

    /**
     * Turns an sRGB channel in 0..1 into linear light. At or below the 0.03928 cutoff it divides
     * by 12.92; above it, it applies the 2.4 power curve. For example, 0.02 gives about 0.00155
     * and 1.0 gives 1.0.
     */
    public static final double linearize(double channel) {
        return channel <= 0.03928 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /**
     * Expects a #RRGGBB string: a shorter one makes substring throw, and a non-hex pair makes
     * parseInt throw. For #FFFFFF, each channel is 255/255 = 1.0, linearizes to 1.0, and the
     * weights sum to 1.0; #000000 gives 0.0.
     */
    public static double relativeLuminance(String hex) {
        String redHex = hex.substring(1, 3);
        l_2.h("substring(...)", redHex);
        a_2.j(16);
        double red = Integer.parseInt(redHex, 16) / 255.0;
        String greenHex = hex.substring(3, 5);
        l_2.h("substring(...)", greenHex);
        a_2.j(16);
        double green = Integer.parseInt(greenHex, 16) / 255.0;
        String blueHex = hex.substring(5, 7);
        l_2.h("substring(...)", blueHex);
        a_2.j(16);
        double blue = Integer.parseInt(blueHex, 16) / 255.0;
        return (linearize(blue) * 0.0722) + ((linearize(green) * 0.7152) + (linearize(red) * 0.2126));
    }

    public static RepairSignal validateTheme(ConsoleTheme theme) {
        l_2.i("theme", theme);
        List<ThemeActionBinding> actions = theme.actions;
        List<String> layout = theme.layout;
        Map<String, String> text = theme.text;
        String themeName = theme.name;
        Map<String, String> tokens = (Map<String, String>) theme.tokens;
        // Only schema version 1 is accepted; any other version is reported as unsupported rather
        // than invalid.
        if (theme.schemaVersion != 1) {
            return rejectWith(MaintenanceErrorCode.VERSION_UNSUPPORTED, "theme schema version is not supported");
        }
        if (!SAFE_NAME_PATTERN.f(theme.id)) {
            return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme id is invalid");
        }
        // A name over 80 characters, or a name for which q_2.J0 holds, is rejected before the
        // character scan.
        if (q_2.J0(themeName) || themeName.length() > 80) {
            return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme name is invalid");
        }
        // A control character anywhere in the name makes it invalid.
        int i = 0;
        // Every check after the name sits in the end-of-name branch of this loop. A character
        // below ' ', such as a tab (9), breaks out to the rejection at the bottom instead.
        while (true) {
            if (i >= themeName.length()) {
                // A theme must declare between 1 and 200 tokens inclusive.
                if (tokens.isEmpty() || tokens.size() > 200) {
                    return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme token count is outside the budget");
                }
                Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                    String tokenName = next.getKey();
                    String tokenValue = next.getValue();
                    if (!THEME_ID_PATTERN.f(tokenName)) {
                        return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme token name is invalid");
                    }
                    // Each token must be either a colour token, checked against HEX_COLOR_PATTERN,
                    // or a scale token, parsed as a number; any other name is rejected as outside
                    // the schema.
                    if (ConsoleTheme.COLOR_TOKENS.contains(tokenName)) {
                        if (!HEX_COLOR_PATTERN.f(tokenValue)) {
                            return rejectWith(MaintenanceErrorCode.THEME_INVALID, StringFormatter.concat("theme color token ", tokenName, " is not an opaque #RRGGBB value"));
                        }
                    } else if (ConsoleTheme.SCALE_TOKENS.contains(tokenName)) {
                        Double scale = w_2.Z(tokenValue);
                        // A null from w_2.Z is reported as not a number.
                        if (scale == null) {
                            return rejectWith(MaintenanceErrorCode.THEME_INVALID, StringFormatter.concat("theme scalar token ", tokenName, " is not a number"));
                        }
                        double scaleValue = scale.doubleValue();
                        // fontScale must lie in 0.5..4.0, and every other scale token in 0..64,
                        // both ranges inclusive. For example, a fontScale of 4.5 fails this test,
                        // and any other scale token at 70 fails the next one.
                        if (!(0.5d <= scaleValue && scaleValue <= 4.0d) && tokenName.equals("fontScale")) {
                            return rejectWith(MaintenanceErrorCode.THEME_INVALID, "fontScale is outside 0.5..4.0");
                        }
                        if (!(0.0d <= scaleValue && scaleValue <= 64.0d) && !tokenName.equals("fontScale")) {
                            return rejectWith(MaintenanceErrorCode.THEME_INVALID, StringFormatter.concat("theme scalar token ", tokenName, " is out of range"));
                        }
                    } else {
                        return rejectWith(MaintenanceErrorCode.THEME_INVALID, StringFormatter.concat("theme token ", tokenName, " is not part of the console schema"));
                    }
                }
                // Runs after the per-token loop, so an unknown or malformed token is reported
                // before a missing colour token.
                for (String required : REQUIRED_COLOR_TOKENS) {
                    if (!tokens.containsKey(required)) {
                        return rejectWith(MaintenanceErrorCode.THEME_INVALID, Utils.concat("theme is missing required color token ", required));
                    }
                }
                // Each pair gives a foreground token, a background token and a minimum ratio. The
                // loops above ensure every colour token is present and in #RRGGBB form, which
                // relativeLuminance needs.
                for (nd.q_2 pair : (List<nd.q_2>) ConsoleTheme.CONTRAST_PAIRS) {
                    String fgToken = (String) pair.a;
                    String bgToken = (String) pair.s;
                    double required2 = ((Number) pair.X).doubleValue();
                    String fg = (String) c0_2.P(fgToken, tokens);
                    String bg = (String) c0_2.P(bgToken, tokens);
                    l_2.i("foreground", fg);
                    l_2.i("background", bg);
                    double fgLuminance = relativeLuminance(fg);
                    double bgLuminance = relativeLuminance(bg);
                    // Dividing max by min makes the ratio independent of which side is lighter;
                    // white on black gives (1.0 + 0.05) / (0.0 + 0.05) = 21.
                    double contrast = (Math.max(fgLuminance, bgLuminance) + 0.05d) / (Math.min(fgLuminance, bgLuminance) + 0.05d);
                    if (contrast < required2) {
                        // The measured ratio is shown with two decimals next to the required
                        // minimum.
                        String formattedContrast = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(contrast)}, 1));
                        return rejectWith(MaintenanceErrorCode.THEME_INVALID, new StringBuilder(HashUtils.builderOf("theme contrast ", fgToken, "/", bgToken, " is "))
                                .append(formattedContrast).append(", below ").append(required2).toString());
                    }
                }
                if (text.size() > 100) {
                    return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme copy is outside the budget");
                }
                for (Map.Entry<String, String> entry : text.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!COPY_KEY_PATTERN.f(key)) {
                        return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme copy key is invalid");
                    }
                    // Each copy value may be at most 200 characters; the key of the same entry is
                    // checked first.
                    if (value.length() > 200) {
                        return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme copy value is too long");
                    }
                    for (String marker : EXECUTABLE_MARKERS) {
                        if (q_2.s0(value, marker, true)) {
                            return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme copy contains executable content");
                        }
                    }
                }
                // At most 50 layout entries are allowed, each a member of
                // ConsoleTheme.LAYOUT_SECTIONS; repeated entries are not checked.
                if (layout.size() > 50) {
                    return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme layout is outside the budget");
                }
                for (String sectionId : layout) {
                    if (!ConsoleTheme.LAYOUT_SECTIONS.contains(sectionId)) {
                        return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme layout references an unknown console surface");
                    }
                }
                if (actions.size() > 6) {
                    return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme action count is outside the budget");
                }
                // Set.add returns false for a gesture already seen, which catches the second
                // binding of any gesture.
                Set seenGestures = new HashSet();
                Iterator<ThemeActionBinding> it2 = actions.iterator();
                bindings:
                while (it2.hasNext()) {
                    ThemeActionBinding binding = it2.next();
                    if (!seenGestures.add(binding.gesture)) {
                        return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme binds a gesture twice");
                    }
                    // Searches the catalog linearly by actionId; on a match it applies the
                    // privileged rule, and the labelled continue moves on to the next binding.
                    for (ConsoleActionSpec spec : (List<ConsoleActionSpec>) ConsoleActionCatalog.actions) {
                        if (spec.actionId == binding.actionId) {
                            // A privileged action is accepted only when its binding requires
                            // confirmation.
                            if (spec.privileged && !binding.requireConfirmation) {
                                return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme binding for a privileged action must require confirmation");
                            }
                            continue bindings;
                        }
                    }
                    // Reached only when no catalog entry matches the binding's actionId; this path
                    // throws NoSuchElementException instead of returning a rejection.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // Reached only when every check above has passed.
                return Accepted.INSTANCE;
            } else if (themeName.charAt(i) < ' ') {
                break;
            } else {
                i++;
            }
        }
        return rejectWith(MaintenanceErrorCode.THEME_INVALID, "theme name is invalid");
    }
}
