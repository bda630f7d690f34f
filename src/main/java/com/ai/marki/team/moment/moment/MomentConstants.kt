/*
 * Holder class whose companion object declares no members.
 */
package com.ai.marki.team.moment.moment

class MomentConstants {

    companion object {
    }
}
