/*
 * Turns a decode response into the entity chosen by LocationFactory.findFirstValid, substituting
 * an empty entity when that lookup yields null, so callers never receive null.
 */
package com.ai.marki.location

import com.ai.marki.location.bean.DecodeLocationEntity
import com.ai.marki.location.bean.DecodeLocationRsp

object IPLocationEntityMapper : (DecodeLocationRsp) -> DecodeLocationEntity {

    override fun invoke(rsp: DecodeLocationRsp): DecodeLocationEntity {

        return LocationFactory.findFirstValid(rsp.data?.locations)
?: DecodeLocationEntity()

    }
}
