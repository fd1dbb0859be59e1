package app.ui2;

import app.settings.SettingsContentLambda;

/**
 * The cloud model card's top-level composables, as ModelConfigContent reads them: the card box
 * (DownloadComposables.CardBox) and the display-name field's label and placeholder, the first
 * commit's SettingsContentLambda bodies 16 (显示名称) and 18 (可选，不填则使用模型名).
 */
public final class CardBoxKt {
    public static final e1.f_2 displayNameLabel = new e1.f_2(new SettingsContentLambda(16), false, 0x43420010);
    public static final e1.f_2 displayNamePlaceholder = new e1.f_2(new SettingsContentLambda(18), false, 0x43420012);

    private CardBoxKt() {
    }

    /** CardBox(modifier, content). */
    public static void CardBox(Object modifier, Object content, Object composer, int changed, int defaults) {
        DownloadComposables.CardBox(modifier, content, composer, changed, defaults);
    }
}
