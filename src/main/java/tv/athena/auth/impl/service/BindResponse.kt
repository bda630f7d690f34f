/*
 * Empty marker passed to onBindSuccess, carrying no data from the channel.
 */
package tv.athena.auth.impl.service

class BindResponse
