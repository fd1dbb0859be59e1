/*
 * Fills a card scope with one downloadable file. It shows the display name in bold, a line joining
 * the model kind label with the formatted size, and the source label in muted colour. Below these
 * come at most one explanatory hint and a primary button that is given onClick. Both the hint and
 * the button depend on supported and bindAfterDownload, so these flags shape the whole lower half
 * of the card.
 */
package app.ui2;

import app.agent6.AgentUtils;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.checks.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.fonts.FontWeights;
import app.imageengine.DownloadRequest;
import w.CardScope;
import app.runtime3.StringFormatter;

import shapes.CornerShape;
import app.shapes.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ModelFileCard implements TernaryFunction {

    public final DownloadRequest model;
    /**
     * When false, the file is shown as unsupported: the warning hint wins over every other hint,
     * and the button is disabled whatever enabled says.
     */
    public final boolean supported;
    public final boolean bindAfterDownload;
    public final boolean isLiteRtLm;
    public final boolean enabled;
    public final ValueSupplier onClick;

    public ModelFileCard(
        final DownloadRequest model,
        final boolean supported,
        final boolean bindAfterDownload,
        final boolean isLiteRtLm,
        final boolean enabled,
        final ValueSupplier onClick
    ) {
        this.model = model;
        this.supported = supported;
        this.bindAfterDownload = bindAfterDownload;
        this.isLiteRtLm = isLiteRtLm;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object apply(final Object p0, final Object p1, final Object p2) {
        final CardScope CardBox = (CardScope)p0;
        final Composer rawComposer = (Composer)p1;
        final int changed = (int)p2;
        Intrinsics.checkNotNullParameter("$this$CardBox", (Object)CardBox);
        // Only bits 0x11 of changed matter here. 0x10 alone gives false, while 0x11, 0x01 or 0
        // give true; bit 0 is also passed separately as forceBit.
        final boolean shouldRun = (changed & 0x11) != 0x10;
        final int forceBit = changed & 0x1;
        final ComposerImpl composer = (ComposerImpl)rawComposer;
        if (composer.U(forceBit, shouldRun)) {
            final DownloadRequest model = this.model;
            TextComposables.Text(DownloadComposables.displayName(model.fileName), null, 0L, 0L, FontWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, rawComposer, 1572864, 0, 262078);
            final String label = AgentUtils.modelKindLabel(model);
            // A missing sizeBytes falls back to a fixed text instead of a formatted size, so the
            // summary line is always produced.
            final Number size = model.sizeBytes;
            String sizeText;
            if (size != null) {
                sizeText = DownloadComposables.formatSize(size.longValue());
            }
            else {
                sizeText = "\u672a\u77e5\u5927\u5c0f";
            }
            // The kind label and size are joined with a separator; for example, label L and size S
            // give L + separator + S.
            final String summary = StringFormatter.concat(label, " \u00b7 ", sizeText);
            TextComposables.Text(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeProvider.typography(rawComposer).body, rawComposer, 0, 0, 131070);
            final String sourceText = "\u6765\u6e90\uff1a".concat(model.source.label);
            final u2.m0_2 body = ThemeProvider.typography(rawComposer).body;
            TextComposables.Text(sourceText, null, ThemeProvider.colors(rawComposer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, rawComposer, 0, 0, 131066);
            // Hints are checked in a fixed order: unsupported first, then bindAfterDownload, then
            // isLiteRtLm, so at most one shows. An unsupported file that is also bound or
            // LiteRT-LM still gets only the warning. With no flag set, nothing is drawn.
            if (!this.supported) {
                composer.d0(492803027);
                final String s = "\u8fd9\u662f\u8f85\u52a9\u6587\u4ef6\uff0c\u4e0d\u9002\u5408\u4f5c\u4e3a\u63a8\u7406\u5f15\u64ce\u52a0\u8f7d\u3002";
                final u2.m0_2 hintStyle = ThemeProvider.typography(rawComposer).body;
                // Only the unsupported hint uses the warning colour; the other two hints use
                // muted.
                TextComposables.Text(s, null, ThemeProvider.colors(rawComposer).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, rawComposer, 6, 0, 131066);
                composer.q(false);
            }
            else if (this.bindAfterDownload) {
                composer.d0(492961189);
                final String s2 = "\u4e0b\u8f7d\u540e\u4f1a\u7ed1\u5b9a\u5230\u5f53\u524d\u5df2\u52a0\u8f7d\u7684\u672c\u5730\u591a\u6a21\u6001\u4e3b\u6a21\u578b\u3002";
                final u2.m0_2 hintStyle = ThemeProvider.typography(rawComposer).body;
                TextComposables.Text(s2, null, ThemeProvider.colors(rawComposer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, rawComposer, 6, 0, 131066);
                composer.q(false);
            }
            else if (this.isLiteRtLm) {
                composer.d0(493132619);
                final String s3 = "\u8fd9\u662f\u72ec\u7acb LiteRT-LM \u5bb9\u5668\uff0c\u4e0d\u662f GGUF\uff1b\u4e0b\u8f7d\u540e\u4f1a\u6309 LiteRT-LM \u8fd0\u884c\u65f6\u6ce8\u518c\u3002";
                final u2.m0_2 hintStyle = ThemeProvider.typography(rawComposer).body;
                TextComposables.Text(s3, null, ThemeProvider.colors(rawComposer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, rawComposer, 6, 0, 131066);
                composer.q(false);
            }
            else {
                composer.d0(493288611);
                composer.q(false);
            }
            final ButtonVariant primary = ButtonVariant.Primary;
            // The button is enabled only when both enabled and supported are true; for example,
            // enabled true with supported false gives a disabled button.
            final boolean buttonEnabled = this.enabled && this.supported;
            final CornerShape shape = Shapes.rounded(999);
            // The button label is built from bindAfterDownload and supported, the same flags that
            // pick the hint above.
            final ConfigSnapshot configSnapshot = new ConfigSnapshot(1, this.bindAfterDownload, this.supported);
            final ComposableLambda content = ComposableLambdaKt.composableLambda(-1541853478, configSnapshot, rawComposer);
            McaControlsKt.AppButton(this.onClick, null, primary, null, buttonEnabled, false, 0L, 0L, null, null, shape, false, false, null, null, null, 0L, content, rawComposer, 384, 100663296, 261098);
        }
        else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
