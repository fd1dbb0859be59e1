/* The description of one job a jobs.JobRunner runs (MultiStepContinuation case 26); no member is read. */
package jobspecs

interface JobSpec
