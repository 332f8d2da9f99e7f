/*
 * Declares a marker annotation for classes and functions, kept in compiled output but invisible to
 * reflection.
 */
package co.quaneno.android.core.internal

object Annotations {
    @Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.BINARY)
    annotation class Internal
}
