/** Stands for a7.z_2, WorkManager's ListenableWorker.Result under its R8 name (stand-in: the base of a worker's result; a7.w_2 is its failure). */
package a7;

public class z_2 {
}
