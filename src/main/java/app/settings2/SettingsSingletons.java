package app.settings2;

import app.composables.ComposableHolder;

/**
 * The settings screens' shared static composables. FIRST_ITEM is the first item of the update
 * settings list (SettingsListBuilder); the first commit holds no body for it, so it shows nothing.
 */
public final class SettingsSingletons {
    public static final ComposableHolder FIRST_ITEM = new ComposableHolder(new EmptyItem(), false, 0);

    private SettingsSingletons() {
    }

    /** A lazy-list item body (scope, composer, changed) that emits nothing. */
    private static final class EmptyItem implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
