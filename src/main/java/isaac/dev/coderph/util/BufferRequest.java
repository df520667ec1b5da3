/*
 * Mutable holder for one codec input-buffer submission: buffer index, byte count, timestamp in
 * microseconds, flags and optional crypto info.
 */
package isaac.dev.coderph.util;

import android.media.MediaCodec;

/** Pooled, so the fields are rewritten on reuse. */
public final class BufferRequest {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public MediaCodec.CryptoInfo cryptoInfo;
}
