/** Stands for a7.w_2, WorkManager's ListenableWorker.Result.Failure under its R8 name (stand-in: a failed worker result). */
package a7;

public class w_2 extends z_2 {
}
