/*
 * No-argument callback with two behaviours chosen by the constructor. The String constructor sets
 * kind 0, which records a version as skipped in a Compose state and in preferences. The node
 * constructor sets kind 1, which returns the result of z.f_2.Q0 on the three stored values. b()
 * casts the three Object fields back according to kind.
 */
package app.settings2;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

public final class VersionSkipAction extends ee.j_2 implements app.callbacks.ValueSupplier {
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final int kind;
    public final Object primaryArg;

    @Override
    public final Object b() { switch (kind) {
            case 0: {
                String latestVersion = (String) this.primaryArg;
                SharedPreferences prefs = (SharedPreferences) this.secondaryArg;
                MutableState skippedVersion = (MutableState) this.tertiaryArg;
                // A null latest version makes the call do nothing. Otherwise the state is set
                // before the preference write, and apply() stores "skipped_version" without
                // blocking.
                if (latestVersion != null) {
                    skippedVersion.setValue(latestVersion);
                    prefs.edit().putString("skipped_version", latestVersion).apply();
                }
                return nd.a0_2.a;
            }
            default:
                // Returns whatever Q0 returns, rather than the unit value kind 0 returns.
                return z.f_2.Q0((z.f_2) this.primaryArg, (j2.f1_2) this.secondaryArg, (d2.d_2) this.tertiaryArg);
        } }

    public VersionSkipAction(String latestVersion, SharedPreferences prefs, MutableState skippedVersion) {
        super(0, ee.k_2.class, "skipVersion", "SettingsAboutScreen$skipVersion(Ljava/lang/String;Landroid/content/SharedPreferences;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 0;
        this.primaryArg = latestVersion;
        this.secondaryArg = prefs;
        this.tertiaryArg = skippedVersion;
    }

    public VersionSkipAction(z.f_2 node, j2.f1_2 coordinates, d2.d_2 boundsProvider) {
        super(0, ee.k_2.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 1;
        this.primaryArg = node;
        this.secondaryArg = coordinates;
        this.tertiaryArg = boundsProvider;
    }
}
