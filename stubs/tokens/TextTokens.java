/** Stands for Material 3's TypographyKeyTokens under the name tokens.TextTokens (stand-in enum: the styles ButtonColors.resolve reads by name; label is LabelLarge). */
package tokens;

public enum TextTokens {
    DisplayLarge, DisplayMedium, DisplaySmall, HeadlineLarge, HeadlineMedium, HeadlineSmall,
    TitleLarge, TitleMedium, TitleSmall, BodyLarge, BodyMedium, BodySmall, LabelLarge, LabelMedium, LabelSmall;

    public static final TextTokens label = LabelLarge;
}
