/*
 * Immutable snapshot of a RequestConfigBuilder's three fields. The list is shared by reference, so
 * edits to the builder's list show through.
 */
package isaac.dev.coderph.util;

import java.util.ArrayList;

public final class RequestConfig {
    public final Object baseConfig;
    public final RequestSpec requestSpec;
    public final ArrayList<String> stringList;

    public RequestConfig(RequestConfigBuilder builder) {
        this.baseConfig = builder.baseConfig;
        this.requestSpec = builder.requestSpec;
        this.stringList = builder.stringList;
    }
}
