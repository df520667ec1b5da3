/*
 * An IInterface that adds no methods of its own.
 */
package isaac.dev.coderph.util;

import android.os.IInterface;

public interface MeasurementManager extends IInterface {
}
