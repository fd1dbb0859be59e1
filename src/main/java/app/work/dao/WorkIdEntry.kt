/* A work row as WorkManager's DAO reads it with its id and state (WorkSpec.WorkInfoPojo: id, state, output, tags ... and toWorkInfo). */
package app.work.dao

typealias WorkIdEntry = androidx.work.impl.model.WorkSpec.WorkInfoPojo
