package com.dranerel.smeceleapp.ui.userset;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a raw PCM recording into a WAV file by putting the 44-byte RIFF header in front of the
 * samples. The format is that of the talk recorder: 8000 Hz, mono, 16-bit little-endian samples.
 */
public class PcmToWavUtil {

    //采样率
    private final int sampleRate = 8000;
    //声道数
    private final int channels = 1;
    //采样位数
    private final int bitsPerSample = 16;

    /**
     * Writes outFilename as a WAV of the samples in inFilename; the PCM file is kept. Errors are
     * printed and leave whatever was written so far.
     *
     * @param inFilename  源pcm文件路径
     * @param outFilename 目标wav文件路径
     */
    public void pcmToWav(String inFilename, String outFilename) {
        long byteRate = (long) sampleRate * channels * bitsPerSample / 8;
        byte[] data = new byte[4096];
        try (FileInputStream in = new FileInputStream(inFilename);
             FileOutputStream out = new FileOutputStream(outFilename)) {
            long totalAudioLen = in.getChannel().size();
            long totalDataLen = totalAudioLen + 36;
            writeWaveFileHeader(out, totalAudioLen, totalDataLen, byteRate);
            int len;
            while ((len = in.read(data)) != -1) {
                out.write(data, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * RIFF/WAVE header of a PCM (format 1) file; all numbers little-endian.
     */
    private void writeWaveFileHeader(FileOutputStream out, long totalAudioLen, long totalDataLen,
                                     long byteRate) throws IOException {
        byte[] header = new byte[44];
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        putInt(header, 4, totalDataLen);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        putInt(header, 16, 16);              // fmt chunk size
        putShort(header, 20, 1);             // PCM
        putShort(header, 22, channels);
        putInt(header, 24, sampleRate);
        putInt(header, 28, byteRate);
        putShort(header, 32, channels * bitsPerSample / 8); // block align
        putShort(header, 34, bitsPerSample);
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        putInt(header, 40, totalAudioLen);
        out.write(header, 0, 44);
    }

    private static void putInt(byte[] b, int offset, long value) {
        b[offset] = (byte) (value & 0xff);
        b[offset + 1] = (byte) ((value >> 8) & 0xff);
        b[offset + 2] = (byte) ((value >> 16) & 0xff);
        b[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    private static void putShort(byte[] b, int offset, int value) {
        b[offset] = (byte) (value & 0xff);
        b[offset + 1] = (byte) ((value >> 8) & 0xff);
    }
}
