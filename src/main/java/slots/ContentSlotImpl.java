package slots;

/**
 * The tab panes' theme slot in the main scaffold (MainScaffoldContent, MainTabHost.TabPane): keeps the
 * payload it is bound to and shows the content it is handed.
 */
public class ContentSlotImpl implements app.chat.ContentSlot {
    public Object payload;

    @Override
    public void bind(Object payload) {
        this.payload = payload;
    }

    @Override
    public void render(Object payload, app.composables.ComposableHolder composables,
            androidx.compose.runtime.Composer composer, int changed) {
        if (composables != null) {
            androidx.compose.runtime.internal.Fn.call(composables, composer, Integer.valueOf(0));
        }
    }
}
