package mediatek.contract;

/** One per-step input of the sampling graph: a modulation row set (Modulation2, FinalModulation) or a rope half (RopeHalf2). */
public interface StepParameter {
}
