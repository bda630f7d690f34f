/*
 * Distinguishes two token kinds: new UDB token and third-party user token.
 */
package tv.athena.auth.impl.service

enum class AuthServiceTokenType {
    TYPE_NEW_UDB_TOKEN,
    TYPE_THIRD_USER_TOKEN
}
