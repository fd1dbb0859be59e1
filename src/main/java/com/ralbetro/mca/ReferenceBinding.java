package com.ralbetro.mca;

/**
 * A binding that takes the chosen model id. Worked out from its one caller, ModelSwitcher.selectModel,
 * which casts the host's held reference to it and hands the model id on.
 */
public interface ReferenceBinding {
   void bind(String modelId);
}
