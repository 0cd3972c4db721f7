package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Stand-in: the IJK player (ijkplayer-java and its native FFmpeg decoders) is not served by the
 * registry. This player decodes nothing: it keeps the options, the data source, the state and a
 * clock that runs while playing (scaled by the speed), and calls the listeners as the native
 * player does, on the thread that created it: onPrepared after prepareAsync (then starts by itself
 * when the player option "start-on-prepared" is 1), onSeekComplete after seekTo. With nothing
 * decoded it reports no tracks, no video size and an unknown duration (0, as for a live stream).
 */
public final class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_DEBUG = 3;
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;

    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_PREPARING = 2;
    private static final int STATE_PREPARED = 3;
    private static final int STATE_STARTED = 4;
    private static final int STATE_PAUSED = 5;
    private static final int STATE_STOPPED = 6;
    private static final int STATE_END = 7;

    private static int logLevel;

    private final Handler eventHandler;
    private final Map<String, Object> options = new HashMap<>();
    private int state = STATE_IDLE;
    private Uri dataUri;
    private IMediaDataSource dataSource;
    private SurfaceHolder surfaceHolder;
    private boolean screenOnWhilePlaying;
    private int audioStreamType;
    private float speed = 1.0f;
    private long positionMs;
    private long startedAt;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnTimedTextListener onTimedTextListener;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        eventHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Sets the native log level for all players. */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    private long longOption(int category, String name) {
        Object value = options.get(category + ":" + name);
        return value instanceof Long ? (Long) value : 0L;
    }

    /** Playback speed; the clock runs this many times faster than real time. */
    public void setSpeed(float speed) {
        positionMs = currentPosition();
        startedAt = SystemClock.elapsedRealtime();
        this.speed = speed;
    }

    /** The index (in getTrackInfo) of the selected track of this type, or -1 when none. */
    public int getSelectedTrack(int trackType) {
        return -1;
    }

    /** Selects the track at this index of getTrackInfo; an index outside it is ignored. */
    public void selectTrack(int track) {
        if (track < 0 || track >= getTrackInfo().length) {
            return;
        }
    }

    /** Deselects the track at this index of getTrackInfo; an index outside it is ignored. */
    public void deselectTrack(int track) {
        if (track < 0 || track >= getTrackInfo().length) {
            return;
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        surfaceHolder = holder;
        updateKeepScreenOn();
    }

    @Override
    public void setDataSource(Context context, Uri uri) {
        if (state != STATE_IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        dataUri = uri;
        state = STATE_INITIALIZED;
    }

    @Override
    public void setDataSource(IMediaDataSource source) {
        if (state != STATE_IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        dataSource = source;
        state = STATE_INITIALIZED;
    }

    @Override
    public void prepareAsync() {
        if (state != STATE_INITIALIZED && state != STATE_STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = STATE_PREPARING;
        eventHandler.post(() -> {
            if (state != STATE_PREPARING) {
                return;
            }
            state = STATE_PREPARED;
            positionMs = 0L;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
            if (state == STATE_PREPARED && longOption(OPT_CATEGORY_PLAYER, "start-on-prepared") == 1L) {
                start();
            }
        });
    }

    @Override
    public void start() {
        if (state == STATE_STARTED) {
            return;
        }
        if (state != STATE_PREPARED && state != STATE_PAUSED) {
            throw new IllegalStateException("start in state " + state);
        }
        startedAt = SystemClock.elapsedRealtime();
        state = STATE_STARTED;
        updateKeepScreenOn();
    }

    @Override
    public void pause() {
        if (state == STATE_STARTED) {
            positionMs = currentPosition();
            state = STATE_PAUSED;
            updateKeepScreenOn();
        }
    }

    @Override
    public void stop() {
        if (state == STATE_END) {
            throw new IllegalStateException("stop after release");
        }
        positionMs = 0L;
        state = STATE_STOPPED;
        updateKeepScreenOn();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
        updateKeepScreenOn();
    }

    private void updateKeepScreenOn() {
        if (surfaceHolder != null) {
            surfaceHolder.setKeepScreenOn(screenOnWhilePlaying && state == STATE_STARTED);
        }
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    @Override
    public void seekTo(long msec) {
        if (state != STATE_PREPARED && state != STATE_STARTED && state != STATE_PAUSED) {
            throw new IllegalStateException("seekTo in state " + state);
        }
        positionMs = Math.max(0L, msec);
        startedAt = SystemClock.elapsedRealtime();
        eventHandler.post(() -> {
            if (onSeekCompleteListener != null && state != STATE_END) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    private long currentPosition() {
        if (state != STATE_STARTED) {
            return positionMs;
        }
        return positionMs + (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition();
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public void release() {
        reset();
        state = STATE_END;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onTimedTextListener = null;
        surfaceHolder = null;
    }

    @Override
    public void reset() {
        eventHandler.removeCallbacksAndMessages(null);
        if (surfaceHolder != null) {
            surfaceHolder.setKeepScreenOn(false);
        }
        dataUri = null;
        dataSource = null;
        positionMs = 0L;
        state = STATE_IDLE;
    }

    @Override
    public void setAudioStreamType(int streamType) {
        audioStreamType = streamType;
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        onTimedTextListener = listener;
    }
}
