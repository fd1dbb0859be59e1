package app.panel;

/**
 * The character the floating handle's menu belongs to (app.ui2.ModelConfigContent's index 2 form,
 * which no file builds): its id, by which CharacterStates observes it. The form was typed with
 * com.ralbetro.mca.UiStateHolder, an unrelated class under a shrinker name; its only read is id.
 */
public final class CharacterInfo {
    public final String id;

    public CharacterInfo(String id) {
        ee.l_2.i("id", id);
        this.id = id;
    }
}
