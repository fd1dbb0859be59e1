package com.ralbetro.mca;

/** One change applied to a StateSnapshot (StateFlowCollector hands it to its StateFlowSource). */
public interface StateUpdate {
}
