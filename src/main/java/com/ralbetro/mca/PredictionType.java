package com.ralbetro.mca;

/** What a diffusion model predicts at each step. */
public enum PredictionType {
    EPSILON("epsilon"),
    V_PREDICTION("v_prediction"),
    FLOW("flow");


    public final String value;

    PredictionType(String value) {
        this.value = value;
    }
}
