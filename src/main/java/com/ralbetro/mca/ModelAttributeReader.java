/*
 * Supplies one value about the image job whose id equals key, looked up in the dispatcher's
 * imageJobs of the given LocalImageServices; kind selects what b() returns.
 */
package com.ralbetro.mca;

import java.util.Iterator;

public final class ModelAttributeReader implements app.callbacks.ValueSupplier {
    public final String key;
    public final LocalImageServices model;
    public final int kind;

    public ModelAttributeReader(LocalImageServices localImageServices, String str, int i) {
        this.kind = i;
        this.model = localImageServices;
        this.key = str;
    }

    @Override
    public final Object b() {
        // Kind 0 yields the job's spec prompt, or null when no job has this id or the job has no
        // spec; every other kind yields a Boolean.
        switch (this.kind) {
            case 0:
                ImageGenerationJobRecord next = null;
                LocalImageServices localImageServices = this.model;
                String str = this.key;
                Iterator it = localImageServices.getDispatcher().imageJobs.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next2 = it.next();
                    if (((ImageGenerationJobRecord) next2).id.equals(str)) {
                        next = (ImageGenerationJobRecord) next2;
                        break;
                    }
                }
                ImageGenerationJobRecord imageGenerationJobRecord = next;
                if (imageGenerationJobRecord == null) {
                    return null;
                }
                ImageGenerationJobSpec imageGenerationJobSpec = imageGenerationJobRecord.spec;
                if (imageGenerationJobSpec != null) {
                    return imageGenerationJobSpec.prompt;
                }
                return null;
            default:
                LocalImageServices localImageServices2 = this.model;
                String str2 = this.key;
                // A job that is not runtimeAdmission's active job gives TRUE. The active job gives
                // FALSE only if its record is found with status RUNNING, so an active id with no
                // matching record gives TRUE.
                if (!ee.l_2.e(localImageServices2.runtimeAdmission.activeJobId, str2)) {
                    return Boolean.TRUE;
                }
                ImageGenerationJobRecord next3 = null;
                for (Object t : localImageServices2.getDispatcher().imageJobs) {
                    if (((ImageGenerationJobRecord) t).id.equals(str2)) {
                        next3 = (ImageGenerationJobRecord) t;
                        break;
                    }
                }
                ImageGenerationJobRecord imageGenerationJobRecord2 = next3;
                return Boolean.valueOf(!((imageGenerationJobRecord2 != null ? imageGenerationJobRecord2.status : null) == ImageGenerationStatus.RUNNING));
        }
    }
}
