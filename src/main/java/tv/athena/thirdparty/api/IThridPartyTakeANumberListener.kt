package tv.athena.thirdparty.api

/** Listener of a provider's one-tap phone number; no provider here offers one. */
interface IThridPartyTakeANumberListener
