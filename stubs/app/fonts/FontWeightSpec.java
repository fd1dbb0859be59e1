/**
 * Stands for Compose's FontWeight under the app's name app.fonts.FontWeightSpec (stand-in; y2.k_2, the one class,
 * implements it). emphasized is the weight of the web search form's section titles: SemiBold, as the settings
 * screens' other section titles (UpdateDialogKt's FontWeight.SemiBoldAlias) and font.FontWeight's AccentWeight.
 */
package app.fonts;

public interface FontWeightSpec {
    FontWeightSpec emphasized = y2.k_2.o0;
}
