/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.cyvirel.ui.util

object SyncVideoToTeamDialogCallback : kotlin.jvm.functions.Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {}
}
