package push

/** The last push alias asked for, and the sequence it was asked under, for a retry. */
object PushAlias {
    var sequence = 0
    var alias: String? = null
}
