package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The upscale part of the main UI state as TuningJobCoordinator holds it (its preferences;
 * UpscaleImageCoroutine reads the current job from it and commits through it): a slice store
 * (EventBus) over ImageUpscaleFields (app.chat4.ModelFactory kind 30 reads that part), whose state
 * reads the part typed.
 */
public class AppPreferences extends EventBus {
    /** The part as ImageUpscaleFields (it hides UiStore's untyped view of the same part). */
    public final UpscaleState state;

    public AppPreferences(MainStore delegate, Function1 reader, Function2 writer) {
        super(delegate, reader, writer);
        this.state = new UpscaleState(((UiStore) this).state);
    }

    /** The current upscale part. */
    public static final class UpscaleState {
        public final ProducerState part;

        public UpscaleState(ProducerState part) {
            this.part = part;
        }

        public final ImageUpscaleFields getValue() {
            return (ImageUpscaleFields) this.part.value();
        }
    }
}
