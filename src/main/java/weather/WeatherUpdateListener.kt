/*
 * A callback interface that receives an updated weather code as an integer.
 */
package weather

interface WeatherUpdateListener {
    fun update(weatherCode: Int)
}
