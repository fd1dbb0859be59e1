/** Stands for WorkManager's WorkerWrapper under the name app.work.WorkRunner (stand-in: the two members app.work.DispatchingFunction case 0 reads; the real library runs the work). */
package app.work;

public class WorkRunner {
    /** The configuration (its clock in n). */
    public Config config;
    /** The work spec being run. */
    public Object workItem;

    public WorkRunner() {
    }

    /** WorkManager's Configuration as case 0 reads it: n the clock. */
    public static class Config {
        public a7.l_2 n;
    }
}
