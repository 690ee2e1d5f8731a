package hg;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.core.view.ViewGroupKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Kotlin library functions under the names the code calls; each forwards to the served one.
 */
public final class d0_2 {
    private d0_2() {
    }

    /** ViewGroup.get(index): the child at index, or IndexOutOfBoundsException. */
    public static View D(ViewGroup group, int index) {
        return ViewGroupKt.get(group, index);
    }

    /** List.indexOf(element): -1 when absent. */
    public static <T> int P(T element, List<? extends T> list) {
        return list.indexOf(element);
    }

    /** probeCoroutineSuspended(continuation), called when a suspend call suspends. */
    public static void l0(Continuation<?> continuation) {
        DebugProbesKt.probeCoroutineSuspended(continuation);
    }

    /**
     * buildSerialDescriptor(serialName, kind, typeParameters, builder): a public function of
     * kotlinx.serialization that it marks InternalSerializationApi.
     */
    public static SerialDescriptor p(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, kotlin.Unit> builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
