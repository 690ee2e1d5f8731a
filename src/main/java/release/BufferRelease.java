package release;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The block that takes an external ByteBuffer back once its view is recycled, under the name the code uses. */
public interface BufferRelease extends Function1<ByteBuffer, Unit> {
}
