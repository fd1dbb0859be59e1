/** Stands for WorkManager's ExistingWorkPolicy and OneTimeWorkRequest under the short names a7.o_2 / a7.e0_2 (the real classes). */
package a7

typealias o_2 = androidx.work.ExistingWorkPolicy
typealias e0_2 = androidx.work.OneTimeWorkRequest
