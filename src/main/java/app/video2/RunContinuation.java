/*
 * Continuation object for VideoGenerator.runInWorker. Its public fields hold that method's working
 * values, such as the model and output files, plan, results, worker connection and service, flags
 * and timestamps.
 */
package app.video2;

import app.callbacks.QuaternaryFunction;
import app.execution.ExecutionPlan;
import com.ralbetro.mca.IImageTaskService;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public final class RunContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public File modelFile;
    public File outputFile;
    public List items;
    public ExecutionPlan plan;
    public List results;
    public JSONObject json;
    public String message;
    public fh.n_2 events;
    public QuaternaryFunction runState;
    public VideoWorkerConnection connection;
    public IImageTaskService service;
    public boolean modelReady;
    public boolean outputReady;
    public boolean started;
    public long startMillis;
    public long lastMillis;
    public long endMillis;
    public final VideoGenerator runner;

    public RunContinuation(VideoGenerator videoGenerator, ud.c_2 continuation) {
        super(continuation);
        this.runner = videoGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume, the incoming value goes to result and the top bit of label is set (label 2
        // becomes 0x80000002). Then runInWorker is entered again with null arguments and this
        // continuation.
        this.label |= 0x80000000;
        return this.runner.runInWorker(null, null, this);
    }
}
