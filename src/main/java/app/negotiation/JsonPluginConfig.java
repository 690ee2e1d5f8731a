package app.negotiation;

import java.util.ArrayList;

import app.net.encoding.h_2;

/**
 * Settings filled in by the caller's block before JsonPlugin builds the feature. Both lists stay
 * mutable.
 */
public final class JsonPluginConfig {
  public JsonSerializer serializer;
  /**
   * Content types the feature handles.
   */
  public final ArrayList contentTypes;
  /**
   * Content-type matchers for the responses the feature handles.
   */
  public final ArrayList receiveMatchers;

  /**
   * Starts with one content type and one JSON receive matcher. The block may add to either list or
   * clear it.
   */
  public JsonPluginConfig() {
    contentTypes = za.b_2.I(new h_2[]{ub.e_2.a});
    receiveMatchers = za.b_2.I(new JsonReceiveMatcher[]{new JsonReceiveMatcher()});
  }
}
