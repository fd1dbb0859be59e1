/*
 * One function object whose behaviour is fixed at construction by caseIndex, with arg the single
 * captured value that each case casts to the type it needs. Cases cover nested-scroll scope
 * lookup, subcomposition and layout invalidation, window size computation, entering a value store
 * into composition, popup and transition checks, positioned dispatch, and input method lookups.
 * The second constructor always selects case 15 with a supplier as arg. Any index outside 0 to 17
 * falls to the last branch, and a mismatched arg type fails with ClassCastException only when
 * invoke runs.
 */
package nestedscroll

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.window.PopupLayout
import animation.TransitionState
import conversion.SizeConversions
import app.ui.compose.CoroutineLauncher
import dimension.DpSizes
import errors.RuntimeErrors
import focus.FocusTargetNode
import geometry.PackedSizes
import helpers.AppHelpers
import ime.ImeViewHolder
import input.InvalidationTrigger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import layout.SlotState
import layout.SubcomposeOwner
import metricscalc.Api30MetricsCalculator
import metricscalc.Api34MetricsCalculator
import metricscalc.LegacyMetricsCalculator
import node.LayoutTreeNode
import platform.CompositionHost
import platform.ScopeOwner
import platform.WindowInfoSource
import platform.WindowSize
import positioning.PositionedDispatcher
import text.InputConnectionHost
import transitions.VisibilityPhase
import values.ManagedValuesStore
import windowmetrics.MetricsDefaults

class NestedScrollLambda : Lambda<Any?>, () -> Any? {
    val caseIndex: Int;
    val arg: Any?;

