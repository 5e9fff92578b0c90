/*
 * Tests WaveUtils on WAV files built byte by byte in a temporary folder. Each file is written out,
 * read back with FileUtils.readFile and given to load with a 6144-byte limit. If load accepts it,
 * linearResampling turns it into a list of 24-bit little-endian samples. The wav helper builds a
 * mono RIFF with chosen header fields and chunk order, so each test changes only what it checks.
 */
package com.quariZa.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class WaveUtilsTest {
    /**
     * TemporaryFolder gives each test a new folder and deletes it afterwards, so the fixed file
     * names used by write can't clash between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The IR box path: the picked file is read, loaded with 3 * 2048 and resampled at volume 1.0
     * into the 6144 bytes that follow the 20-byte cabinet header of the upload.
     */
    @Test
    public void pcmWavFileBecomesThe6144ByteIrBlock() throws Exception {
        byte[] samples = {0x00, 0x00, 0x02, 0x00, 0x00, (byte) 0xFE, 0x00, 0x00, 0x04}; // +0x20000, -0x20000, +0x40000
        String path = write("cab.wav", wav("RIFF", "WAVE", 1, 48000, 3, 24, true, samples));

        WaveUtils waveUtils = new WaveUtils();
        assertTrue(waveUtils.load(FileUtils.readFile(path), 3 * 2048));
        List<Byte> block = waveUtils.linearResampling(1.0);

        // 48 kHz to 96 kHz: each source step gives the sample and the midpoint to the next one,
        // 24-bit little-endian mono; the rest up to 6144 bytes is silence.
        assertEquals(6144, block.size());
        // Source samples alternate with midpoints, e.g. (0x20000 + -0x20000) / 2 = 0 and (-0x20000
        // + 0x40000) / 2 = 0x10000. After the last sample, the midpoint toward silence is 0x40000
        // / 2 = 0x20000, and the next sample is 0.
        int[] expected = {0x20000, 0, -0x20000, 0x10000, 0x40000, 0x20000, 0};
        for (int i = 0; i < expected.length; i++) {
            // u24 keeps a value's low three bytes in two's complement, so -0x20000 is expected as
            // 00 00 FE.
            assertArrayEquals("sample " + i, u24(expected[i]), bytes(block.subList(i * 3, i * 3 + 3)));
        }
        // Every byte from 21, just past the seven expected samples, up to 6143 must be zero.
        for (int i = expected.length * 3; i < block.size(); i++) {
            assertEquals(0, (byte) block.get(i));
        }
    }

    /**
     * A 16-bit file keeps its level: each sample fills the top two bytes of the 24-bit output.
     */
    @Test
    public void sixteenBitSamplesAreScaledTo24Bit() throws Exception {
        byte[] samples = {0x00, 0x01, 0x00, (byte) 0xFF}; // +0x100, -0x100
        WaveUtils waveUtils = new WaveUtils();
        assertTrue(waveUtils.load(FileUtils.readFile(write("cab16.wav", wav("RIFF", "WAVE", 1, 96000, 2, 16, true, samples))), 3 * 2048));
        List<Byte> block = waveUtils.linearResampling(1.0);

        // At 96 kHz no midpoints are expected: each 16-bit sample is shifted up 8 bits, so 0x100
        // becomes 0x10000.
        assertArrayEquals(u24(0x10000), bytes(block.subList(0, 3)));
        assertArrayEquals(u24(-0x10000), bytes(block.subList(3, 6)));
    }

    @Test
    public void refusesFilesThatAreNotPcmWav() throws Exception {
        // Two zeroed 24-bit samples, so only the changed header field can make load refuse the
        // file.
        byte[] samples = new byte[6];
        // Each call changes one thing from a valid file: the RIFF tag, the WAVE form type, the
        // format code (3 instead of PCM's 1) or the chunk order.
        assertFalse(load(wav("RIFX", "WAVE", 1, 48000, 3, 24, true, samples)));
        assertFalse(load(wav("RIFF", "AVI ", 1, 48000, 3, 24, true, samples)));
        assertFalse(load(wav("RIFF", "WAVE", 3, 48000, 4, 32, true, samples)));  // IEEE float
        assertFalse(load(wav("RIFF", "WAVE", 1, 48000, 3, 24, false, samples))); // data before fmt
    }

    /**
     * Uses the same 6144-byte limit as the IR block; reusing the name in.wav overwrites the file
     * from the previous call.
     */
    private boolean load(byte[] file) throws Exception {
        return new WaveUtils().load(FileUtils.readFile(write("in.wav", file)), 3 * 2048);
    }

    private String write(String name, byte[] content) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), content);
        return file.getPath();
    }

    /**
     * A mono RIFF file with a LIST chunk, which the loader skips, between fmt and data.
     */
    private static byte[] wav(String riff, String wave, int format, int rate, int blockAlign, int bits,
                              boolean fmtFirst, byte[] samples) {
        // 8-byte chunk header plus a 16-byte body. The byte rate is rate times blockAlign, e.g.
        // 48000 × 3 = 144000 bytes per second.
        ByteBuffer fmt = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        fmt.put(ascii("fmt ")).putInt(16).putShort((short) format).putShort((short) 1)
                .putInt(rate).putInt(rate * blockAlign).putShort((short) blockAlign).putShort((short) bits);
        // The declared size of 4 covers only the INFO tag, so a reader that skips by the declared
        // size lands exactly on the data chunk.
        ByteBuffer list = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        list.put(ascii("LIST")).putInt(4).put(ascii("INFO"));
        ByteBuffer data = ByteBuffer.allocate(8 + samples.length).order(ByteOrder.LITTLE_ENDIAN);
        data.put(ascii("data")).putInt(samples.length).put(samples);

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // With fmtFirst false the LIST chunk is left out and data comes before fmt.
        if (fmtFirst) {
            body.writeBytes(fmt.array());
            body.writeBytes(list.array());
            body.writeBytes(data.array());
        } else {
            body.writeBytes(data.array());
            body.writeBytes(fmt.array());
        }
        ByteBuffer head = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts the form type plus every chunk. For the IR test the body is 24 + 12
        // + (8 + 9) = 53 bytes, which gives 57.
        head.put(ascii(riff)).putInt(4 + body.size()).put(ascii(wave));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(head.array());
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Least significant byte first, the layout the 24-bit output uses.
     */
    private static byte[] u24(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16)};
    }

    /**
     * Unboxes a slice of the list so assertArrayEquals can compare it with a byte array.
     */
    private static byte[] bytes(List<Byte> list) {
        byte[] out = new byte[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }
}
