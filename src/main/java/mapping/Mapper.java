package mapping;

/**
 * A function of objects, which Guava's list transforms can take as it is.
 */
public interface Mapper extends com.google.common.base.Function<Object, Object> {
}
