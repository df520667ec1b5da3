package isaac.dev.coderph.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HashUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
