package picker

/** Intent extra keys of the file picker's result. */
object PickerKeys {
    const val SELECTED_PATHS = "paths"
}
