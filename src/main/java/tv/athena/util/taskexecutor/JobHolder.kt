/*
 * Mutable holder for a coroutine Job, which may be empty, set at construction, or replaced later.
 */
package tv.athena.util.taskexecutor

import kotlinx.coroutines.Job

class JobHolder {

    var job: Job? = null

    constructor()

    constructor(job: Job?) {
        this.job = job
    }
}
