package app.settings2;

import app.ui2.DownloadComposables;

/**
 * A settings section's card on the settings home (ApiSectionContent's grid): the section's title
 * and its status line; a click opens the section.
 */
public final class ConfigCard2 {
    private ConfigCard2() {
    }

    public static void TargetCard(ConfigTarget target, SectionStatus status, Object onClick, Object modifier, Object composer, int changed) {
        DownloadComposables.card(composer, modifier, onClick, () -> {
            DownloadComposables.bold(composer, target.title);
            if (status != null) {
                DownloadComposables.hint(composer, (status.tone == StatusTone.WARNING ? "⚠ " : "") + status.label);
            }
        });
    }
}
