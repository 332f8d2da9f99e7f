package co.quaneno.android.core.internal.utils

/**
 * Public is kept at runtime and visible through reflection. Developer is source-only and absent
 * from compiled output.
 */
object Annotations {
    /**
     * Marks classes, functions or properties whose visibility was widened so other
     * classes or tests inside the SDK can access them directly.
     * @suppress
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER)
    annotation class Public

    /**
     * Marks classes or functions that are public so that developers using
     * the SDK can call or access them directly.
     * @suppress
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
    annotation class Developer
}
