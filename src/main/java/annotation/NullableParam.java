package annotation;

/**
 * Nullness marker: the annotated element may be null. Read by no code at run time.
 */
public @interface NullableParam {
}
