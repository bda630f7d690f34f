/*
 * Request for a settings page; onReturn returns the request, so a return action can be chained
 * before start.
 */
package tv.athena.util.permissions.setting

import tv.athena.util.permissions.helper.Action

interface ISettingRequest {
    fun start()
    fun onReturn(returnAction: Action<Unit>): ISettingRequest
}
