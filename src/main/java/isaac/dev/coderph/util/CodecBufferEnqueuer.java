/*
 * Holds the state for queueing input buffers into one MediaCodec: a lock and a BufferRequest pool
 * shared by all instances, a slot for a pending RuntimeException, and a condition variable for
 * flushes.
 */
package isaac.dev.coderph.util;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecBufferEnqueuer {
    public static final Object CODEC_LOCK = new Object();
    /**
     * Static, so every enqueuer shares this pool; ArrayDeque has no locking of its own, so access
     * needs CODEC_LOCK or another guard.
     */
    public static final ArrayDeque<BufferRequest> PARAMS_POOL = new ArrayDeque<>();
    public final MediaCodec codec;
    public final AtomicReference<RuntimeException> pendingError = new AtomicReference<>();
    public final ConditionVariable flushCondition = new ConditionVariable();

    public CodecBufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }
}
