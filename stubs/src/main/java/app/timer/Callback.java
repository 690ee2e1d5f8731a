/* Stands in for the push SDK's in-app display callback (not served): only its type, held weakly. */
package app.timer;

public interface Callback {
}
