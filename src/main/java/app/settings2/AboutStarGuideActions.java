/*
 * Wraps three settings actions as one no-argument callback, chosen by kind. Kind 0 opens a system
 * share chooser for the project text, and if starting it throws, copies the link to the clipboard
 * and shows a notice. Kind 1 copies the repository link and shows a notice. Any other kind marks
 * the star prompt as dismissed, both in memory and in preferences. The first constructor always
 * sets kind 2 and the second takes kind from its caller; b() casts primaryArg and secondaryArg
 * back to the types each constructor stored.
 */
package app.settings2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

public class AboutStarGuideActions extends ee.j_2 implements app.callbacks.ValueSupplier {
    /**
     * For kinds 0 and 1 these hold a Context and a notice callback, and for kind 2 they hold
     * SharedPreferences and a MutableState; b() casts them by kind.
     */
    public final Object primaryArg;
    public final int kind;
    public final Object secondaryArg;

    @Override
    public final Object b() { switch (kind) {
            case 0: {
                nd.a0_2 unit = nd.a0_2.a;
                Context context = (Context) this.primaryArg;
                de.k_2 onNotice = (de.k_2) this.secondaryArg;
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", "MCA — MuYu Chat Agent\nhttps://repo.example/chat-agent");
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a Context that need not be an
                // Activity.
                Intent chooser = Intent.createChooser(intent, "分享 MCA").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Object outcome;
                try {
                    context.startActivity(chooser);
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = a.a_2.s(e);
                }
                // 无法打开分享面板时退回到复制链接
                if (nd.n_2.a(outcome) != null) {
                    Object systemService = context.getSystemService("clipboard");
                    // getSystemService can return null or another type, in which case the
                    // clipboard write is skipped; the notice after it is still sent.
                    ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("MCA", "https://repo.example/chat-agent"));
                    }
                    onNotice.c("链接已复制");
                }
                return unit;
            }
            case 1: {
                Context context = (Context) this.primaryArg;
                de.k_2 onNotice = (de.k_2) this.secondaryArg;
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("MCA GitHub", "https://repo.example/chat-agent"));
                }
                onNotice.c("仓库链接已复制");
                return nd.a0_2.a;
            }
            default:
                ((MutableState) this.secondaryArg).setValue(Boolean.TRUE);
                ((SharedPreferences) this.primaryArg).edit().putBoolean("star_dismissed", true).apply();
                return nd.a0_2.a;
        } }

    public AboutStarGuideActions(SharedPreferences prefs, MutableState dismissedState) {
        super(0, ee.k_2.class, "dismissStar", "SettingsAboutScreen$dismissStar(Landroid/content/SharedPreferences;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.primaryArg = prefs;
        this.secondaryArg = dismissedState;
    }

    public AboutStarGuideActions(Context context, de.k_2 onNotice, int kind) {
        // Only kinds 0 and 1 match this constructor's argument types; kind 1 gives the copy
        // action's name and signature to the superclass, and any other value gives the share
        // action's.
        super(0, ee.k_2.class, kind == 1 ? "copyRepositoryLink" : "shareProject", kind == 1 ? "AboutStarGuideDialog$copyRepositoryLink(Landroid/content/Context;Lkotlin/jvm/functions/Function1;)V" : "AboutSponsorDialog$shareProject(Landroid/content/Context;Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = kind;
        this.primaryArg = context;
        this.secondaryArg = onNotice;
    }
}
