package appconfig

/**
 * What the Application gives the base layer: the one config object.
 */
interface AppConfig {
    fun config(): ComponentFactory?
}
