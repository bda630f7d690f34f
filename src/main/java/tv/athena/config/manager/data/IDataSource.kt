package tv.athena.config.manager.data

/**
 * @Desc Abstraction Api Interface which defines how to obtain APP Config
 */
interface IDataSource{
        /**
         * onError may be null, and it may receive a null Throwable.
         */
        fun getConfigs(request:ConfigRequest, onResponse: (ConfigResponse) -> Unit,onError:((Throwable?)->Unit)?)
        /**
         * This is optional. HttpDataSource throws.
         */
        fun updateConfigs(response:ConfigResponse)
}
