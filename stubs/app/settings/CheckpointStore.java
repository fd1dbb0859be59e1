/**
 * Stands for Compose's text Savers (SaversKt) under the name app.settings.CheckpointStore (stand-in, as u2.c0_2:
 * the stand-in saves no instance state, so a saver here only names the saver it stands for). toEntry is
 * save(value, saver, scope); the keys are the savers the SpanStyle / ParagraphStyle / TextLinkStyles save lambdas
 * (app.settings.SettingsContentLambda) hand their fields to: colorKey Color, timestampKey TextUnit (u2.c0_2.x),
 * textKey FontWeight, fontKey FontStyle, weightKey FontSynthesis, shapeKey BaselineShift, labelKey
 * TextGeometricTransform, modelKey LocaleList, iconKey TextDecoration, pathKey Shadow, toolKey SpanStyle (u2.c0_2.i),
 * styleKey TextAlign, radiusKey TextDirection, alignmentKey TextIndent, densityKey LineHeightStyle, elevationKey
 * Hyphens. AdmissionDefaults holds the rest.
 */
package app.settings;

public final class CheckpointStore {
    public static final Object colorKey = new Key("Color");
    public static final Object timestampKey = u2.c0_2.x;
    public static final Object textKey = new Key("FontWeight");
    public static final Object fontKey = new Key("FontStyle");
    public static final Object weightKey = new Key("FontSynthesis");
    public static final Object shapeKey = new Key("BaselineShift");
    public static final Object labelKey = new Key("TextGeometricTransform");
    public static final Object modelKey = new Key("LocaleList");
    public static final Object iconKey = new Key("TextDecoration");
    public static final Object pathKey = new Key("Shadow");
    public static final Object toolKey = u2.c0_2.i;
    public static final Object styleKey = new Key("TextAlign");
    public static final Object radiusKey = new Key("TextDirection");
    public static final Object alignmentKey = new Key("TextIndent");
    public static final Object densityKey = new Key("LineHeightStyle");
    public static final Object elevationKey = new Key("Hyphens");

    private CheckpointStore() {
    }

    /**
     * save(value, saver, scope): Compose gives the saver's saved form, or false for a null value; the stand-in saves
     * no instance state, so the value goes into the list as it is.
     */
    public static Object toEntry(Object value, Object saver, app.chat.SaverScope scope) {
        return value != null ? value : Boolean.FALSE;
    }

    /** A saver of the stand-in: its name only (nothing is restored). */
    public static final class Key {
        public final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Saver(" + name + ")";
        }
    }
}
