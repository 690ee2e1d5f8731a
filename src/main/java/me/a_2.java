package me;

/**
 * A no-argument action, the name under which the code implements run().
 */
public interface a_2 {
    void run() throws Exception;
}
