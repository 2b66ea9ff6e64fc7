package annotations

/** Marks a class as a reply model of the backend. */
@Target(AnnotationTarget.CLASS)
annotation class ModelAnnotation