    constructor(arg: Any?, caseIndex: Int) : super(0) {
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    constructor(supplier: () -> Any?) : super(0) {
        this.caseIndex = 15;
        this.arg = supplier;
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Used as the dispatcher's default scope provider; a null scope field here makes
                // requireScope throw.
                return (arg as NestedScrollDispatcher).scope;
            }
            1 -> {
                return (arg as NestedScrollDelegate).resolveScope();
            }
            2 -> {
                val slot: SlotState = arg as SlotState;
                // composition.l() runs only while the slot's active state is false; the case
                // always returns Unit.
                if (!slot.activeState.value) {
                    val composition = slot.composition;
                    if (composition != null) {
                        composition.l();
                    }
                }
                return Unit;
            }
            3 -> {
                val state = (arg as SubcomposeOwner).state();
                val rootNode = state.root;
                val childCount: Int = rootNode.children().vector.size;
                // Work happens only when the root's actual child count differs from the recorded
                // knownChildCount.
                if (state.knownChildCount != childCount) {
                    val slots = state.slotsByKey;
                    val slotValues = slots.values;
                    val metadata = slots.metadata;
                    // With fewer than two metadata words lastGroup is negative and the scan is
                    // skipped.
                    val lastGroup: Int = metadata.size - 2;
                    // Mark every occupied slot of the map for recomposition
                    if (lastGroup >= 0) {
                        var group: Int = 0;
                        while (true) {
                            var word: Long = metadata[group];
                            // Each metadata word holds eight control bytes; the masked test is
                            // false only when every byte has its high bit set and its low bit
                            // clear, so such groups are skipped without a per-byte scan.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The sign bit of (group - lastGroup).inv() is 1 only when group
                                // equals lastGroup, so the last group scans 7 bytes and every
                                // earlier group 8; for example group 2 with lastGroup 2 gives 8 -
                                // 1 = 7.
                                val slotCount: Int = 8 - ((group - lastGroup).inv() ushr 31);
                                for (slot in 0 until slotCount) {
                                    // A byte below 128 counts as occupied, and its value sits at
                                    // index group * 8 + slot; shifting by 8 brings the next byte
                                    // into the low position.
                                    if ((word and 0xffL) < 128L) {
                                        (slotValues[(group shl 3) + slot] as SlotState).forceRecompose = true;
                                    }
                                    word = word shr 8;
                                }
                                // Only the last group scans fewer than 8 bytes, so this ends the
                                // scan after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group = group + 1;
                        }
                    }
                    // A lookahead root gets a lookahead remeasure and any other root a normal one;
                    // each request is skipped when one is already pending.
                    if (rootNode.lookaheadRoot != null) {
                        if (!rootNode.layoutDelegate.lookaheadMeasurePending) {
                            rootNode.requestLookaheadRemeasure();
                        }
                    } else if (!rootNode.isRemeasurePending()) {
                        rootNode.requestRemeasure();
                    }
                }
                return Unit;
            }
            4 -> {
                val layoutDelegate = (arg as LayoutTreeNode).layoutDelegate;
                // Marks child delegates dirty on the measure delegate and, when present, on the
                // lookahead delegate.
                layoutDelegate.measureDelegate.childDelegatesDirty = true;
                val lookahead = layoutDelegate.lookaheadDelegate;
                if (lookahead != null) {
                    lookahead.childDelegatesDirty = true;
                }
                return Unit;
            }
            5 -> {
                // Cases 5 and 14 act as constant suppliers returning the captured value unchanged.
                return arg;
            }
            6 -> {
                // Cancels the owner's scope with a null cause.
                CoroutineLauncher.cancel((arg as ScopeOwner).scope, null);
                return Unit;
            }
            7 -> {
                // Case 7 does nothing and returns Unit.
                return Unit;
            }
            8 -> {
                val view: View = (arg as WindowInfoSource).view;
                // When the PackedSizes check passes, the size comes from the view's context;
                // otherwise the pixel size is zero and only its dp conversion is computed.
                if (PackedSizes.areEqual(0L, 0L)) {
                    val viewContext: Context = view.context;
                    var windowContext: Context? = null;
                    // Walk the wrapper chain up to the hosting Activity, input method service or Application
                    var current: Context = viewContext;
                    // The walk stops at the first Activity, InputMethodService or Application, at
                    // a null base context, or at a context that is not a wrapper; the last two
                    // leave windowContext null.
                    while (current is ContextWrapper) {
                        if (current is Activity || current is InputMethodService || current is Application) {
                            windowContext = current;
                            break;
                        }
                        val wrapper: ContextWrapper = current;
                        if (wrapper.baseContext == null) {
                            break;
                        }
                        current = wrapper.baseContext;
                    }
                    if (windowContext != null) {
                        val defaults = MetricsDefaults.current;
                        val contextWrapper: ContextWrapper = windowContext as ContextWrapper;
                        val sdkInt: Int = Build.VERSION.SDK_INT;
                        // Picks the metrics calculator by SDK level: 34 and up, 30 to 33, or the
                        // legacy one below 30.
                        val metrics = (if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) Api34MetricsCalculator.instance
                            else if (sdkInt >= Build.VERSION_CODES.R) Api30MetricsCalculator.instance
                            else LegacyMetricsCalculator.instance).computeMetrics(contextWrapper, defaults.helper);
                        val width: Int = metrics.bounds().width();
                        // Width goes in the high 32 bits and height in the low 32; bounds of 1080
                        // by 2400 pack as (1080 shl 32) or 2400.
                        val pixelSize: Long = (metrics.bounds().height().toLong() and 0xffffffffL) or (width.toLong() shl 32);
                        val dpSize: Long = AppHelpers.densityOf(windowContext).toDpSize(SizeConversions.toFloatSize(pixelSize));
                        return WindowSize(pixelSize, dpSize);
                    }
                    // Without a window context the size comes from the configuration's screen dp
                    // values converted to pixels.
                    val configuration = viewContext.resources.configuration;
                    val density = AppHelpers.densityOf(viewContext);
                    val dpSize: Long = DpSizes.pack(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat());
                    val pixels: Long = density.toPixelSize(dpSize);
                    // Each half of pixels holds float bits that are truncated to Int, so 1233.9f
                    // becomes 1233 before repacking width high and height low.
                    val width: Int = Float.fromBits((pixels shr 32).toInt()).toInt();
                    val pixelSize: Long = (Float.fromBits((pixels and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32);
                    return WindowSize(pixelSize, dpSize);
                }
                val dpSize: Long = AppHelpers.densityOf(view.context).toDpSize(SizeConversions.toFloatSize(0L));
                return WindowSize(0L, dpSize);
            }
            9 -> {
                val store: ManagedValuesStore = (arg as CompositionHost).owner.valuesStore as ManagedValuesStore;
                // A released store is left untouched; a second entry is reported, yet
                // onEnterComposition still runs and the flag is set again.
                if (!store.isReleased) {
                    if (store.isEntered) {
                        RuntimeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.onEnterComposition();
                    store.isEntered = true;
                }
                return Unit;
            }
            10 -> {
                val layout: PopupLayout = arg as PopupLayout;
                val coordinates = PopupLayout.l(layout);
                // True only when the popup has attached coordinates and a known content size.
                return (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null
                    && layout.popupContentSize != null;
            }
            11 -> {
                val transition: TransitionState = arg as TransitionState;
                val current = transition.currentState();
                val postExit: VisibilityPhase = VisibilityPhase.PostExit;
                // True only when both the current and the target visibility phase are PostExit.
                return current == postExit && transition.targetState.value == postExit;
            }
            // Case 12 invalidates the focus target's focus and returns Unit.
            12 -> {
                (arg as FocusTargetNode).invalidateFocus();
                return Unit;
            }
            13 -> {
                val dispatcher: PositionedDispatcher = arg as PositionedDispatcher;
                // The pending request is cleared before dispatch runs, and the trace section
                // closes in finally even if dispatch throws.
                dispatcher.pendingRequest = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return Unit;
            }
            14 -> {
                return arg;
            }
            15 -> {
                var list: List<*>;
                try {
                    // The supplier's result must be a List or a ClassCastException escapes; only
                    // SSLPeerUnverifiedException is turned into an empty list, and any other
                    // exception propagates.
                    list = (arg as () -> Any?).invoke() as List<*>;
                } catch (e: SSLPeerUnverifiedException) {
                    list = emptyList<Any?>();
                }
                return list;
            }
            // Case 16 writes Unit into the trigger's tick state and returns Unit.
            16 -> {
                (arg as InvalidationTrigger).tickState.value = Unit;
                return Unit;
            }
            17 -> {
                // Looks up the input method service through the view's context; the non-null cast
                // throws if that service is null.
                val systemService: Any? = ((arg as ImeViewHolder).view as View).context.getSystemService("input_method");
                return systemService as InputMethodManager;
            }
            else -> {
                // Any index not matched above builds a BaseInputConnection on the host's view with
                // fullEditor false.
                return BaseInputConnection((arg as InputConnectionHost).view, false);
            }
        }
    }
}
