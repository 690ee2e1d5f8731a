package me;

/**
 * A test on one value, the name under which the code implements test(Object).
 */
public interface d_2 {
    boolean test(Object value) throws Exception;
}
