/*
 * Holds an enabled flag and a volume read under the instance lock, and separately reads the device
 * music stream volume as a fraction.
 */
package isaac.dev.coderph.util;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeHelper {
    public boolean enabled = false;
    public float volume = 1.0f;

    public final synchronized boolean isEnabled() {
        return enabled;
    }

    public final synchronized float getVolume() {
        // A negative stored volume reads as full volume, 1.0.
        return volume >= 0 ? volume : 1.0f;
    }

    public static float getVolumeLevel(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // With no audio service the level is 0 rather than an exception.
        if (audioManager == null) {
            return 0.f;
        }

        int streamMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int distance = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // E.g. 5 of a 15-step maximum gives about 0.33; a zero maximum returns 0 instead of
        // dividing by zero.
        return streamMax == 0 ? 0.f : distance / (float) streamMax;
    }
}
