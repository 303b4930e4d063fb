/*
 * Declares an empty marker annotation, not visible to runtime reflection.
 */
package annotation;

public @interface NonNull {
}
