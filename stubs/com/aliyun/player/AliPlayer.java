// Stand-in for the Aliyun player (not served): plays through android.media.MediaPlayer and reports
// its states with the player's numbers (0 idle, 1 initialized, 2 prepared, 3 started, 4 paused,
// 5 stopped, 6 completion, 7 error).
package com.aliyun.player;

import android.media.MediaPlayer;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

/**
 * Made with new here, unlike the Aliyun SDK, where AliPlayer is an interface whose instances come
 * from AliPlayerFactory.createAliPlayer.
 */
public class AliPlayer {
    public static final int IDLE = 0;
    public static final int INITIALIZED = 1;
    public static final int PREPARED = 2;
    public static final int STARTED = 3;
    public static final int PAUSED = 4;
    public static final int STOPPED = 5;
    public static final int COMPLETION = 6;
    public static final int ERROR = 7;

    public interface Listener {
        void onStateChanged(int state);

        void onPrepared();

        void onCompletion();

        void onError(ErrorInfo errorInfo);

        void onInfo(InfoBean infoBean);
    }

    private final MediaPlayer player = new MediaPlayer();
    private Listener listener;
    private int state = IDLE;

    public AliPlayer() {
        player.setOnPreparedListener(mp -> {
            moveTo(PREPARED);
            if (listener != null) {
                listener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            moveTo(COMPLETION);
            if (listener != null) {
                listener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            moveTo(ERROR);
            if (listener != null) {
                listener.onError(new ErrorInfo(what, extra));
            }
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (listener != null) {
                // Every info event gives an empty InfoBean in this stub, whereas the Aliyun SDK's
                // InfoBean carries the event's code and extra value.
                listener.onInfo(new InfoBean());
            }
            return false;
        });
    }

    private void moveTo(int newState) {
        state = newState;
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    /** Sets the url and prepares it asynchronously; a url the player cannot open reports an error. */
    public void prepare(String url) {
        // Takes the url itself, where the Aliyun SDK sets it with setDataSource and prepares with
        // no argument.
        try {
            player.reset();
            player.setDataSource(url);
            moveTo(INITIALIZED);
            player.prepareAsync();
        } catch (Exception e) {
            moveTo(ERROR);
            if (listener != null) {
                listener.onError(new ErrorInfo(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));
            }
        }
    }

    public void start() {
        if (state == PREPARED || state == PAUSED || state == COMPLETION) {
            player.start();
            moveTo(STARTED);
        }
    }

    public void pause() {
        if (state == STARTED) {
            player.pause();
            moveTo(PAUSED);
        }
    }

    public void stop() {
        if (state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETION) {
            player.stop();
            moveTo(STOPPED);
        }
    }

    public void reset() {
        player.reset();
        moveTo(IDLE);
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return state == STARTED;
    }

    public long getCurrentPosition() {
        return state == STARTED || state == PAUSED ? player.getCurrentPosition() : 0;
    }

    /** The duration in milliseconds, or -1 before the media is prepared. */
    public long getDuration() {
        return state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETION
                ? player.getDuration() : -1;
    }
}
