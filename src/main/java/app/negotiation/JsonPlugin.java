/*
 * Builds a JsonFeature from a configuration block and attaches it to a client scope. a() runs the
 * block on a fresh JsonPluginConfig. If no serializer was set, it falls back to serializers found
 * through ServiceLoader, then copies the configured content types. b() pairs the feature's request
 * interceptor and a ContentTypeFilter with the transform phases. getKey() returns
 * JsonFeature.PluginKey.
 */
package app.negotiation;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import app.http.HttpRequestPipeline;
import app.http.response.HttpReceivePipelinePhases;
import io.ktor.util.pipeline.PipelinePhase;

public final class JsonPlugin implements mb.t_2 {
  @Override
  public final Object a(kotlin.jvm.functions.Function1 block) {
    final JsonPluginConfig config = new JsonPluginConfig();
    block.invoke(config);

    // A serializer set in the block takes precedence; ServiceLoader is consulted only when it is
    // null.
    JsonSerializer serializer = config.serializer;
    if (serializer == null) {
      final ServiceLoader serialization = ServiceLoader.load(JsonSerializer.class);
      za.b_2.q("load(JsonSerializer::class.java)", serialization);

      final List serializers = mf.n_2.x0(serialization);

      // With no provider on the classpath, setup stops here instead of building a feature without
      // a serializer.
      if (serializers.isEmpty()) {
        throw new IllegalStateException(
                ("Fail to find serializer. Consider to add one of the following dependencies: \n" +
                        " - ktor-client-gson\n - ktor-client-json\n" +
                        " - ktor-client-serialization").toString());
      }

      // Both compared keys are the same constant, so the first serializer found is kept.
      Iterator iterator = ((Iterable) serializers).iterator();
      Object selected;
      if (!iterator.hasNext()) {
        selected = null;
      } else {
        selected = iterator.next();
        if (iterator.hasNext()) {
          do {
            Object next = iterator.next();
            if (((Comparable) "javaClass").compareTo((Object) "javaClass") < 0) {
              selected = next;
            }
          } while (iterator.hasNext());
        }
      }
      serializer = (JsonSerializer) selected;
      za.b_2.o(serializer);
    }

    List contentTypes = mf.n_2.x0(config.contentTypes);
    return new JsonFeature(serializer, contentTypes, config.receiveMatchers);
  }

  @Override
  public final void b(Object feature1, hb.d_2 scope) {
    JsonFeature feature = (JsonFeature) feature1;
    za.b_2.r("feature", feature);
    za.b_2.r("scope", scope);

    // The request-side interceptor is paired with HttpRequestPipeline.transformPhase and the
    // ContentTypeFilter with HttpReceivePipelinePhases.transform. Both wrap the same feature.
    PipelinePhase requestPhase = HttpRequestPipeline.transformPhase;
    hb.a_2 interceptor = new hb.a_2(feature, null, 2);
    scope.v.g(requestPhase, interceptor);

    PipelinePhase responsePhase = HttpReceivePipelinePhases.transform;
    ContentTypeFilter contentTypeFilter = new ContentTypeFilter(feature);
    scope.w.g(responsePhase, contentTypeFilter);
  }

  @Override
  public final xb.a_2 getKey() {
    return JsonFeature.PluginKey;
  }
}
