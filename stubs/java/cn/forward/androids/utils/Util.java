// Stand-in for cn.forward.androids.utils.Util of the "androids" utility library (not served): closes a stream
// without throwing.
package cn.forward.androids.utils;

import java.io.Closeable;
import java.io.IOException;

public class Util {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
