package app.annotation;

/**
 * Nullness marker: the annotated element is never null. Read by no code at run time.
 */
public @interface NonNull2 {
}
