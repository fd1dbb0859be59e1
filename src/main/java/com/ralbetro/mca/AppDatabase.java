package com.ralbetro.mca;

/**
 * McaServiceHub (the video run store's holder) under the name ContentLambda2 kind 21 reads
 * AppServiceContainer.database by; runTask runs one store job on the IO dispatcher and waits for it
 * (= McaServiceHub.runOnIo).
 */
public interface AppDatabase {
    static Object runTask(kotlin.jvm.functions.Function0<?> task) {
        return McaServiceHub.runOnIo(task);
    }
}
