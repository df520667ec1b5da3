/*
 * Abstracts listing media codecs: a count plus per-index lookup, and checks whether a codec's
 * capabilities support a feature or secure playback for a MIME type.
 */
package isaac.dev.coderph.util;

import android.media.MediaCodecInfo;

public interface CodecListSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isSoftwareOnly();

    boolean isFormatSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
