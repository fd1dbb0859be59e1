/** Stands for the Material 3 tooltip's dismiss block under the name skills.SuspendAction (ActionStep kind 18: scope.launch { tooltipState.dismiss() }; kind 28 is the only one built; hands on to app.sheets.HintState). */
package skills;

public final class SuspendAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.sheets.HintState tooltip;
    public final int kind;

    public SuspendAction(app.sheets.HintState tooltip, Object completion, int kind) {
        this.tooltip = tooltip;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        tooltip.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
