package tasks;

/**
 * The receiver of com.ralbetro.mca.TwoArgFunctionReference's default kind, a bound suspend function
 * (block, continuation): a source that runs a suspend block its own way and gives the block's
 * result (SharedHelpers.runSuspending hands the block to it). Worked out from that one caller; no
 * construction in the tree binds a TaskSource yet, so nothing implements it.
 */
public interface TaskSource {
    Object runSuspending(de.k_2 block, sd.d_2 continuation);
}
