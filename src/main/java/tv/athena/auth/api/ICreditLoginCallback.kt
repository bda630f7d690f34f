package tv.athena.auth.api

/** Result of a sign-in with a stored credit. */
interface ICreditLoginCallback : IBaseCallback
