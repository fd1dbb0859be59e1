/** Part of the Compose stand-in (widgets): an icon or image node, shown as a plain placeholder (an ImageView of the tint colour) with its description. */
package androidx.compose.foundation;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ViewFactory;
import androidx.compose.ui.node.ViewModifier;

public final class IconPolicy implements h2.s0_2, ViewFactory, ViewModifier, LayoutNode.LeafPolicy {
    /** What the icon shows (an image vector, painter or bitmap), kept for tests and descriptions. */
    public final Object image;
    public final String contentDescription;
    /** ARGB tint, 0 for none. */
    public final int tint;

    public IconPolicy(Object image, String contentDescription, int tint) {
        this.image = image;
        this.contentDescription = contentDescription;
        this.tint = tint;
    }

    @Override
    public View createView(Context context) {
        return new ImageView(context);
    }

    @Override
    public void apply(View view) {
        ImageView iv = (ImageView) view;
        iv.setContentDescription(this.contentDescription);
        iv.setImageDrawable(new ColorDrawable(this.tint));
        iv.setTag(this.image);
    }

    /** Emits an icon node of the default 24dp unless the modifier sizes it. */
    public static void emit(Object composer, Object image, String contentDescription, Object modifier, long tint) {
        int argb = Widgets.isSpecified(tint) ? Widgets.argb(tint) : 0;
        Object sized = androidx.compose.ui.ModifierChain.find(modifier, LayoutElements.Size.class) != null ? modifier
                : w.w1_2.p(Widgets.mod(modifier), 24f);
        Widgets.node(composer, new IconPolicy(image, contentDescription, argb), sized, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IconPolicy && ((IconPolicy) o).image == this.image && ((IconPolicy) o).tint == this.tint
                && java.util.Objects.equals(((IconPolicy) o).contentDescription, this.contentDescription);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.image) * 31 + this.tint;
    }

    @Override
    public String toString() {
        return "Icon(" + (this.contentDescription == null ? this.image : this.contentDescription) + ")";
    }
}
