package diagnostics;

/**
 * The measurement series a model load keeps while it runs (the saved frame
 * com.ralbetro.mca.LoadModelContinuation of ModelLoadController.load holds one in its measurements
 * field). Nothing in the tree builds or reads one beyond that frame field, so it has no members.
 */
public final class MeasurementSeries {
    private MeasurementSeries() {
    }
}
