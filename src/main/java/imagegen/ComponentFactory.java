package imagegen;

import app.chat3.ChatUiSupport;
import app.chat3.DictionaryViewModel;
import app.chat3.Tag;
import app.chat3.TagTranslationRow;
import app.design.AppButtons;
import app.feedback.ui.ButtonVariant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import translation.TagTranslationCsv;

/**
 * The prompt tag dictionaries' top-level functions, as the image prompt screens call them. Worked out
 * from their callers: app.agent.ui2.SwitchLambda's import check (a tags.csv row parsed into a Tag,
 * counting the row and its non-blank aliases; a translations.csv row validated), ComposeLambda's
 * dictionary settings (one row per dictionary with its status label, import and clear actions) and
 * manager, AgentModelPanel's text action and MultiModeLambda's slot row. The composables show their
 * text and run their content slots in the way of app.chat3's ChatUiSupport.
 */
public final class ComponentFactory {
    private ComponentFactory() {
    }

    /**
     * A tag name as the dictionary indexes it: trimmed, lower case, underscores read as spaces and
     * runs of white space folded to one space ("Long_Hair " and "long hair" are the same tag).
     */
    public static String normalizeName(String name) {
        String spaced = name.replace('_', ' ').trim().toLowerCase(Locale.ROOT);
        return spaced.replaceAll("\\s+", " ");
    }

    /**
     * One row of a tags.csv file: name, category, popularity (post count) and an optional field of
     * comma-separated aliases, in UTF-8. A row that does not decode, does not have three or four
     * fields, or whose values the Tag does not accept, gives null.
     */
    public static Tag parseTagEntry(byte[] row) {
        List<String> fields = splitRow(row);
        if (fields == null || fields.size() < 3 || fields.size() > 4) {
            return null;
        }
        try {
            String name = fields.get(0).trim();
            int category = Integer.parseInt(fields.get(1).trim());
            long popularity = Long.parseLong(fields.get(2).trim());
            ArrayList<String> aliases = new ArrayList<>();
            if (fields.size() == 4) {
                for (String alias : fields.get(3).split(",")) {
                    String trimmed = alias.trim();
                    if (!trimmed.isEmpty()) {
                        aliases.add(trimmed);
                    }
                }
            }
            return new Tag(name, category, popularity, aliases);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** One row of a translations.csv file (tag, translation); null when it is not a valid row. */
    public static TagTranslationRow validateRow(byte[] row) {
        return TagTranslationCsv.parseRow(row);
    }

    /** The fields of one CSV row (quoted fields may hold commas and doubled quotes), or null: TagTranslationCsv's reader. */
    private static List<String> splitRow(byte[] row) {
        return TagTranslationCsv.splitRow(row);
    }

    /** A text with one text button that runs action. */
    public static void TextAction(String text, de.a_2 action, androidx.compose.runtime.m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, text);
        textButton(action, true, -1, "\u786e\u5b9a", composer);
    }

    /**
     * One dictionary's row in the dictionary settings: its title and status label, an import button
     * and, once the dictionary is loaded, a clear button. Both buttons wait while an import or clear
     * runs (busy).
     */
    public static void DictionaryRow(String title, String statusLabel, boolean loaded, boolean busy, de.a_2 onImport,
            de.a_2 onClear, androidx.compose.runtime.m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title, statusLabel);
        textButton(onImport, !busy, 0x44520001, "\u5bfc\u5165", composer);
        if (loaded) {
            textButton(onClear, !busy, 0x44520002, "\u6e05\u9664", composer);
        }
    }

    /**
     * The dictionary manager: a heading, an import button for the prompt tag dictionary and one for
     * the translation dictionary (both wait while the view model is busy), and a close button.
     */
    public static void DictionaryManager(DictionaryViewModel viewModel, de.a_2 close, de.a_2 onRequestPromptImport,
            de.a_2 onRequestTranslationImport, de.k_2 onSelectImportedSource, de.k_2 onImportedUri,
            androidx.compose.runtime.m_2 composer, int changed) {
        boolean busy = viewModel.isBusy();
        ChatUiSupport.texts(composer, null, "\u8bcd\u5178\u7ba1\u7406");
        DictionaryRow("\u4e3b\u6807\u7b7e\u8bcd\u5178", null, false, busy, onRequestPromptImport, null, composer, 0);
        DictionaryRow("\u7ffb\u8bd1\u8bcd\u5178\uff08\u53ef\u9009\uff09", null, false, busy, onRequestTranslationImport,
                null, composer, 0);
        textButton(close, true, 0x44520003, "\u5173\u95ed", composer);
    }

    /** A row of slots: the leading content, then the trailing content; onClick is the row's action. */
    public static void build(app.composables.ComposableHolder content, boolean selected, app.callbacks.ValueSupplier onClick,
            app.composables.ComposableHolder trailing, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.foundation.Containers.emit(composer, androidx.compose.foundation.Widgets.mod(null), true,
                (Runnable) () -> androidx.compose.foundation.Widgets.call(onClick), true, 0L, 0f, "row",
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    ChatUiSupport.content(c, content);
                    ChatUiSupport.content(c, trailing);
                    return kotlin.Unit.INSTANCE;
                });
    }

    private static void textButton(de.a_2 onClick, boolean enabled, int key, String label,
            androidx.compose.runtime.m_2 composer) {
        AppButtons.button(onClick, null, ButtonVariant.Text, null, enabled, false, 16L, 16L, null, null, null, false,
                false, null, null, null, 0L, ChatUiSupport.label(key, label), composer, 0, 0, 0);
    }
}
