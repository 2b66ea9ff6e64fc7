/*
 * Resolves a weather code to a drawable named icon_<code><suffix> and falls back to icon_100d.
 * getWeatherIcon always uses the suffix "d". mapIconCode rewrites the code, getIconId and
 * getResourceId look the name up among the package's drawables, and getWeatherDrawable loads the
 * result.
 */
package weather

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import com.fenretro.ship.R

object WeatherIcons {

    @JvmStatic
    fun getWeatherIcon(context: Context, weatherCode: String): Drawable {
        val weatherPostFix = "d"
        return getWeatherDrawable(context, weatherCode, weatherPostFix)
    }

    private fun mapIconCode(weatherCode: String, postFix: String): String {
        var weatherCode = weatherCode
        // An empty code is treated as 0; any other non-numeric code makes toInt throw
        // NumberFormatException.
        if (weatherCode.isEmpty()) {
            weatherCode = "0"
        }
        val code = weatherCode.toInt()
        var iconCode: String
        // 150–198、350–398、450–498 区间的编码减 50 并使用 "n" 后缀，其余使用传入的后缀
        iconCode = if ((code in 150..198) ||
            (code in 350..398) ||
            (code in 450..498)
        ) {
            "${code - 50}n"
        } else {
            "$code$postFix"
        }
        return iconCode
    }



    fun getIconId(context: Context, weather: String, defalultId: Int): Int {
        return getResourceId(context, "drawable", weather, defalultId)
    }

    fun getWeatherDrawable(context: Context, weatherCode: String, postFix: String): Drawable {
        val iconCode = mapIconCode(weatherCode, postFix)
        val iconName = "icon_$iconCode"
        val id = getIconId(context, iconName, R.drawable.icon_100d)
        return context.resources.getDrawable(id)
    }


    fun getResourceId(context: Context, type: String?, weather: String, defaultId: Int): Int {
        var id = defaultId
        try {
            val temp = context.resources.getIdentifier(
                weather, type,
                context.packageName
            )
            // getIdentifier returns 0 when no resource matches, so in that case the default id is
            // kept.
            if (temp != 0) id = temp
        } catch (e: Exception) {
            Log.e("-shy-", "获取资源失败：$weather")
        }
        return id
    }
}
