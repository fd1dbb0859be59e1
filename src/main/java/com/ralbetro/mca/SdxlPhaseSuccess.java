package com.ralbetro.mca;

/**
 * A phase worker's outcome when the phase finished: its result. SdxlWorkerClient.tryComplete
 * completes the client's result with it; Failure is the other outcome. The phase callback binder
 * builds it under the name Success.
 */
public class SdxlPhaseSuccess extends ImageSessionBase {
    public final SdxlImagePhaseResult result;

    public SdxlPhaseSuccess(SdxlImagePhaseResult result) {
        ee.l_2.i("result", result);
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SdxlPhaseSuccess) && ee.l_2.e(this.result, ((SdxlPhaseSuccess) obj).result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(result=" + this.result + ")";
    }
}
