package com.ralbetro.mca;

import android.content.Context;

/** McaRoomDatabase's companion under the name the agent services give it: obtain is getInstance. */
public final class DatabaseProvider extends ExecutionStageBase {

    public final McaRoomDatabase obtain(Context context) {
        return McaRoomDatabase.getInstance(context);
    }
}
