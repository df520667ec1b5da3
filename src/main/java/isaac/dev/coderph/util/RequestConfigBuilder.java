/*
 * Mutable fields that RequestConfig's constructor reads.
 */
package isaac.dev.coderph.util;

import java.util.ArrayList;

public final class RequestConfigBuilder {
    public Object baseConfig;
    public RequestSpec requestSpec;
    public ArrayList<String> stringList;
}
