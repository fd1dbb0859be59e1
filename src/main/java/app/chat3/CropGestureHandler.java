/*
 * Starts pointer gesture detection for an image editing surface, choosing between a pan detector
 * and a drag detector from shared Compose state. The handler keeps the Bitmap and twelve
 * MutableState holders from its constructor. It reads dragEnabled and gestureMode itself and
 * passes the other states into the callback objects each detector receives, so those callbacks
 * work on the same state the surrounding UI reads. invoke is a suspending call: a suspended result
 * from a detector is returned at once, and Unit is returned once detection ends or is skipped.
 */
package app.chat3;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.agent.ui.ScreenComposables;
import app.importer.DispatchLambda2;

import com.ralbetro.mca.ComposeLambda;

import kotlin.Unit;

import coroutines.Continuation;

import geometry.PackedSize;

import gestures.DragGestures;
import gestures.PanGestures;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pointer.PointerInputScope;

public final class CropGestureHandler implements PointerInputEventHandler {
	public final MutableState dragEnabled;
	public final MutableState offset;
	public final MutableState gestureMode;
	public final Bitmap bitmap;
	public final MutableState scale;
	public final MutableState rotation;
	public final MutableState bounds;
	public final MutableState cropRect;
	public final MutableState pivot;
	public final MutableState stageSize;
	public final MutableState imageSize;
	public final MutableState transform;
	public final MutableState selection;

	/**
	 * For example, a packed value of (1024 << 32) | 768 gives ImageEditingSize(1024, 768). That size is
	 * combined with the bitmap's own dimensions and the current ImageEditingViewportState.
	 */
	public static final ViewportTransform buildTransform(final Bitmap bitmap, final MutableState sizeState, final MutableState settingsState) {
		// the packed size keeps the width in the upper and the height in the lower 32 bits
		return ReleaseResult.compute(new ImageEditingSize((int) (((PackedSize) sizeState.getValue()).packed >> 32), (int) (((PackedSize) sizeState.getValue()).packed & 0xFFFFFFFFL)), bitmap.getWidth(), bitmap.getHeight(), (ImageEditingViewportState) settingsState.getValue());
	}

	/**
	 * Detection runs only while dragEnabled holds false and offset's packed value is nonzero; in
	 * every other case the method returns Unit without starting any detector.
	 */
	@Override
	public final Object invoke(final PointerInputScope scope, final Continuation continuation) {
		if (!((Boolean) this.dragEnabled.getValue())) {
			final State offset = this.offset;
			if (!PackedSize.isEqual(((PackedSize) offset.getValue()).packed, 0L)) {
				final ImageEditingMode editMode = (ImageEditingMode) this.gestureMode.getValue();
				final ImageEditingMode panMode = ImageEditingMode.PAN;
				final MutableState scale = this.scale;
				final Bitmap bitmap = this.bitmap;
				// PAN mode hands bitmap, offset, scale and rotation to the pan detector; every
				// other ImageEditingMode value goes to the drag detector, which never receives
				// rotation.
				if (editMode == panMode) {
					final Object result = PanGestures.detect(scope, new ComposeLambda(bitmap, offset, scale, this.rotation, 1), continuation);
					// COROUTINE_SUSPENDED has to be returned unchanged so the coroutine can resume
					// here later; returning Unit instead would report detection as finished while
					// it is still suspended.
					if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
						return result;
					}
				}
				else {
					final MutableState pivot = this.pivot;
					final MutableState selection = this.selection;
					// All four callback objects given to the drag detector share pivot, and
					// selection, offset and scale each reach two of them, so a change made by one
					// callback is seen by the others.
					final Object result = DragGestures.detect(scope, new DispatchLambda2(bitmap, offset, scale, this.bounds, this.cropRect, pivot, 6), new ResetStateAction2(pivot, this.stageSize, this.imageSize, this.transform, selection, 2), new EditorStateAction(18, pivot), new ScreenComposables(pivot, (Object) bitmap, (Object) selection, (Object) offset, (State) scale, 11), continuation);
					if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
						return result;
					}
				}
			}
		}
		return Unit.INSTANCE;
	}

	/**
	 * Each reference is stored as given and never replaced; the handler itself only reads the
	 * states.
	 */
	public CropGestureHandler(final MutableState dragEnabled, final MutableState offset, final MutableState gestureMode, final Bitmap bitmap, final MutableState scale, final MutableState rotation, final MutableState bounds, final MutableState cropRect, final MutableState pivot, final MutableState stageSize, final MutableState imageSize, final MutableState transform, final MutableState selection) {
		this.dragEnabled = dragEnabled;
		this.offset = offset;
		this.gestureMode = gestureMode;
		this.bitmap = bitmap;
		this.scale = scale;
		this.rotation = rotation;
		this.bounds = bounds;
		this.cropRect = cropRect;
		this.pivot = pivot;
		this.stageSize = stageSize;
		this.imageSize = imageSize;
		this.transform = transform;
		this.selection = selection;
	}
}
