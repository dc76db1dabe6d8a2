// Stand-in for the Jiguang chat module's MediaPlayerManager (jiguang.chat.utils.photovideo.takevideo.camera),
// doing the real work on android.media.MediaPlayer: one shared player per app. playMedia(url) stops what
// plays, prepares the URL (http, file or content) and starts it once prepared; when playback ends (at the
// end of the sound, or by stopMedia while playing) the onPlayerListener gets the player before it is
// released. A sound that cannot be opened is dropped without a call-back.
package jiguang.chat.utils.photovideo.takevideo.camera;

import android.app.Application;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class MediaPlayerManager {
    private static MediaPlayerManager instance;

    private final Application application;
    private MediaPlayer player;
    private onPlayerListener listener;

    /** Told that playback has ended; the player may still be stopped, it is released afterwards. */
    public interface onPlayerListener {
        void OnPlayerListener(MediaPlayer player);
    }

    private MediaPlayerManager(Application application) {
        this.application = application;
    }

    public static synchronized MediaPlayerManager getInstance(Application application) {
        if (instance == null) {
            instance = new MediaPlayerManager(application);
        }
        return instance;
    }

    public void setPlayerListener(onPlayerListener listener) {
        this.listener = listener;
    }

    public void playMedia(String url) {
        stopMedia();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(mp -> {
            if (mp == player) {
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.OnPlayerListener(mp);
            }
            release(mp);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            release(mp);
            return true;
        });
        try {
            mediaPlayer.setDataSource(application, Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release(mediaPlayer);
        }
    }

    public void stopMedia() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer == null) {
            return;
        }
        if (isPlaying() && listener != null) {
            listener.OnPlayerListener(mediaPlayer);
        }
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            // Not started yet, or already stopped by the listener.
        }
        release(mediaPlayer);
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private void release(MediaPlayer mediaPlayer) {
        if (mediaPlayer == player) {
            player = null;
        }
        mediaPlayer.release();
    }
}
