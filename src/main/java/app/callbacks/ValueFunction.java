/*
 * A ContainerFunction that ignores its argument and returns the value given at construction, so
 * every call yields the same object.
 */
package app.callbacks;

import androidx.appcompat.widget.r4_2;

import functions.ContainerFunction;

public final class ValueFunction implements ContainerFunction {
  public final Object value;
  // the int argument is not used
  public ValueFunction(int i, Object value) { this.value = value; }
  public ValueFunction(Object value) { this.value = value; }
  @Override public Object apply(r4_2 param) { return value; }
}
