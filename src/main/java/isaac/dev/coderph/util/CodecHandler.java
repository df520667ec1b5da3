/*
 * Performs codec input submissions on the given looper's thread, driven by the message code. Code
 * 0 queues a plain input buffer. Code 1 queues a secure one while holding the shared codec lock.
 * Code 2 opens the enqueuer's flush condition so a waiter can continue. Any other code records an
 * IllegalStateException holding that code. Codec failures are stored in the enqueuer's pending
 * error rather than thrown, and requests from codes 0 and 1 go back to the shared pool.
 */
package isaac.dev.coderph.util;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;

public final class CodecHandler extends Handler {
    public final CodecBufferEnqueuer enqueuer;

    public CodecHandler(CodecBufferEnqueuer enqueuer, Looper looper) {
        super(looper);
        this.enqueuer = enqueuer;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        CodecBufferEnqueuer enqueuer = this.enqueuer;
        int what = message.what;
        BufferRequest request = null;
        if (what == 0) {
            request = (BufferRequest) message.obj;
            int index = request.index;
            int size = request.size;
            long presentationTimeUs = request.presentationTimeUs;
            int flags = request.flags;
            try {
                // Data always starts at offset 0, so size is the byte count from the buffer's
                // start.
                enqueuer.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                // Stored rather than thrown, so handleMessage returns normally on the looper
                // thread.
                enqueuer.pendingError.set(e);
            }
        } else if (what == 1) {
            request = (BufferRequest) message.obj;
            int index = request.index;
            MediaCodec.CryptoInfo cryptoInfo = request.cryptoInfo;
            long presentationTimeUs = request.presentationTimeUs;
            int flags = request.flags;
            try {
                // Secure submissions are serialized with any other code that holds CODEC_LOCK.
                synchronized (CodecBufferEnqueuer.CODEC_LOCK) {
                    enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                }
            } catch (RuntimeException e) {
                enqueuer.pendingError.set(e);
            }
        } else if (what != 2) {
            enqueuer.pendingError.set(new IllegalStateException(String.valueOf(message.what)));
        } else {
            // Code 2 carries no request, so nothing is returned to the pool for it.
            enqueuer.flushCondition.open();
        }
        // Hand the request back to the shared pool for reuse.
        if (request != null) {
            // The pool is a static ArrayDeque, which is not thread-safe, so every access locks on
            // it.
            ArrayDeque<BufferRequest> pool = CodecBufferEnqueuer.PARAMS_POOL;
            synchronized (pool) {
                pool.add(request);
            }
        }
    }
}
