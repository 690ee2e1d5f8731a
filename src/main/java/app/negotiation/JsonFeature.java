/*
 * Holds a JSON serializer together with the content types it sends and the matchers it uses to
 * accept responses. JsonPlugin builds this object and registers it on a client scope.
 * matchesContentType first compares the given type against each entry of contentTypes, and only if
 * none matches does it fall back to the receive matchers.
 */
package app.negotiation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.net.encoding.h_2;

public final class JsonFeature {
  public static final JsonPlugin Plugin = new JsonPlugin();

  /**
   * JsonPlugin.getKey returns this key, built from the name "Json".
   */
  public static final xb.a_2 PluginKey = new xb.a_2("Json");
  public final JsonSerializer serializer;
  public final List contentTypes;
  public final List receiveContentTypeMatchers;

  public JsonFeature(JsonSerializer serializer, List contentTypes, ArrayList receiveContentTypeMatchers) {
    za.b_2.r("receiveContentTypeMatchers", receiveContentTypeMatchers);
    this.serializer = serializer;
    this.contentTypes = contentTypes;
    this.receiveContentTypeMatchers = receiveContentTypeMatchers;
  }

  public final boolean matchesContentType(h_2 contentType) {
    Iterable contentTypes = (Iterable) this.contentTypes;
    boolean someContentTypeMatches = false;
    // An empty collection is skipped without iterating, while an iterable that is not a Collection
    // is always iterated.
    if (!(contentTypes instanceof Collection) || !((Collection) contentTypes).isEmpty()) {
      Iterator it = contentTypes.iterator();
      while (it.hasNext()) {
        if (contentType.b((h_2) it.next())) {
          someContentTypeMatches = true;
          break;
        }
      }
    }
    if (someContentTypeMatches) {
      return true;
    }
    // Reached only when no configured content type matched. With an empty matcher list the method
    // returns false.
    Iterable matchers = (Iterable) this.receiveContentTypeMatchers;
    boolean someReceiveMatcherMatches = false;
    if (!(matchers instanceof Collection) || !((Collection) matchers).isEmpty()) {
      Iterator it2 = matchers.iterator();
      while (it2.hasNext()) {
        // Each matcher accepts JSON itself and any application/...+json type, ignoring parameters.
        it2.next();
        if (ub.e_2.a.b(contentType)) {
          someReceiveMatcherMatches = true;
          break;
        }
        // Only c and d are carried into the copy, so its string form holds nothing from b.
        String withoutParameters = (contentType.b.isEmpty() ? contentType : new h_2(contentType.c, contentType.d)).toString();
        if (eg.l_2.i0(withoutParameters, "application/", false) && eg.l_2.J(withoutParameters, "+json")) {
          someReceiveMatcherMatches = true;
          break;
        }
      }
    }
    return someReceiveMatcherMatches;
  }
}
