package com.ralbetro.mca;

/** Extra image tasks a model can run. */
public enum TaskType {
    ULTRAFIX("ultrafix");

    public static final kotlin.enums.EnumEntries<TaskType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String id;

    TaskType(String id) {
        this.id = id;
    }
}
