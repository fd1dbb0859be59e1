package app.chat3;

/**
 * AppComponents.ItemCard's icon as the icon plate's content. Its callers (the app menu's entries,
 * the settings' clear-all row) pass the entry's vector icon, which is drawn as an Icon in the
 * plate; a composable slot is run as it is.
 */
public final class IconSlot {
    private IconSlot() {
    }

    public static app.callbacks.BinaryFunction of(final Object icon) {
        if (icon == null || icon instanceof app.callbacks.BinaryFunction || icon instanceof kotlin.jvm.functions.Function2) {
            return de.Adapt.binary(icon);
        }
        return new app.callbacks.BinaryFunction() {
            @Override
            public Object invoke(Object composer, Object changed) {
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                int flags = ((Integer) changed).intValue();
                if (composerImpl.U(flags & 1, (flags & 3) != 2)) {
                    app.animation.ChatIcon.Icon(icon, null, null, 0L, (androidx.compose.runtime.m_2) composer, 48, 12);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        };
    }
}
