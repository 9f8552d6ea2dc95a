/*
 * Builds the feed's player view around AliPlayer, drawing to a TextureView. setSource prepares a
 * url, or its cached file if preload has downloaded it; onPrepared then starts playback and hides
 * the thumb. Player events turn into VideoCallback calls, each tagged with the current source.
 * While playing, a handler tick reports progress every PROGRESS_MILLIS. Taps go through a
 * GestureDetector: a single tap toggles play and pause, and a double tap goes to its listener.
 */
package com.belvoro.sound.widget.ad;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.belvoro.sound.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The feed's one player view. It plays a url as soon as it is prepared, shows the page's cover
 * until then, pauses and resumes on a tap, reports a double tap, and tells its callback what the
 * player does. Preloaded urls play from the app's cache.
 */
public class AliVideoView extends FrameLayout implements AliPlayer.Listener, TextureView.SurfaceTextureListener {
    static final long PROGRESS_MILLIS = 500;
    /**
     * One client shared by every instance for preload downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final AliPlayer player = new AliPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File cacheDir;
    private View thumb;
    private String source;
    private VideoCallback callback;
    private DoubleClickListener doubleClickListener;
    /**
     * The previous player state, kept so onStateChanged can tell a resume after pause from a fresh
     * start.
     */
    private int lastState = AliPlayer.IDLE;

    public interface DoubleClickListener {
        void onDoubleClick();
    }

    public interface VideoCallback {
        void onError(String mediaId, ErrorInfo errorInfo);

        void onPauseChanged(boolean isPause);

        void onPrepared(String mediaId);

        void onStateChanged(String mediaId, int playerState);

        void onComplete(String url);

        void onStart(String url);

        void onProgress(String url, int progress, float speed);

        void onSeek(String url);

        void onInfo(String url, InfoBean infoBean);

        void onBuffer(String url, long currentPosition, long bufferedPosition);

        void onRelease(String url);
    }

    /**
     * Reposts itself every PROGRESS_MILLIS until a reset, release, completion or error removes it.
     * Pausing does not stop it; it only reports while playing. Example: 15000 ms of 60000 gives
     * 15000*100/60000 = 25.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            long duration = player.getDuration();
            if (player.isPlaying() && duration > 0 && callback != null) {
                callback.onProgress(source, (int) (player.getCurrentPosition() * 100 / duration), 1f);
            }
            handler.postDelayed(this, PROGRESS_MILLIS);
        }
    };

    public AliVideoView(Context context) {
        super(context);
        cacheDir = new File(context.getCacheDir(), "video");
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        textureView.setOpaque(false);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setListener(this);
        final GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Accepting the down event makes the detector receive the rest of the gesture,
                // which tap detection needs.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap waits out the double-tap window, so a double tap does not
                // also toggle playback.
                if (player.isPlaying()) {
                    pause();
                } else {
                    play();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleClickListener != null) {
                    doubleClickListener.onDoubleClick();
                }
                return true;
            }
        });
        // Returning the detector's result consumes the touches it handles.
        setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
    }

    public AliPlayer getPlayer() {
        return player;
    }

    public void setCallback(VideoCallback callback) {
        this.callback = callback;
    }

    public void setDoubleClickListener(DoubleClickListener listener) {
        this.doubleClickListener = listener;
    }

    public void setThumb(View thumb) {
        this.thumb = thumb;
        if (thumb != null) {
            thumb.setVisibility(VISIBLE);
        }
    }

    /** Prepares the url, from the cache when it was preloaded, and plays it once prepared. */
    public void setSource(String url) {
        source = url;
        File cached = cacheFile(url);
        // Uses the cached file only when it exists; otherwise it streams from the url. The thumb
        // is hidden later, in onPrepared.
        player.prepare(cached.exists() ? cached.getPath() : url);
    }

    /** Downloads the url into the cache in the background, unless it is there already. */
    public void preload(String url) {
        final File cached = cacheFile(url);
        // cacheFile comes first and maps a null url through String.valueOf, so the null check here
        // needs no earlier guard.
        if (url == null || cached.exists()) {
            return;
        }
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                // Writes to a ".part" file and renames it only after the full body is copied, so
                // the exists() check in setSource never sees a half-written download.
                File part = new File(cached.getPath() + ".part");
                // try-with-resources closes the response, the body stream and the file in every
                // case.
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                part.renameTo(cached);
            }
        });
    }

    private File cacheFile(String url) {
        cacheDir.mkdirs();
        // The file name is the url's hashCode in hex. mkdirs runs on every call so the folder
        // exists before any read or write.
        return new File(cacheDir, Integer.toHexString(String.valueOf(url).hashCode()));
    }

    public void play() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        // Stops the progress tick before the player is reset, so no progress is reported for the
        // old source.
        handler.removeCallbacks(progressTick);
        player.reset();
    }

    public void release() {
        handler.removeCallbacks(progressTick);
        player.release();
        if (callback != null) {
            // Reports with the source still set, so the callback learns which url was released.
            callback.onRelease(source);
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void onStateChanged(int state) {
        int previous = lastState;
        // Updated before the null check so a callback set later still sees the correct previous
        // state.
        lastState = state;
        if (callback == null) {
            return;
        }
        callback.onStateChanged(source, state);
        // A start from PAUSED counts only as an unpause; the progress tick kept running through
        // the pause, so it is not reposted.
        if (state == AliPlayer.STARTED && previous == AliPlayer.PAUSED) {
            callback.onPauseChanged(false);
        } else if (state == AliPlayer.PAUSED) {
            callback.onPauseChanged(true);
        } else if (state == AliPlayer.STARTED) {
            // A start from any other state is a fresh start: the app timer starts and the progress
            // tick restarts, removed first so only one tick chain runs.
            MyApplication.getInstance().startTimer();
            callback.onStart(source);
            handler.removeCallbacks(progressTick);
            handler.post(progressTick);
        }
    }

    @Override
    public void onPrepared() {
        if (callback != null) {
            callback.onPrepared(source);
        }
        // Playback starts as soon as preparation ends, with no separate play call needed.
        player.start();
        if (thumb != null) {
            thumb.setVisibility(GONE);
        }
    }

    @Override
    public void onCompletion() {
        handler.removeCallbacks(progressTick);
        if (callback != null) {
            callback.onComplete(source);
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        handler.removeCallbacks(progressTick);
        if (callback != null) {
            callback.onError(source, errorInfo);
        }
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        if (callback != null) {
            callback.onInfo(source, infoBean);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The player renders into a Surface made from the TextureView's texture once that texture
        // exists.
        player.setSurface(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        player.setSurface(null);
        // After the player drops the surface, returning true lets the TextureView release the
        // SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
