package app.settings2;

/**
 * A settings section's card on the settings home (ApiSectionContent's grid), under the name that
 * caller gives it: the same card as ContentRenderer.TargetRow (title, status, opens on click).
 */
public final class ConfigCard2 {
    private ConfigCard2() {
    }

    public static void TargetCard(ConfigTarget target, SectionStatus status, Object onClick, Object modifier, Object composer, int changed) {
        ContentRenderer.TargetRow(target, status, onClick, modifier, composer, changed);
    }
}
