/*
 * Network-backed IDataSource that fetches configs asynchronously through ConfigFetcher and reports
 * back via ConfigCallback.
 */
package tv.athena.config.manager.data

import app.config2.ConfigFetcher

class HttpDataSource : IDataSource{
    override fun getConfigs(
        request: ConfigRequest,
        onResponse: (ConfigResponse) -> Unit,
        onError: ((Throwable?) -> Unit)?
    ) {
       ConfigFetcher.fetchConfigs(request).enqueue(ConfigCallback(onError,onResponse))
    }

    override fun updateConfigs(response: ConfigResponse) {
        // Writing is unsupported here, and any call throws.
        throw RuntimeException("Not Support operation")
    }
}
