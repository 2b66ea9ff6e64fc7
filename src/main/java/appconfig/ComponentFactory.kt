package appconfig

/**
 * The app's config: the backend's address, the names and key of the signed request parameters,
 * and the installed version with the chat account's password.
 */
class ComponentFactory(
    private val baseUrl: String,
    private val publicKey: String,
    private val publicKeyName: String,
    private val keyName: String,
    val userInfo: UserInfo?
) {
    val netConfig: NetConfig = NetConfig(baseUrl)

    fun baseUrl(): String = baseUrl

    fun publicKey(): String = publicKey

    fun publicKeyName(): String = publicKeyName

    fun keyName(): String = keyName

    class NetConfig(val baseUrl: String) {
        // The H5 pages are served by the same backend.
        val h5Url: String get() = baseUrl
    }

    class UserInfo(val version: Int, val password: String)
}
