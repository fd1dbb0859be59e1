/** Stands for the Thread subclass Kotlin's thread { } builder makes (kotlin.concurrent.ThreadsKt), under an R8-merged name: run() invokes the block. */
package org.mozilla.gecko.util;

public class d_2 extends Thread {
    private final kotlin.jvm.functions.Function0<?> block;

    public d_2(kotlin.jvm.functions.Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        this.block.invoke();
    }
}
