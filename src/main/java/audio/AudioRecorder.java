package audio;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone into a file so that the current loudness can be sampled.
 */
public class AudioRecorder {

    private MediaRecorder mediaRecorder;
    private File outputFile;
    private boolean recording;

    public void setOutputFile(File file) {
        this.outputFile = file;
    }

    /**
     * Starts recording to the file set before; false when no file is set or the microphone can't
     * be opened.
     */
    public boolean start() {
        if (outputFile == null) {
            return false;
        }
        release();
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
            return true;
        } catch (Exception e) {
            release();
            return false;
        }
    }

    /** Largest amplitude since the last call, 0 when not recording. */
    public float getAmplitude() {
        if (mediaRecorder == null || !recording) {
            return 0;
        }
        try {
            return mediaRecorder.getMaxAmplitude();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Stops recording and deletes the file. */
    public void delete() {
        release();
        if (outputFile != null && outputFile.exists()) {
            outputFile.delete();
        }
        outputFile = null;
    }

    private void release() {
        if (mediaRecorder != null) {
            try {
                if (recording) {
                    mediaRecorder.stop();
                }
            } catch (Exception ignored) {
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        recording = false;
    }
}
