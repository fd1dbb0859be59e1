/*
 * Single Comparator class whose ordering is picked by an int mode fixed at construction. compare
 * casts both arguments to the type its mode expects, so a mismatched element throws
 * ClassCastException. Most modes pass one key from each side to Comparisons.j, such as an enum
 * ordinal, a name, a file time or a lowercased display name. A few compute the result directly, by
 * subtraction or by two isNewerThan checks.
 */
package app.download;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import dsh.model.GatewayModel;
import dsh.model.ModelToolDefinition;
import ee.Intrinsics;
import app.console.ConsoleSurface;
import agent.ToolDescriptor;
import ml.SemanticVersion;
import nl.BigNumber;
import app.ui2.ComputeUnit;
import app.ui2.GenerationPresetUiItem;
import app.ui2.ModelKind;
import app.taldanex.BackedUpTable;
import app.taldanex.TableRowCount;
import w6.SizedEntry;
import wl.Comparisons;
import app.imageengine.ImageEngineRemoteBundleSpec;
import app.imageengine.ImageEngineRemoteBundleVariant;
import app.dsh2.BuiltinToolOrder;
import a11y.gesture.HeldFinger;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // i starts at 1 and is used only by mode 4.
        int i = 1;
        switch (this.mode) {
            case 0:
                ConsoleSurfaceUi handoffSurface = (ConsoleSurfaceUi) t;
                ConsoleSurfaceUi handoffSurface2 = (ConsoleSurfaceUi) t2;
                // Modes 0 and 1 both key on the ConsoleSurface ordinal, one for elements wrapped
                // in ConsoleSurfaceUi and one for bare surfaces.
                return Comparisons.j(handoffSurface.surface.ordinal(), handoffSurface2.surface.ordinal());
            case 1:
                ConsoleSurface handoffSurface3 = (ConsoleSurface) t;
                ConsoleSurface handoffSurface4 = (ConsoleSurface) t2;
                return Comparisons.j(handoffSurface3.ordinal(), handoffSurface4.ordinal());
            case 2:
                Pair pair = (Pair) t;
                Pair pair2 = (Pair) t2;
                // Modes 2 and 6 use the String held as a Pair's first element or as a map entry's
                // key, and a non-String key fails the cast.
                return Comparisons.j((String) pair.getFirst(), (String) pair2.getFirst());
            case 3:
                ToolDescriptor toolDescriptor = (ToolDescriptor) t;
                ToolDescriptor toolDescriptor2 = (ToolDescriptor) t2;
                return Comparisons.j(toolDescriptor.name, toolDescriptor2.name);
            case 4:
                // This returns -1 when t.isNewerThan(t2), 1 when only t2.isNewerThan(t), and 0
                // when neither holds, so a version newer than the other sorts first.
                if (((SemanticVersion) t).isNewerThan((SemanticVersion) t2)) {
                    i = -1;
                } else if (!((SemanticVersion) t2).isNewerThan((SemanticVersion) t)) {
                    i = 0;
                }
                return i;
            case 5:
                // Only bit lengths are compared, so two values whose magnitudes have the same
                // bitLength return 0 even when they differ.
                return ((BigNumber) t).magnitude.bitLength() - ((BigNumber) t2).magnitude.bitLength();
            case 6:
                Map.Entry it = (Map.Entry) t;
                Map.Entry it2 = (Map.Entry) t2;
                return Comparisons.j((String) it.getKey(), (String) it2.getKey());
            case 7:
                File f = (File) t;
                File f2 = (File) t2;
                return Comparisons.j(f.getName(), f2.getName());
            case 8:
                // t2 is passed as the first argument and t as the second, the reverse of most
                // cases. Modes 11, 18 and 24 swap the arguments the same way.
                GenerationPresetUiItem preset = (GenerationPresetUiItem) t2;
                GenerationPresetUiItem preset2 = (GenerationPresetUiItem) t;
                return Comparisons.j(preset.updatedAt, preset2.updatedAt);
            case 9:
                ModelKind it3 = (ModelKind) t;
                ModelKind it4 = (ModelKind) t2;
                return Comparisons.j(it3.ordinal(), it4.ordinal());
            case 10:
                ComputeUnit it5 = (ComputeUnit) t;
                ComputeUnit it6 = (ComputeUnit) t2;
                return Comparisons.j(it5.ordinal(), it6.ordinal());
            case 11:
                ImageEngineRemoteBundleVariant it7 = (ImageEngineRemoteBundleVariant) t2;
                // Each side is reduced to whether its variantId equals "dynamic", and t2's flag is
                // passed first.
                return Comparisons.j(it7.variantId.equals("dynamic"), ((ImageEngineRemoteBundleVariant) t).variantId.equals("dynamic"));
            case 12:
                return Comparisons.j(((TableRowCount) t).table.ordinal(), ((TableRowCount) t2).table.ordinal());
            case 13:
                return Comparisons.j(((BackedUpTable) t).table.ordinal(), ((BackedUpTable) t2).table.ordinal());
            case 14:
                // Modes 13 and 14 are identical, as are the File-name modes 7, 16, 17, 19 and 20
                // and the HeldFinger modes 25 to 27.
                return Comparisons.j(((BackedUpTable) t).table.ordinal(), ((BackedUpTable) t2).table.ordinal());
            case 15:
                SizedEntry sizedEntry = (SizedEntry) t;
                SizedEntry sizedEntry2 = (SizedEntry) t2;
                // If size is an int, the difference cannot overflow for non-negative sizes. Sizes
                // of opposite sign far apart, such as 2147483647 and -1, wrap to -2147483648.
                return sizedEntry.size - sizedEntry2.size;
            case 16:
                File f3 = (File) t;
                File f4 = (File) t2;
                return Comparisons.j(f3.getName(), f4.getName());
            case 17:
                File f5 = (File) t;
                File f6 = (File) t2;
                return Comparisons.j(f5.getName(), f6.getName());
            case 18:
                File f7 = (File) t2;
                File f8 = (File) t;
                return Comparisons.j(f7.lastModified(), f8.lastModified());
            case 19:
                File f9 = (File) t;
                File f10 = (File) t2;
                return Comparisons.j(f9.getName(), f10.getName());
            case 20:
                File f11 = (File) t;
                File f12 = (File) t2;
                return Comparisons.j(f11.getName(), f12.getName());
            case 21:
                File f13 = (File) t;
                File f14 = (File) t2;
                // The file named session.v4.jsonl.zstd maps to 0 and every other name maps to 1.
                // For example, that file against a.txt passes 0 and 1.
                return Comparisons.j(!Intrinsics.e(f13.getName(), "session.v4.jsonl.zstd") ? 1 : 0, !Intrinsics.e(f14.getName(), "session.v4.jsonl.zstd") ? 1 : 0);
            case 22:
                // Lowercasing with Locale.ROOT makes names that differ only in letter case give
                // equal keys, whatever the device locale.
                String lowerCase = ((GatewayModel) t).displayName.toLowerCase(Locale.ROOT);
                Intrinsics.h("toLowerCase(...)", lowerCase);
                String lowerCase2 = ((GatewayModel) t2).displayName.toLowerCase(Locale.ROOT);
                Intrinsics.h("toLowerCase(...)", lowerCase2);
                return Comparisons.j(lowerCase, lowerCase2);
            case 23:
                ModelToolDefinition modelToolDefinition = (ModelToolDefinition) t;
                List list = BuiltinToolOrder.BUILTIN_TOOL_NAMES;
                // Tools are keyed on BuiltinToolOrder.toolSortIndex of their name rather than on
                // the name itself.
                return Comparisons.j(BuiltinToolOrder.toolSortIndex(modelToolDefinition.name), BuiltinToolOrder.toolSortIndex(((ModelToolDefinition) t2).name));
            case 24:
                File f15 = (File) t2;
                File f16 = (File) t;
                return Comparisons.j(f15.lastModified(), f16.lastModified());
            case 25:
                HeldFinger heldFingerState = (HeldFinger) t;
                HeldFinger heldFingerState2 = (HeldFinger) t2;
                return Comparisons.j(heldFingerState.finger, heldFingerState2.finger);
            case 26:
                HeldFinger heldFingerState3 = (HeldFinger) t;
                HeldFinger heldFingerState4 = (HeldFinger) t2;
                return Comparisons.j(heldFingerState3.finger, heldFingerState4.finger);
            case 27:
                HeldFinger heldFingerState5 = (HeldFinger) t;
                HeldFinger heldFingerState6 = (HeldFinger) t2;
                return Comparisons.j(heldFingerState5.finger, heldFingerState6.finger);
            // Any mode not listed, including negative ones, sorts HeldFinger by finger, like
            // cases 25 to 27.
            default:
                HeldFinger heldFingerState7 = (HeldFinger) t;
                HeldFinger heldFingerState8 = (HeldFinger) t2;
                return Comparisons.j(heldFingerState7.finger, heldFingerState8.finger);
        }
    }

    /**
     * Always selects mode 11.
     */
    public SortComparator(ImageEngineRemoteBundleSpec spec) {
        this.mode = 11;
    }
}
