package com.ralbetro.mca;

/**
 * Builds the step plan of an image-to-image run (DoubleUtils.createPhaseSchedule, the only caller;
 * no other trace): the usual img2img rule, where strength picks how many of the requested steps
 * run and the run starts that far into the scheduler's timetable (order entries per step).
 */
public final class ScheduleFactory {
    private ScheduleFactory() {
    }

    public static Img2ImgSchedule create(double strength, int steps, int order) {
        if (!(strength > 0.0 && strength <= 1.0)) {
            throw new IllegalArgumentException("Image-to-image strength must be in (0, 1].");
        }
        if (steps < 1 || order < 1) {
            throw new IllegalArgumentException("Image-to-image steps and scheduler order must be positive.");
        }
        int effectiveSteps = Math.max(1, Math.min((int) (steps * strength), steps));
        int beginIndex = (steps - effectiveSteps) * order;
        return new Img2ImgSchedule(strength, effectiveSteps, beginIndex, steps * order);
    }
}
