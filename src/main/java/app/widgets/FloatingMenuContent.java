package app.widgets;

/**
 * The floating handle's menu content (app.ui2.ModelConfigContent index 2, built nowhere: the menu
 * state, close, the character, the edit dialog state, the extra action flag, dismiss, the action,
 * the settings flag and open). The first commit holds no labels for its items, so it shows nothing.
 */
public final class FloatingMenuContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object expanded;
    public final Object onClose;
    public final Object character;
    public final Object dialogShown;
    public final boolean hasExtraAction;
    public final Object onDismiss;
    public final Object onAction;
    public final boolean showSettings;
    public final Object onOpen;

    public FloatingMenuContent(Object expanded, Object onClose, Object character, Object dialogShown, boolean hasExtraAction,
            Object onDismiss, Object onAction, boolean showSettings, Object onOpen) {
        this.expanded = expanded;
        this.onClose = onClose;
        this.character = character;
        this.dialogShown = dialogShown;
        this.hasExtraAction = hasExtraAction;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.showSettings = showSettings;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
