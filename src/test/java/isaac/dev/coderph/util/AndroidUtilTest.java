/*
 * Exercises small Android helpers under Robolectric: hex and density conversion, volume reading,
 * the codec list, the codec buffer handler, shape drawing, the weak layout listener, WebView setup
 * and bridge, and the binder-based measurement and initialization stubs. Each test builds its
 * subject directly against the Robolectric application context or shadowed platform objects. Where
 * no public getter exists, it reads private platform state through ReflectionHelpers. The codec
 * test first clears the buffer request pool, because that pool is static and would otherwise carry
 * requests between tests.
 */
package isaac.dev.coderph.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void convertsHexDpAndEmptyStrings() {
        // Each pair of hex digits maps to a signed byte, in either letter case: 3F is 63, 0a is
        // 10, and ff is 255, which wraps to -1.
        assertArrayEquals(new byte[] {63, 10, -1}, ConversionUtils.hexToBytes("3F0aff"));
        // An odd number of digits cannot form whole bytes and is rejected.
        assertThrows(IllegalArgumentException.class, () -> ConversionUtils.hexToBytes("abc"));
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2.0f;
        // 3 dp at density 2 gives 6 px.
        assertEquals(6, ConversionUtils.dpToPx(3.0, metrics));
        assertTrue(ConversionUtils.isNullOrEmpty(null));
        assertTrue(ConversionUtils.isNullOrEmpty(""));
        // Only null and the empty string count as empty; a single space does not.
        assertFalse(ConversionUtils.isNullOrEmpty(" "));
    }

    @Test
    public void volumeFromSettingsAndTheMusicStream() {
        VolumeHelper helper = new VolumeHelper();
        // A fresh helper reports full volume, and a negative stored volume is also read as 1.0.
        assertEquals(1.0f, helper.getVolume(), 0f);
        helper.volume = -0.5f;
        assertEquals(1.0f, helper.getVolume(), 0f);

        AudioManager audio = context.getSystemService(AudioManager.class);
        shadowOf(audio).setStreamMaxVolume(15);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // The level is the stream volume divided by its maximum: 7 of 15 gives about 0.467.
        assertEquals(7 / 15f, VolumeHelper.getVolumeLevel(context), 1e-6f);
        shadowOf(audio).setStreamMaxVolume(0);
        // A maximum of 0 yields 0 instead of dividing by zero.
        assertEquals(0f, VolumeHelper.getVolumeLevel(context), 0f);
        // With no AudioManager available, the level is 0 as well.
        assertEquals(0f, VolumeHelper.getVolumeLevel(new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        }), 0f);
    }

    @Test
    public void listsPlatformCodecsAndTheSecurePlaybackRule() {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 16, 16))
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        // The adapter lists exactly the one codec registered with the shadow list above.
        CodecListSource codecs = new CodecListAdapter();
        assertEquals(1, codecs.getCodecCount());
        assertEquals("test.avc", codecs.getCodecInfo(0).getName());
        MediaCodecInfo.CodecCapabilities caps = codecs.getCodecInfo(0).getCapabilitiesForType("video/avc");
        assertFalse(caps.isFeatureSupported("secure-playback"));
        // The codec does not claim secure-playback, yet the adapter reports it as supported for
        // video/avc. It gives no such answer for another feature or for video/hevc.
        assertTrue(codecs.isSecurePlaybackSupported("secure-playback", "video/avc", caps));
        assertFalse(codecs.isSecurePlaybackSupported("tunneled-playback", "video/avc", caps));
        assertFalse(codecs.isSecurePlaybackSupported("secure-playback", "video/hevc", caps));
    }

    private static BufferRequest request(int index, int flags) {
        BufferRequest request = new BufferRequest();
        request.index = index;
        request.flags = flags;
        request.cryptoInfo = new MediaCodec.CryptoInfo();
        return request;
    }

    @Test
    public void codecHandlerQueuesFlushesAndKeepsErrors() throws Exception {
        // A raw audio decoder with 64-byte input and output buffers and no-op processing, which is
        // enough to accept queued input.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> { }));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 2), null, null, 0);
        codec.start();
        CodecBufferEnqueuer enqueuer = new CodecBufferEnqueuer(codec);
        CodecHandler handler = new CodecHandler(enqueuer, Looper.getMainLooper());
        ArrayDeque<BufferRequest> pool = CodecBufferEnqueuer.PARAMS_POOL;
        // PARAMS_POOL is static, so it is emptied first to count only this test's requests.
        pool.clear();

        // A real input buffer index from the started codec, so message 0 queues without error.
        BufferRequest queued = request(codec.dequeueInputBuffer(0), 0);
        handler.obtainMessage(0, queued).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(enqueuer.pendingError.get());
        // After handling, the request goes back to the tail of the pool for reuse.
        assertSame(queued, pool.peekLast());

        // The platform refuses decode-only together with end of stream.
        int badFlags = MediaCodec.BUFFER_FLAG_DECODE_ONLY | MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        // Message kinds 0 and 1 both store the platform's exception in pendingError instead of
        // throwing on the handler thread.
        for (int what = 0; what < 2; what++) {
            enqueuer.pendingError.set(null);
            handler.obtainMessage(what, request(0, badFlags)).sendToTarget();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(enqueuer.pendingError.get() instanceof MediaCodec.InvalidBufferFlagsException);
        }
        // All three requests, including the two that failed, went back to the pool.
        assertEquals(3, pool.size());

        // block(timeout) never returns under Robolectric's paused clock, so the state is read.
        assertFalse(ReflectionHelpers.<Boolean>getField(enqueuer.flushCondition, "mCondition"));
        // Message 2 opens the flush condition. An unknown message such as 7 stores an
        // IllegalStateException whose message is that code.
        handler.obtainMessage(2).sendToTarget();
        handler.obtainMessage(7).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ReflectionHelpers.<Boolean>getField(enqueuer.flushCondition, "mCondition"));
        assertEquals("7", ((IllegalStateException) enqueuer.pendingError.get()).getMessage());
        // Messages that carry no request leave the pool size unchanged.
        assertEquals(3, pool.size());
    }

    @Test
    public void compositeDrawsChildrenInOrderWithItsMatrix() {
        List<Object> calls = new ArrayList<>();
        class Child extends ShapePath.ShadowCompatOperation {
            @Override
            public void draw(Matrix matrix, ShadowRenderer renderer, int elevation, Canvas canvas) {
                calls.add(this);
                calls.add(matrix);
                calls.add(elevation);
            }
        }
        Child first = new Child();
        Child second = new Child();
        Matrix stored = new Matrix();
        // The drawer is built with a stored matrix and two children, then asked to draw with a
        // different matrix.
        new CompositeDrawer(new ShapePath(), List.of(first, second), stored)
                .draw(new Matrix(), new ShadowRenderer(), 3, new Canvas());
        // Children draw in list order, and each receives the stored matrix rather than the
        // caller's, along with the caller's elevation of 3.
        assertEquals(List.of(first, stored, 3, second, stored, 3), calls);
    }

    private static int layoutListeners(ViewTreeObserver observer) {
        // The observer keeps its listeners in a private field, which is read by reflection to
        // count them.
        Object listeners = ReflectionHelpers.getField(observer, "mOnGlobalLayoutListeners");
        return ReflectionHelpers.callInstanceMethod(listeners, "size");
    }

    @Test
    public void weakLayoutListenerForwardsUntilTheListenerIsGone() {
        View view = new View(context);
        int[] layouts = {0};
        // The counter is held in an array so that the lambda can change it.
        WeakLayoutListener weak = new WeakLayoutListener(view, () -> layouts[0]++);
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(weak);
        observer.dispatchOnGlobalLayout();
        assertEquals(1, layouts[0]);

        // Once the listener reference is cleared, as garbage collection would clear it, the next
        // dispatch calls nothing and the wrapper removes itself from the observer.
        weak.listenerRef.clear();
        observer.dispatchOnGlobalLayout();
        assertEquals(1, layouts[0]);
        assertEquals(0, layoutListeners(observer));

        // With the view gone as well there is no observer to detach from.
        WeakLayoutListener orphan = new WeakLayoutListener(view, () -> layouts[0]++);
        observer.addOnGlobalLayoutListener(orphan);
        orphan.listenerRef.clear();
        orphan.viewRef.clear();
        // With both references cleared, onGlobalLayout can neither forward the event nor find an
        // observer, so the orphan stays registered and the count is 1.
        orphan.onGlobalLayout();
        assertEquals(1, layoutListeners(observer));
    }

    @Test
    public void webViewSetupAndBridge() {
        WebView webView = new WebView(context);
        assertFalse(webView.getSettings().getJavaScriptEnabled());
        // Constructing the setup enables JavaScript on the given WebView and wraps that same
        // WebView.
        WebViewSetup setup = new WebViewSetup(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertSame(webView, setup.wrapper.webView);

        BridgeHost host = new BridgeHost() { };
        BridgeWebClient client = new BridgeWebClient() { };
        // Arguments go in as host, view, prefix, name and client. The check below confirms that
        // the prefix and name land in the right fields.
        WebBridge bridge = new WebBridge(host, webView, "js:", "bridge", client);
        assertEquals(List.of(host, webView, client, "bridge", "js:"),
                List.of(bridge.host, bridge.webView, bridge.webClient, bridge.name, bridge.prefix));
        // The callback and handler collections start empty.
        assertTrue(bridge.callbacks.isEmpty() && bridge.handlers.isEmpty());
    }

    @Test
    public void measurementManagerFromBinder() {
        BinderConverter converter = MeasurementManagerAdapter.INSTANCE;
        // A null binder gives null.
        assertNull(converter.asMeasurementManager(null));

        Binder local = new Binder();
        MeasurementManager manager = () -> local;
        // A binder that carries a local interface under the manager descriptor is returned as that
        // same object, with no proxy.
        local.attachInterface(manager, "com.google.android.gms.ads.measurement.IMeasurementManager");
        assertSame(manager, converter.asMeasurementManager(local));

        Binder remote = new Binder();
        // A binder with no local interface is wrapped in a proxy that hands back the original
        // binder.
        assertSame(remote, ((MeasurementManagerProxy) converter.asMeasurementManager(remote)).asBinder());
    }

    @Test
    public void initializationCallbackReceivesStatusesOnCodeOne() throws Exception {
        List<List<AdapterStatusParcel>> received = new ArrayList<>();
        InitializationCallbackStub stub = new InitializationCallbackStub() {
            @Override
            public void onInitialized(List<AdapterStatusParcel> statuses) {
                received.add(statuses);
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Two statuses are written as a typed list, the form that transaction code 1 reads.
        data.writeTypedList(List.of(new AdapterStatusParcel("a", true), new AdapterStatusParcel("b", false)));
        // Code 1 is handled: the list reaches onInitialized in order, with names and flags intact.
        assertTrue(stub.transact(1, data, reply, 0));
        AdapterStatusParcel a = received.get(0).get(0);
        AdapterStatusParcel b = received.get(0).get(1);
        assertEquals(List.of("a", true, "b", false), List.of(a.name, a.ready, b.name, b.ready));
        reply.setDataPosition(0);
        // The reply holds a single int, 0, which takes 4 bytes.
        assertEquals(0, reply.readInt());
        assertEquals(4, reply.dataSize());

        Parcel otherReply = Parcel.obtain();
        // Any other code, here 2, is not handled: there is no callback and the reply stays empty.
        assertFalse(stub.transact(2, Parcel.obtain(), otherReply, 0));
        assertEquals(1, received.size());
        assertEquals(0, otherReply.dataSize());
    }
}
