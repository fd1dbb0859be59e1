package com.ralbetro.mca;

/** How sampler timesteps are spaced. */
public enum TimestepSpacing {
    LEADING("leading"),
    LINSPACE("linspace"),
    TRAILING("trailing");


    public final String value;

    TimestepSpacing(String value) {
        this.value = value;
    }
}
