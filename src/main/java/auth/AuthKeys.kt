/*
 * Shared string constants: a missing-refresh-token message and two native-auth keys.
 */
package auth

object AuthKeys {
    const val noRefreshTokenMessage = "No Refresh Token Found"
    const val nativeAuthLlsHandlerKey = "native_auth_lls_handler"
    const val nativeAuthLlsSuccessKey = "native_auth_lls_success"
}
