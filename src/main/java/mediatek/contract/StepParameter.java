package mediatek.contract;

/** One per-step input of the sampling graph: a modulation row set (ModulationParameter, FinalModulation) or a rope half (RopeHalfParameter). */
public interface StepParameter {
}
