/*
 * Pairs a StringListSignalProvider with an ArrayList of strings. Both are stored as given, with no
 * copying.
 */
package isaac.dev.coderph.util;

import java.util.ArrayList;

public final class StringListSignal {
    public final StringListSignalProvider provider;
    public final ArrayList<String> list;

    public StringListSignal(StringListSignalProvider provider, ArrayList<String> list) {
        this.provider = provider;
        this.list = list;
    }
}
