/** Stands for Compose's RememberManager under the name com.ralbetro.mca.ChangeCallbacks (stand-in: types only). */
package com.ralbetro.mca

interface ChangeCallbacks
