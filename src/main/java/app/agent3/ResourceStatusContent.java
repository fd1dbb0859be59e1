/*
 * Compose callback that shows device memory and temperature from a DeviceProfile snapshot. With
 * kind 0 it draws the content of a card: a caption, the available RAM as a bold headline, and a
 * detail line with effective RAM, the model memory budget and battery temperature. Beside these it
 * shows a progress indicator for the share of memory still free. Any other kind acts as a
 * lazy-list item body that hands the same snapshot to CheckSpec.showResourceStatus. Both branches
 * take a scope receiver, the composer and an Integer flags word, and return Unit.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.ProgressIndicator;
import app.animation.TextComposables;

import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;

import app.lang.Checks;
import kotlin.Unit;

import app.npu.qnn.DeviceProfile;

import app.runtime3.StringFormatter;



import app.util.Ranges;

import codec2.NodeFactory;
import codec2.ComposeUiNodes;
import j2.c2_2;
import codec2.NodeBlock;
import codec2.NodeSetter;
import codec2.NodeSetters;

import font.FontWeight;

import java.util.Arrays;

import layout.CardScope;
import layout.LayoutHelpers;
import layout.MeasurePolicies;
import layout.MeasurePolicy;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;

import app.vscreen.LazyItemScope;

import shared.SharedHelpers;

import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;

public final class ResourceStatusContent implements TernaryFunction {
    /**
     * Branch selector taken straight from the constructor's int: 0 draws the card content, and
     * anything else uses the list-item wrapper.
     */
    public final int kind;
    /**
     * The profile read on every pass; its fields are formatted afresh each time the body runs.
     */
    public final DeviceProfile snapshot;

    public ResourceStatusContent(DeviceProfile deviceProfile, int i) {
        this.kind = i;
        this.snapshot = deviceProfile;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    CardScope $this$Card = (CardScope) obj;
                    Composer $composer = (Composer) obj2;
                    int $dirty = (Integer) obj3;
                    // The card scope receiver is checked before any drawing starts.
                    Checks.notNull("$this$Card", $this$Card);
                    // Only bits 0 and 4 of the flags word matter. Flags 16 gives changed false,
                    // while 17 gives changed true and force 1, and 0 gives changed true and force
                    // 0.
                    boolean changed = ($dirty & 0x11) != 16;
                    int force = $dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) $composer;
                    c2_2 applier = composerImpl.a;
                    if (composerImpl.U(force, changed)) {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // The outer row fills the width with 16 units of padding and holds the
                        // text column followed by the indicator.
                        Modifier m$iv = LayoutHelpers.padding(ModifierKt.fillMaxWidth(companion, 1.0F), 16);
                        MeasurePolicy rowMeasurePolicy$iv = MeasurePolicies.rowPolicy(SizeModifiers.ROW_ARRANGEMENT,
                                AlignmentSpec.ROW_ALIGNMENT, $composer, 54);
                        int rowCurrentCompositeKeyHash$iv = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 rowCompositionLocalMap$iv = composerImpl.m();
                        Modifier rowModifier$iv = LayoutBuilder.materialize($composer, m$iv);
                        ComposeUiNodes.COMPANION.getClass();
                        NodeFactory rowConstructor$iv = NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowConstructor$iv);
                        } else {
                            composerImpl.q0();
                        }
                        NodeSetter rowSetMeasurePolicy$iv = NodeSetters.SET_MEASURE_POLICY;
                        // Measure policy, composition locals, key hash, materializer and modifier
                        // are set in this fixed order for the row, and the column below repeats
                        // the same sequence.
                        androidx.compose.runtime.s_2.P($composer, rowSetMeasurePolicy$iv, rowMeasurePolicy$iv);
                        NodeSetter rowSetCompositionLocal$iv = NodeSetters.SET_LOCAL_MAP;
                        androidx.compose.runtime.s_2.P($composer, rowSetCompositionLocal$iv, rowCompositionLocalMap$iv);
                        Integer numValueOf = rowCurrentCompositeKeyHash$iv;
                        NodeSetter rowSetCompositeKeyHash$iv = NodeSetters.SET_KEY_HASH;
                        androidx.compose.runtime.s_2.P($composer, rowSetCompositeKeyHash$iv, numValueOf);
                        NodeBlock rowModifierMaterializerOf$iv = NodeSetters.MATERIALIZE;
                        androidx.compose.runtime.s_2.L($composer, rowModifierMaterializerOf$iv);
                        NodeSetter rowSetModifier$iv = NodeSetters.SET_MODIFIER;
                        androidx.compose.runtime.s_2.P($composer, rowSetModifier$iv, rowModifier$iv);
                        // The column stacks the three text lines and is emitted with the same node
                        // setters as the row.
                        ModifierChain measurePolicy = ModifierFactory.columnPolicy(SizeModifiers.COLUMN_ARRANGEMENT,
                                AlignmentSpec.COLUMN_ALIGNMENT, $composer, 0);
                        int currentCompositeKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 compositionLocalMap = composerImpl.m();
                        Modifier modifier = LayoutBuilder.materialize($composer, companion);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowConstructor$iv);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P($composer, rowSetMeasurePolicy$iv, measurePolicy);
                        androidx.compose.runtime.s_2.P($composer, rowSetCompositionLocal$iv, compositionLocalMap);
                        SharedHelpers.setKeyHashAndMaterialize(currentCompositeKeyHash, $composer,
                                rowSetCompositeKeyHash$iv, $composer, rowModifierMaterializerOf$iv);
                        androidx.compose.runtime.s_2.P($composer, rowSetModifier$iv, modifier);
                        z2_2 typographyLocal = LocalTypography.LOCAL;
                        u2.m0_2 captionStyle = ((AppColors) composerImpl.k(typographyLocal)).captionStyle;
                        z2_2 colorsLocal = AppColorsLocal.LOCAL;
                        // The caption is drawn in the secondary text color above the headline
                        // value.
                        TextComposables.text("系统可用内存", null, ((AppColors2) composerImpl.k(colorsLocal)).secondaryText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, 6, 0, 131066);
                        DeviceProfile deviceProfile = this.snapshot;
                        // formatBytes turns the raw byte count into display text, and the
                        // available RAM is shown in bold headline style.
                        String strAvailable = CheckSpec.formatBytes(deviceProfile.availableRamBytes);
                        u2.m0_2 headlineStyle = ((AppColors) composerImpl.k(typographyLocal)).headlineStyle;
                        TextComposables.text(strAvailable, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false,
                                0, 0, headlineStyle, $composer, 1572864, 0, 131006);
                        // effectiveRamBytes is a method, so its value is computed here and again
                        // for the fraction below.
                        String strFormatBytes = CheckSpec.formatBytes(deviceProfile.effectiveRamBytes());
                        String strFormatBytes2 = CheckSpec.formatBytes(deviceProfile.modelMemoryBudgetBytes);
                        Number batteryTemperatureC = deviceProfile.batteryTemperatureC;
                        // A known temperature is printed with one decimal and a degree sign, so
                        // 36.54 becomes "36.5°C"; a null reading shows the fixed unknown marker
                        // instead. String.format uses the default locale, so the decimal separator
                        // can differ.
                        String temperatureText = batteryTemperatureC != null
                                ? String.format("%.1f°C",
                                Arrays.copyOf(new Object[]{Float.valueOf(batteryTemperatureC.floatValue())}, 1))
                                : "未知";
                        // The detail line joins total memory, the run budget and the temperature
                        // with dot separators, in that fixed order.
                        String detailText = StringFormatter.builderOf("标称/总内存 ", strFormatBytes, " · 运行预算 ",
                                strFormatBytes2, " · 温度 ").append(temperatureText).toString();
                        u2.m0_2 detailStyle = ((AppColors) composerImpl.k(typographyLocal)).detailStyle;
                        TextComposables.text(detailText, null, ((AppColors2) composerImpl.k(colorsLocal)).secondaryText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, $composer, 0, 0, 131066);
                        composerImpl.q(true);
                        // Share of the effective memory that is still available, clamped to 0..1
                        float availableFraction = 0.0F;
                        // A zero or negative effective size leaves the fraction at 0 and avoids
                        // dividing by zero. For example, 3 GB free of 8 GB gives 0.375, and 9 GB
                        // free of 8 GB is clamped to 1.
                        if (deviceProfile.effectiveRamBytes() > 0L) {
                            availableFraction = Ranges.coerceIn(
                                    (float) deviceProfile.availableRamBytes / deviceProfile.effectiveRamBytes(), 0.0F, 1.0F);
                        }
                        // The indicator is sized 52 units with a 6-unit stroke, drawn in the
                        // primary color over the track color.
                        Modifier modifierP = ModifierKt.size(companion, 52);
                        float strokeWidth = 6;
                        long j = ((AppColors2) composerImpl.k(colorsLocal)).primary;
                        long j2 = ((AppColors2) composerImpl.k(colorsLocal)).track;
                        boolean zD = composerImpl.d(availableFraction);
                        Object objR = composerImpl.R();
                        if (zD || objR == androidx.compose.runtime.l_2.a) {
                            // The lambda captures a final copy because availableFraction is
                            // reassigned above, and Java lambdas can only capture effectively
                            // final locals.
                            float fraction = availableFraction;
                            // The indicator reads its progress through this supplier rather than
                            // through a plain float.
                            objR = ValueSupplier.of(() -> Float.valueOf(fraction));
                            composerImpl.n0(objR);
                        }
                        ProgressIndicator.show((ValueSupplier) objR, modifierP, j, strokeWidth, j2, 0, 0.0F, $composer,
                                3120);
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope $this$item = (LazyItemScope) obj;
                    Composer $composer2 = (Composer) obj2;
                    int $dirty2 = (Integer) obj3;
                    // Same receiver check and flag test as the card branch, after which the whole
                    // card is delegated to CheckSpec.showResourceStatus with this snapshot.
                    Checks.notNull("$this$item", $this$item);
                    boolean changed2 = ($dirty2 & 0x11) != 16;
                    int force2 = $dirty2 & 1;
                    ComposerImpl composerImpl2 = (ComposerImpl) $composer2;
                    if (composerImpl2.U(force2, changed2)) {
                        CheckSpec.showResourceStatus(this.snapshot, $composer2, 0);
                    } else {
                        composerImpl2.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
