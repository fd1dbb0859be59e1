package actions;

/**
 * A settings card's click (app.settings2.ApiSectionContent's target grid, kind 24): hands the card's
 * config target to the list's target callback.
 */
public final class ClickLambda implements functions.Func0 {
    public final functions.Func1 onClick;
    public final Object target;
    public final int kind;

    public ClickLambda(functions.Func1 onClick, Object target, int kind) {
        this.onClick = onClick;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.onClick.invoke(this.target);
        return kotlin.Unit.INSTANCE;
    }
}
