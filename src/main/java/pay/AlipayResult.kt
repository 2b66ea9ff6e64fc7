package pay

/** The map PayTask.payV2 returns. */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus: String? = rawResult["resultStatus"]
}

/** The map of an Alipay auth; its result string carries result_code=... among &-joined pairs. */
class AuthResult(rawResult: Map<String?, String?>, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult["resultStatus"]
    val resultCode: String? = rawResult["result"]?.split("&")?.firstOrNull { it.startsWith("result_code=") }
        ?.substringAfter("=")?.let { if (removeBrackets) it.removeSurrounding("\"") else it }
}
