/*
 * Holds a renderer and an icon so that a later call with a Composer and an Integer draws that icon
 * again through IconRenderer.renderIcon. IconRenderer.renderIcon creates one and stores it in
 * field d of the object its composer's u() returns: kind 0 after a failed drawable load, kind 1
 * otherwise.
 */
package app.agent.ui;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.callbacks.BinaryFunction;

import kotlin.Unit;

public final class IconRenderTask implements BinaryFunction {
    public final int kind;
    public final IconRenderer renderer;
    public final Icon icon;

    public IconRenderTask(IconRenderer renderer, Icon icon, int i, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (i) {
            case 0:
                Icon target = this.icon;
                int flags = s_2.R(49);
                this.renderer.renderIcon(target, composer, flags);
                break;
            default:
                Icon target2 = this.icon;
                int flags2 = s_2.R(49);
                this.renderer.renderIcon(target2, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
