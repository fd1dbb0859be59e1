/** Stands for Material 3's progress indicators under the short name s0.c7_2 (stand-in): a = circular, c = linear with progress, d = linear indeterminate; Android ProgressBars. */
package s0;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.foundation.Widgets;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ViewFactory;
import androidx.compose.ui.node.ViewModifier;

public class c7_2 {
    public c7_2() {
    }

    /** A progress indicator's policy: a ProgressBar, horizontal with a value or spinning without one. */
    public static final class ProgressPolicy implements h2.s0_2, ViewFactory, ViewModifier, LayoutNode.LeafPolicy {
        public final boolean linear;
        /** 0..1, or NaN for indeterminate. */
        public final float progress;

        ProgressPolicy(boolean linear, float progress) {
            this.linear = linear;
            this.progress = progress;
        }

        @Override
        public View createView(Context context) {
            return this.linear ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) : new ProgressBar(context);
        }

        @Override
        public void apply(View view) {
            ProgressBar bar = (ProgressBar) view;
            bar.setIndeterminate(Float.isNaN(this.progress));
            if (!Float.isNaN(this.progress)) {
                bar.setMax(1000);
                bar.setProgress(Math.round(Math.max(0f, Math.min(1f, this.progress)) * 1000));
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ProgressPolicy && ((ProgressPolicy) o).linear == this.linear
                    && Float.compare(((ProgressPolicy) o).progress, this.progress) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.progress) * 2 + (this.linear ? 1 : 0);
        }

        @Override
        public String toString() {
            return (this.linear ? "LinearProgressIndicator(" : "CircularProgressIndicator(") + this.progress + ")";
        }
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), indeterminate. */
    public static void a(k1.q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        Widgets.node(composer, new ProgressPolicy(false, Float.NaN), modifier, null);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    public static void c(Object progress, k1.q_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        float value = Float.NaN;
        if (progress instanceof Number) {
            value = ((Number) progress).floatValue();
        } else if (progress instanceof kotlin.jvm.functions.Function0) {
            Object v = ((kotlin.jvm.functions.Function0<?>) progress).invoke();
            value = v instanceof Number ? ((Number) v).floatValue() : Float.NaN;
        }
        Widgets.node(composer, new ProgressPolicy(true, value), modifier, null);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate. */
    public static void d(k1.q_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        Widgets.node(composer, new ProgressPolicy(true, Float.NaN), modifier, null);
    }
}
