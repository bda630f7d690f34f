package tv.athena.http.api

import tv.athena.core.axis.AxisProvider
import tv.athena.http.HttpService

class `IHttpService$$AxisBinder` : AxisProvider<IHttpService> {
    /**
     * Ignores the requested class and returns a new HttpService on every call.
     */
    override fun buildAxisPoint(c: Class<IHttpService>): IHttpService {
        return HttpService()
    }
}
