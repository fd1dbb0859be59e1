/*
 * Renders one of two clickable rows with a title and subtitle as a two-argument composable
 * callback. The constructor chosen fixes kind, and invoke uses kind to pass the stored title,
 * subtitle and onClick to either AgentScreens.showLinkRow or ComponentFactory.ActionRow, returning
 * a0_2.a in both cases.
 */
package app.agent.ui2;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;

import app.chat3.ComponentFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import nd.a0_2;

public final class PreviewActionRow implements BinaryFunction {
    public final int kind;

    public final String title;

    public final ValueSupplier onClick;

    public final String subtitle;

    /**
     * Passing onClick as the second argument selects kind 1 (ComponentFactory.ActionRow); passing
     * it third, as the other constructor does, selects kind 0.
     */
    public PreviewActionRow(String title, ValueSupplier onClick, String subtitle, int i) {
        this.kind = 1;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
    }

    public PreviewActionRow(String title, String subtitle, ValueSupplier onClick, int i) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        a0_2 unit = a0_2.a;
        switch (this.kind) {
            case 0:
                final Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                final String str = this.title;
                final String str2 = this.subtitle;
                final ValueSupplier valueSupplier = this.onClick;
                AgentScreens.showLinkRow(s_2.R(55), $composer, valueSupplier, str, str2);
                break;
            default:
                final Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str3 = this.title;
                String str4 = this.subtitle;
                ComponentFactory.ActionRow(s_2.R(1), $composer2, this.onClick, str3, str4);
                break;
        }
        return unit;
    }
}
