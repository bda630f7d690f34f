/*
 * Implements DataSource with one settable, nullable observable for each reading, and every one
 * starts as null.
 */
package com.galvolia.ink.template

import com.galvolia.ink.utils.ObservableValue

class DataSourceImpl : DataSource {

    override var deviceId: ObservableValue? = null
    override var nickname: ObservableValue? = null
    override var deviceModel: ObservableValue? = null
    override var azimuth: ObservableValue? = null
    override var latLng: ObservableValue? = null
    override var altitude: ObservableValue? = null
    /**
     * AddressSuggestPresenter.update dereferences this with !!, so it must be assigned before that
     * widget updates.
     */
    override var address: ObservableValue? = null
    override var weather: ObservableValue? = null
    override var speed: ObservableValue? = null
    override var decibel: ObservableValue? = null
    override var timestamp: ObservableValue? = null

}
