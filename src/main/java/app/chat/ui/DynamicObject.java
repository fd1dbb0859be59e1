package app.chat.ui;

/**
 * The content ContentComposable kind 0 runs under its provided view configuration (the colour, dark flag, modifier and
 * step kind it captures). Nobody builds kind 0 and the first commit holds no body for this content: it shows nothing.
 */
public final class DynamicObject implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long color;
    public final boolean isDark;
    public final ui.Modifier2 modifier;
    public final StepKind stepKind;

    public DynamicObject(long color, boolean isDark, ui.Modifier2 modifier, StepKind stepKind) {
        this.color = color;
        this.isDark = isDark;
        this.modifier = modifier;
        this.stepKind = stepKind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
