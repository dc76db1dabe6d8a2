// Stand-in for the Jiguang chat module's CustomSpeakButton (jiguang.chat.view), doing the real work on
// android.media.MediaRecorder: a Button that records from the microphone (AAC in an .m4a file in the
// app's cache) while it is held down. On release a recording of at least one second goes to
// onListener.OnListener(file, seconds); a shorter one, a cancelled touch or a failed recording (e.g. no
// RECORD_AUDIO permission) is deleted, with a Toast for the first and the last.
package jiguang.chat.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class CustomSpeakButton extends Button {
    private onListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private CharSequence idleText;

    /** Gets each finished recording and its length in whole seconds. */
    public interface onListener {
        void OnListener(File file, int duration);
    }

    public CustomSpeakButton(Context context) {
        super(context);
    }

    public CustomSpeakButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpeakButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                stopRecording(true);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                stopRecording(false);
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        if (recorder != null) {
            return;
        }
        File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir()
                : getContext().getCacheDir();
        file = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            file.delete();
            file = null;
            Toast.makeText(getContext(), "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show();
            return;
        }
        recorder = mediaRecorder;
        startedAt = SystemClock.elapsedRealtime();
        idleText = getText();
        setText("松开 结束");
    }

    private void stopRecording(boolean keep) {
        MediaRecorder mediaRecorder = recorder;
        if (mediaRecorder == null) {
            return;
        }
        recorder = null;
        setText(idleText);
        int seconds = (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000);
        boolean recorded = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any sound was taken: there is no usable file.
            recorded = false;
        }
        mediaRecorder.release();
        if (keep && recorded && seconds >= 1) {
            if (listener != null) {
                listener.OnListener(file, seconds);
            }
            return;
        }
        file.delete();
        if (keep) {
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
        }
    }
}
