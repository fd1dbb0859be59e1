/*
 * Performs one of three measure-and-place routines chosen by `kind`. Each returns a layout from
 * the measure scope with an empty alignment-line map. Kind 0 takes the maximum constraints and
 * defers placement to an action built from the children and this policy. Kind 1 lays out a slider
 * from a thumb child and a track child found by layout id, reading and writing the captured track
 * state. Any other kind measures an optional child tagged "text" and sizes a row to a minimum
 * height. A missing required child makes the slider and text routines throw.
 */
package app.ui;

import java.util.List;

import app.animation.TextPlacement;
import app.animation.ItemDimens;
import app.animation.SliderPart;
import app.animation.SliderPlacement;
import app.animation.SliderLines;
import app.animation.TrackState;

import app.runtime3.Orientation;

import app.task.EmptyMap;
import app.task.SetFactory;

import app.text.TextJoinKt;

import app.callbacks.BinaryFunction;

import app.importer.ActionFunction;

// Shared measure policy; {@code kind} selects the layout performed on the captured value.
public final class ContentMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    /**
     * Selects the branch of `measure` and is fixed at construction.
     */
    public final int kind;
    /**
     * Kind 1 casts this to TrackState, and the default branch only tests it for null as a
     * BinaryFunction; kind 0 never reads it directly.
     */
    public final Object captured;

    public ContentMeasurePolicy(Object o, int i) {
        this.kind = i;
        this.captured = o;
    }

    @Override
    public final app.layout.MeasureResult measure(app.layout.MeasureScope scope, List list, long l) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 sizes to the constraints' maxima regardless of the children.
                    int width = app.constraints.Bounds.maxWidth(l);
                    int height = app.constraints.Bounds.maxHeight(l);
                    ActionFunction fn = new ActionFunction(10, list, this);
                    return scope.layout(width, height, EmptyMap.INSTANCE, fn);
                }
            case 1:
                {
                    // The slider needs a thumb first, then a track; the state supplies step count,
                    // tick fractions and orientation.
                    TrackState state = (TrackState) this.captured;
                    int trackSize = state.steps;
                    float[] weights = state.tickFractions;
                    Orientation orientation = state.orientation;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        app.layout.Measurable item = (app.layout.Measurable) list.get(i);
                        if (app.layout.LayoutIds.layoutId(item) == SliderPart.THUMB) {
                            // The thumb is measured with the unchanged incoming constraints, and
                            // its size then shrinks the track's constraints along the main axis.
                            app.layout.Placeable thumb = item.measure(l);
                            int size1 = list.size();
                            for (int i1 = 0; i1 < size1; i1++) {
                                app.layout.Measurable trackItem = (app.layout.Measurable) list.get(i1);
                                if (app.layout.LayoutIds.layoutId(trackItem) == SliderPart.TRACK) {
                                    Orientation vertical = Orientation.Vertical;
                                    int fillFlag = 1;
                                    int pad;
                                    app.layout.Placeable trackPlaceable;
                                    if (orientation == vertical) {
                                        int offsetY = -thumb.height;
                                        pad = 0;
                                        trackPlaceable = trackItem.measure(app.constraints.Bounds.copy(app.constraints.BoundsOps.offset(l, 0, offsetY, 1), 0, 0, 0, 0, 14));
                                    } else {
                                        pad = 0;
                                        trackPlaceable = trackItem.measure(app.constraints.Bounds.copy(app.constraints.BoundsOps.offset(l, -thumb.width, 0, 2), 0, 0, 0, 0, 11));
                                    }
                                    // Holds one thumb coordinate for the placement: the main-axis
                                    // position when vertical, the cross-axis centering offset when
                                    // horizontal.
                                    app.lang.IntRef ref = new app.lang.IntRef(0);
                                    float fraction = state.fraction();
                                    // Ends of the tick range are not inset by the track padding.
                                    if (!app.lang.Intrinsics.areEqual(fraction, SetFactory.firstOrNull(weights)) && !app.lang.Intrinsics.areEqual(fraction, SetFactory.lastOrNull(weights))) {
                                        // A zero here means the fraction lies strictly inside the
                                        // tick range, so the padded formula below can apply.
                                        fillFlag = 0;
                                    }
                                    // A missing track inset line (Integer.MIN_VALUE) leaves the
                                    // padding at zero.
                                    int baseline = trackPlaceable.get(SliderLines.trackInset);
                                    if (baseline != Integer.MIN_VALUE) {
                                        pad = baseline;
                                    }
                                    int maxExtent;
                                    int sumExtent;
                                    int thumbOffset;
                                    int trackOffset;
                                    int trackPos;
                                    if (orientation == vertical) {
                                        // Vertical: width is the wider of track and thumb, and
                                        // height is thumb height plus track height.
                                        maxExtent = Math.max(trackPlaceable.width, thumb.width);
                                        int thumbSpace = thumb.height;
                                        int trackSpace = trackPlaceable.height;
                                        sumExtent = thumbSpace + trackSpace;
                                        thumbOffset = (maxExtent - trackPlaceable.width) / 2;
                                        trackOffset = thumbSpace / 2;
                                        trackPos = (maxExtent - thumb.width) / 2;
                                        // Example: trackSpace 200, pad 10, fraction 0.25 with
                                        // steps and an interior fraction gives round(180 × 0.25) +
                                        // 10 = 55; otherwise it gives round(200 × 0.25) = 50.
                                        ref.value = trackSize > 0 && fillFlag == 0 ? app.math.MathUtils.roundToInt((trackSpace - pad * 2) * fraction) + pad : app.math.MathUtils.roundToInt(trackSpace * fraction);
                                    } else {
                                        // Horizontal: width is thumb width plus track width,
                                        // height is the taller of the two, and the track starts
                                        // half a thumb in.
                                        maxExtent = thumb.width + trackPlaceable.width;
                                        sumExtent = Math.max(trackPlaceable.height, thumb.height);
                                        thumbOffset = thumb.width / 2;
                                        trackOffset = (sumExtent - trackPlaceable.height) / 2;
                                        trackPos = trackSize > 0 && fillFlag == 0 ? app.math.MathUtils.roundToInt((trackPlaceable.width - pad * 2) * fraction) + pad
                                                : app.math.MathUtils.roundToInt(trackPlaceable.width * fraction);
                                        ref.value = (sumExtent - thumb.height) / 2;
                                    }
                                    // The computed size is written back into the track state on
                                    // every measure pass.
                                    state.widthState.setIntValue(maxExtent);
                                    state.heightState.setIntValue(sumExtent);
                                    SliderPlacement placement = new SliderPlacement(trackPlaceable, thumbOffset, trackOffset, thumb, trackPos, ref);
                                    return scope.layout(maxExtent, sumExtent, EmptyMap.INSTANCE, placement);
                                }
                            }
                            // Reached when a thumb exists but no child is tagged as the track.
                            TextJoinKt.throwNoSuchElement("Collection contains no element matching the predicate.");
                            throw new androidx.media3.exoplayer.q0(5);
                        }
                    }
                    // Reached when no child is tagged as the thumb, before any track lookup.
                    TextJoinKt.throwNoSuchElement("Collection contains no element matching the predicate.");
                    throw new androidx.media3.exoplayer.q0(5);
                }
            default:
                {
                    app.layout.Placeable textPlaceable;
                    // The text child is looked up only when a BinaryFunction is captured. A null
                    // capture gives no text, so width becomes zero and height falls to the
                    // minimum.
                    if ((BinaryFunction) this.captured != null) {
                        int size = list.size();
                        int index = 0;
                        while (true) {
                            if (index >= size) {
                                // A non-null capture with no child tagged "text" throws here.
                                TextJoinKt.throwNoSuchElement("Collection contains no element matching the predicate.");
                                throw new androidx.media3.exoplayer.q0(5);
                            }
                            app.layout.Measurable item = (app.layout.Measurable) list.get(index);
                            if (app.lang.Intrinsics.areEqual(app.layout.LayoutIds.layoutId(item), "text")) {
                                textPlaceable = item.measure(app.constraints.Bounds.copy(l, 0, 0, 0, 0, 11));
                                break;
                            }
                            index++;
                        }
                    } else {
                        textPlaceable = null;
                    }
                    // Width is the text width, or zero without text.
                    int maxWidth = Math.max(textPlaceable != null ? textPlaceable.width : 0, 0);
                    int topPadding = scope.roundToPx(ItemDimens.minHeight);
                    int contentTop = 0 + (textPlaceable != null ? textPlaceable.height : 0);
                    // Example values: a minimum of 48px, padding of 16px and text of 20px give
                    // max(48, 36) = 48, while text of 40px gives 56.
                    int maxHeight = Math.max(topPadding, scope.toPxRounded(ItemDimens.verticalPadding) + contentTop);
                    // Baselines are read only when text exists, and are passed as null otherwise.
                    Integer firstBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.get(app.layout.AlignmentLines.FirstBaseline)) : null;
                    Integer secondBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.get(app.layout.AlignmentLines.LastBaseline)) : null;
                    TextPlacement placement = new TextPlacement(textPlaceable, null, scope, maxWidth, maxHeight, firstBaseline, secondBaseline);
                    return scope.layout(maxWidth, maxHeight, EmptyMap.INSTANCE, placement);
                }
        }
    }
}
