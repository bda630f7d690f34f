/*
 * REST response carrying a location, an often-used flag and nullable lastId.
 */
package com.ai.marki.location.api.bean

import com.ai.marki.common.api.bean.BasicRestResponse

class HandleLocationResult : BasicRestResponse() {

    var isAddOften = false
    var location: Location? = null
    var lastId: Long? = null
}
