/*
 * Adapts the static MediaCodecList calls to CodecListSource. Format support and software-only both
 * report false, and secure playback is reported only for the "secure-playback" feature with
 * "video/avc".
 */
package isaac.dev.coderph.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecListAdapter implements CodecListSource {
    @Override // isaac.dev.coderph.util.CodecListSource
    public final boolean isFormatSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override // isaac.dev.coderph.util.CodecListSource
    public final boolean isSoftwareOnly() {
        return false;
    }

    @Override // isaac.dev.coderph.util.CodecListSource
    public final MediaCodecInfo getCodecInfo(int index) {
        // Valid indices run from 0 to getCodecCount() minus one.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override // isaac.dev.coderph.util.CodecListSource
    public final boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Capabilities are not consulted, and calling equals on the literals means a null feature
        // or type gives false.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override // isaac.dev.coderph.util.CodecListSource
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }
}
