package tv.athena.auth.api

/**
 * The sign-in service found through Axis; its one member hands out the sign-in configuration.
 */
interface IAuthService {
    fun config(): IAuthConfig
}
