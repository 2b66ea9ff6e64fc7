package app.reflect

/**
 * Represents the visibility of a particular Kotlin element.
 */
enum class ReflectVisibility { PUBLIC, PROTECTED, INTERNAL, PRIVATE }
