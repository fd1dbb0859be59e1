package app.data;

/**
 * A character's state by id as app.ui2.ModelConfigContent's floating handle observes it for its edit
 * dialog (index 2, built nowhere). No store of characters is in the tree, so the state holds null.
 */
public final class CharacterStates {
    private CharacterStates() {
    }

    public static androidx.compose.runtime.State observe(String id, Object composer) {
        return androidx.compose.runtime.s_2.F(null);
    }
}
