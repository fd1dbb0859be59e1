package settings;

import androidx.compose.foundation.Containers;
import androidx.compose.runtime.m_2;

import app.callbacks.UnaryFunction;
import app.composables.ComposableHolder;
import app.ui2.DownloadComposables;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ranges.FloatInterval;

/**
 * The controls of the model / session generation-settings form, worked out from
 * AgentPanelLambda's parameter panel (its only caller): section and subsection headers (a title
 * over an explanation), the context-length field, select fields over fixed options, integer and
 * decimal sliders over a range, switches, and the text slots of the template and advanced-JSON
 * fields. Each control shows its label and current value and hands a change on to its callback as
 * the updaters there read it: an Integer (context length, integer sliders), a Float (decimal
 * sliders), a Boolean (switches) or the chosen option's String. Built on the Compose stand-in.
 */
public final class SettingsControls {
    /** The chat template field's label (the template / Jinja subsection). */
    public static final ComposableHolder templateLabel = DownloadComposables.label(0x53430001, "聊天模板");
    /** The advanced JSON field's label ("高级 JSON", as the panel's invalid-JSON notice names it). */
    public static final ComposableHolder advancedJsonLabel = DownloadComposables.label(0x53430002, "高级 JSON");
    /** The note under the advanced JSON field: its text is one JSON object ("{}" when left blank). */
    public static final ComposableHolder advancedJsonPlaceholder = DownloadComposables.note(0x53430003, "JSON 对象");

    private static final long UNSPECIFIED = 16L;

    private SettingsControls() {
    }

    private static void text(String value, Object composer) {
        s0.xa_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (m_2) composer, 0, 0, 262142);
    }

    private static void column(Object composer, Function3<Object, Object, Object, Object> content) {
        Containers.emit(composer, null, false, null, true, UNSPECIFIED, 0f, null, content);
    }

    private static void row(Object composer, Function3<Object, Object, Object, Object> content) {
        Containers.emit(composer, null, true, null, true, UNSPECIFIED, 0f, null, content);
    }

    /** A section's title over its explanation. */
    public static void sectionHeader(String title, String subtitle, m_2 composer, int changed) {
        column(composer, (scope, c, ch) -> {
            text(title, c);
            text(subtitle, c);
            return Unit.INSTANCE;
        });
    }

    /** A subsection's title over its explanation. */
    public static void subsectionHeader(String title, String subtitle, m_2 composer, int changed) {
        sectionHeader(title, subtitle, composer, changed);
    }

    /** The context length as a number field: a whole positive number typed in goes to onChange. */
    public static void contextLengthField(int value, UnaryFunction onChange, m_2 composer, int changed) {
        UnaryFunction onText = new UnaryFunction() {
            @Override
            public Object c(Object typed) {
                Integer parsed = ah.x_2.p0(String.valueOf(typed).trim());
                if (parsed != null && parsed > 0) {
                    onChange.c(parsed);
                }
                return Unit.INSTANCE;
            }
        };
        material.FieldKit.outlinedField(String.valueOf(value), onText, null, true, false, null,
                DownloadComposables.label(0x53430004, "上下文长度 n_ctx"), null, null, null, null, false, null, null, null, true, 1, 1,
                null, null, composer, 0, 0, 0);
    }

    /**
     * A label over one chip per option, the current one selected; a tap hands the option on.
     * optionLabels (may be null) maps an option to its shown text (the GPU layer field's "0" -> "CPU"),
     * else the option itself is shown.
     */
    public static void selectField(String label, String current, List options, java.util.Map optionLabels, UnaryFunction onSelect,
            m_2 composer, int changed, int defaults) {
        column(composer, (scope, c, ch) -> {
            text(label, c);
            row(c, (rowScope, rc, rch) -> {
                for (Object option : options) {
                    Object mapped = optionLabels != null ? optionLabels.get(option) : null;
                    String shown = String.valueOf(mapped != null ? mapped : option);
                    kotlin.jvm.functions.Function2<Object, Object, Object> chipLabel = (lc, lch) -> {
                        text(shown, lc);
                        return Unit.INSTANCE;
                    };
                    kotlin.jvm.functions.Function0<Unit> onClick = () -> {
                        onSelect.c(option);
                        return Unit.INSTANCE;
                    };
                    s0.w0_2.b(option.equals(current), onClick, chipLabel, null, true, null, null, null, null, null, null, rc, 0);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** "label: value" over a slider of whole numbers in range; a move hands the rounded Integer on. */
    public static void intSliderField(String label, int value, FloatInterval range, UnaryFunction onChange, m_2 composer, int changed) {
        int positions = Math.max(0, Math.round(range.endInclusive - range.start) - 1);
        slider(label + "：" + value, value, range, positions, composer, f -> {
            onChange.c(Math.round(f));
            return Unit.INSTANCE;
        });
    }

    /** "label: value" (two decimals) over a slider in range; a move hands the Float on. */
    public static void floatSliderField(String label, float value, FloatInterval range, UnaryFunction onChange, m_2 composer, int changed) {
        slider(label + "：" + String.format(Locale.ROOT, "%.2f", value), value, range, 0, composer, f -> {
            onChange.c(f);
            return Unit.INSTANCE;
        });
    }

    private static void slider(String caption, float value, FloatInterval range, int steps, m_2 composer,
            kotlin.jvm.functions.Function1<Float, Unit> onValueChange) {
        float shown = Math.max(range.start, Math.min(range.endInclusive, value));
        column(composer, (scope, c, ch) -> {
            text(caption, c);
            androidx.compose.foundation.Widgets.node(c, new androidx.compose.material3.SliderPolicy(shown,
                    kotlin.ranges.RangesKt.rangeTo(range.start, range.endInclusive), steps, true, onValueChange, null), null, null);
            return Unit.INSTANCE;
        });
    }

    /** The label beside a switch; a tap hands the new Boolean on. */
    public static void switchField(String label, boolean value, UnaryFunction onChange, m_2 composer, int changed) {
        row(composer, (scope, c, ch) -> {
            text(label, c);
            s0.t9_2.a(value, onChange, null, null, true, null, (m_2) c, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
