package z;

import androidx.core.content.FileProvider;

/**
 * AndroidX's FileProvider under the name the code extends.
 */
public class l_2 extends FileProvider {
}
