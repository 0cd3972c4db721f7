package audio

/**
 * What the header of an AC-3 or E-AC-3 sync frame tells (k_2.f0): the mime type (null when the
 * sample rate code is invalid), the E-AC-3 stream type (-1 when undefined), channels, sample rate,
 * frame size in bytes, samples per frame and bit rate.
 */
class SyncFrameInfo(
    @JvmField val mimeType: String?,
    @JvmField val streamType: Int,
    @JvmField val channelCount: Int,
    @JvmField val sampleRate: Int,
    @JvmField val frameSize: Int,
    @JvmField val sampleCount: Int,
    @JvmField val bitrate: Int,
)
