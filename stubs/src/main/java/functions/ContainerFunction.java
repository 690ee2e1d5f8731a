// Stand-in: a function type of an unserved library that app/callbacks/ValueFunction implements;
// only the member it implements.
package functions;

import androidx.appcompat.widget.r4_2;

public interface ContainerFunction {
    Object apply(r4_2 param);
}
