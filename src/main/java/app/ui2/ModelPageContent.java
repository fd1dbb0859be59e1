package app.ui2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.runtime.m_2;

/**
 * The model page's composables as their callers reach them: the hub page (ChatScreenBody's
 * Content with the loading flag, the hub state and its slots; ScaffoldContent's ModelPage), the
 * page tabs (ComposeContentLambda2), the model kind chips (ComposeLambda2), a page's body
 * (MultiModeLambda's render) and the link a status message carries (ActionButtonContent). They
 * draw with DownloadComposables' stand-in helpers.
 */
public final class ModelPageContent {
    private ModelPageContent() {
    }

    private static final Pattern URL = Pattern.compile("https?://[^\\s，。；、）)]+");

    /** The first web address in a status message, or null when it names none. */
    public static String linkFor(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = URL.matcher(text);
        return m.find() ? m.group() : null;
    }

    /**
     * The model hub page: while loading a note, then the hub (back on slot1, the close supplier;
     * refresh on slot13). The other slots are the page's item callbacks, which the hub body offers
     * on its cards.
     */
    public static void Content(boolean isLoading, Object state, Object slot1, Object slot2, Object slot3, Object slot4, Object slot5, Object slot6, Object slot7, Object slot8, Object slot9, Object slot10, Object slot11, Object slot12, Object slot13, Object slot14, Object slot15, Object slot16, Object slot17, Object slot18, Object slot19, Object slot20, Object slot21, Object slot22, Object slot23, Object slot24, Object slot25, Object slot26, Object slot27, Object slot28, Object slot29, Object slot30, Object slot31, Object slot32, Object slot33, Object slot34, Object slot35, Object slot36, Object slot37, Object slot38, Object slot39, Object slot40, Object slot41, Object slot42, Object slot43, Object slot44, Object slot45, Object slot46, Object slot47, Object slot48, Object slot49, Object slot50, Object slot51, Object slot52, Object slot53, Object slot54,
            Object modifier, m_2 composer, int changed, int flags) {
        DownloadComposables.column(composer, modifier, () -> {
            if (isLoading) {
                DownloadComposables.hint(composer, "正在加载模型列表…");
            }
            DownloadComposables.ModelHubContent(state, slot1, slot5, null, null, null, slot13, null, composer, 0);
        });
    }

    /** The model page in the scaffold: the hub with back (dismiss), refresh and open actions. */
    public static void ModelPage(Object state, Object options, Object onSelect, Object onController, Object onItems, Object onSelected,
            Object onDismiss, m_2 composer, int changed) {
        DownloadComposables.column(composer, null, () -> {
            DownloadComposables.row(composer, null, () -> {
                DownloadComposables.button(composer, "返回", onDismiss, true);
                DownloadComposables.title(composer, null, "模型");
                DownloadComposables.button(composer, "已选", onSelected, true);
            });
            DownloadComposables.hubBody(composer, state);
        });
    }

    /** One page tab: its label, bold while selected; a click selects the page. */
    public static void PageTab(Object page, boolean selected, Object onPageSelected, Object modifier, m_2 composer, int changed, int defaults) {
        DownloadComposables.itemButton(composer, (selected ? "● " : "") + label(page), onPageSelected, page, !selected);
    }

    /** One model kind chip; a click selects the kind. */
    public static void ModelKindChip(Object kind, boolean selected, Object onSelect, Object modifier, m_2 composer, int changed, int defaults) {
        s0.w0_2.b(selected, (Runnable) () -> DownloadComposables.callWith(onSelect, kind), DownloadComposables.label(0x4d500001, label(kind)),
                modifier, true, null, null, null, null, null, null, composer, 0);
    }

    /** A page's body: its state's text, and the toggle with the flag. */
    public static void render(Object pageState, boolean flag, Object onChange, Object modifier, m_2 composer, int changed, int defaults) {
        DownloadComposables.column(composer, modifier, () -> {
            DownloadComposables.text(composer, String.valueOf(pageState));
            DownloadComposables.itemButton(composer, flag ? "关闭" : "打开", onChange, !flag, true);
        });
    }

    /** A page's or kind's label: its label field where it has one, else its name. */
    private static String label(Object value) {
        if (value == null) {
            return "";
        }
        try {
            Object label = value.getClass().getField("label").get(value);
            if (label != null) {
                return String.valueOf(label);
            }
        } catch (ReflectiveOperationException ignored) {
            // No label field: the name below.
        }
        return value instanceof Enum ? ((Enum) value).name() : String.valueOf(value);
    }
}
