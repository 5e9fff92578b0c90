/*
 * Parses a PCM WAV file held as a byte list, turns its samples into mono 24-bit-scale values,
 * resamples them by linear interpolation to a target rate, and writes a new WAV whose data is
 * exactly irLen bytes. load must succeed first: it fills waveFormat and wavData.
 * conversionMono24Bit turns these into mono24BitWaveData, which linearResampling consumes.
 * outWaveData runs the last two steps and prepends the header. setFormat supplies
 * targetWaveFormat, which otherwise keeps the default values.
 */
package com.quariZa.utils;

import com.quariZa.communication.Communication;

import java.util.ArrayList;
import java.util.List;

public class WaveUtils {
    static class WaveChunkHead{
        public String dwTag = "";
        public long dwChunkLen = 0;
    }

    /**
     * Defaults describe PCM mono 24-bit audio at 96000 Hz: 3 bytes per frame, and 96000 × 3 =
     * 288000 bytes per second.
     */
    static class WaveFormat{
        public int wFormatTag = 1; // PCM
        public int channels = 1;
        public long samplesPerSec = 96000;
        public long avgBytesPerSec = 288000L;
        public int blockAlign = 3;
        public int wbitsPerSample = 24;
    }

    /**
     * Length of the output data in bytes. load replaces it, and conversionMono24Bit also uses it
     * as the cap on how many frames it reads.
     */
    private int irLen = 12288;

    private final int wordLen = 2; // WORD 的字节数
    private final int dwordLen = 4; // DWORD 的字节数

    private final int WAVE_FORMAT_PCM = 1; // PCM

    private WaveFormat waveFormat = new WaveFormat();
    private WaveFormat targetWaveFormat = new WaveFormat();
    private WaveChunkHead waveChunkHead = new WaveChunkHead();
    private List<Byte> wavData = new ArrayList<>(irLen);
    private List<Long> mono24BitWaveData = new ArrayList<>(irLen/3);

    private final float FACTOR_FOR_24_BIT_SAMPLE = 1 / 8388608.0f;
    private final float FACTOR_FOR_16_BIT_SAMPLE = 1 / 32767.0f;

    public WaveUtils(){

    }
    /**
     * Only the stored target format affects later calls; the resampler and the header writer both
     * read it.
     */
    public void setFormat(WaveFormat targetWaveFormat){
        this.targetWaveFormat = targetWaveFormat;
        long oldSamplesPerSec = waveFormat.samplesPerSec;
        long newSamplesPerSec = targetWaveFormat.samplesPerSec;
        int oldBit
                = waveFormat.channels;
        int newBit = targetWaveFormat.channels;
    }

    /**
     * The RIFF size is the data length plus 36: the 4-byte "WAVE" tag, the 24-byte fmt chunk and
     * the 8-byte data chunk header. Header fields are copied from targetWaveFormat, not derived
     * from the data, so that format must describe the samples linearResampling emits.
     */
    public List<Byte> outWaveData(){
        List<Byte> lWavData = this.linearResampling(1.0);
        List<Byte> outList = new ArrayList<>(lWavData.size() + 36);
        Communication.strAddU8Arr(outList, "RIFF");
        Communication.u32AddU8Arr(outList, (long) (lWavData.size() + 36));
        Communication.strAddU8Arr(outList, "WAVE");

        Communication.strAddU8Arr(outList, "fmt ");
        Communication.u32AddU8Arr(outList, 0X10L);
        Communication.u16AddU8Arr(outList, targetWaveFormat.wFormatTag);
        Communication.u16AddU8Arr(outList, targetWaveFormat.channels);
        Communication.u32AddU8Arr(outList, targetWaveFormat.samplesPerSec);
        Communication.u32AddU8Arr(outList, targetWaveFormat.avgBytesPerSec);
        Communication.u16AddU8Arr(outList, targetWaveFormat.blockAlign);
        Communication.u16AddU8Arr(outList, targetWaveFormat.wbitsPerSample);

        Communication.strAddU8Arr(outList, "data");
        Communication.u32AddU8Arr(outList, (long) (lWavData.size()));
        outList.addAll(lWavData);

        return (outList);
    }

    public List<Byte> linearResampling(double vol){
        this.conversionMono24Bit();
        List<Byte> data = new ArrayList<>(irLen);
        // Source samples advanced per output sample. Going from 48000 Hz to 96000 Hz gives 0.5, so
        // i = 0.5 blends samples 0 and 1 equally and i = 1.0 copies sample 1.
        double targetStep = (double)waveFormat.samplesPerSec/(double)targetWaveFormat.samplesPerSec;
        int index = 0;
        int j = 0;
        // The first output sample is sample 0 copied. This get throws if conversion produced no
        // samples.
        Communication.u24AddU8Arr(data, mono24BitWaveData.get(0));
        // 相邻采样点之间线性插值
        for (double i = targetStep; i <= mono24BitWaveData.size() - 1; i += targetStep){
            index = (int)i;
            // j is clamped to the last sample so the final step never reads past the end.
            j = Math.min(index + 1, mono24BitWaveData.size() - 1);
            double t = i - index;
            // vol scales the interpolated value before it is truncated to long.
            long newVal = (long) ((mono24BitWaveData.get(index) * (1 - t) + mono24BitWaveData.get(j) * t) * vol);
            Communication.u24AddU8Arr(data, newVal);
        }
        // The result is forced to exactly irLen bytes: zero bytes are appended, or the tail is cut
        // off through a subList view of the longer list.
        if(data.size() < irLen){
            for (int i = data.size(); i < irLen; i++){
                data.add((byte)0);
            }
        }else{
            data = data.subList(0, irLen);
        }

        return data;
    }


    /**
     * Walks the RIFF chunks. Bytes 0-3 must be "RIFF", bytes 4-7 (the overall size) are skipped,
     * and bytes 8-11 must be "WAVE". Each chunk has a 4-byte tag and a 4-byte length, and unknown
     * chunks are skipped by their length. Returns true on reaching a data chunk after a PCM fmt
     * chunk. It returns false if a data chunk comes first, if the format tag is not 1, or if no
     * data chunk is found.
     */
    public boolean load(List<Byte> waveList, int irLen){
        this.irLen = irLen;
        int offset = 0;
        String dwRiffTag = Communication.u8ArrToString(waveList.subList(offset, (offset += 4)));
        offset += 4;
        String dwWaveTag = Communication.u8ArrToString(waveList.subList(offset, (offset += 4)));

        if(!dwRiffTag.equals("RIFF") || !dwWaveTag.equals("WAVE"))
            return (false);

        boolean isReadyFormat = false;
        while(offset < waveList.size() - dwordLen - 1){
            waveChunkHead.dwTag = Communication.u8ArrToString(waveList.subList(offset, (offset += dwordLen)));
            waveChunkHead.dwChunkLen = Communication.u8ArrToU32(waveList.subList(offset, (offset += dwordLen)));

            if(waveChunkHead.dwTag.equals("data")){
                if(!isReadyFormat)
                    return (false);
                // wavData is a subList view into waveList, so the caller's list must stay
                // unchanged until conversion.
                wavData = waveList.subList(offset, (int)(offset + waveChunkHead.dwChunkLen));
                return true;
            }else if(waveChunkHead.dwTag.equals("fmt ")){
                int chunkStart = offset;
                waveFormat.wFormatTag = Communication.u8ArrToU16(waveList.get(offset++), waveList.get(offset++));
                waveFormat.channels = Communication.u8ArrToU16(waveList.get(offset++), waveList.get(offset++));
                waveFormat.samplesPerSec = Communication.u8ArrToU32(waveList.subList(offset, (offset += 4)));
                waveFormat.avgBytesPerSec = Communication.u8ArrToU32(waveList.subList(offset, (offset += 4)));
                waveFormat.blockAlign = Communication.u8ArrToU16(waveList.get(offset++), waveList.get(offset++));
                waveFormat.wbitsPerSample = Communication.u8ArrToU16(waveList.get(offset++), waveList.get(offset++));
                // Moves by the declared chunk length from the chunk start, which skips any
                // extension bytes beyond the 16 read here.
                offset = (int) (chunkStart + waveChunkHead.dwChunkLen);

                if(1 != waveFormat.wFormatTag)
                    return (false);
                isReadyFormat = true;
            }else{
                offset = (int) (offset + waveChunkHead.dwChunkLen);
            }
        }

        return (false);
    }

    /**
     * Turns each frame into one sign-extended sample on a 24-bit scale, keeps only the first
     * channel, and reads at most irLen frames. blockAlign 2 and 4 read 16-bit samples (mono, or
     * the first of two channels) and shift them left by 8. blockAlign 3 and 6 read 24-bit samples
     * in the same way. Any other blockAlign yields no samples.
     */
    public void conversionMono24Bit(){
        int copyCount = 0;
        copyCount = Math.min((this.wavData.size() / this.waveFormat.blockAlign), this.irLen);
        long wordTemp = 0, dwordTemp = 0;
        this.mono24BitWaveData.clear();
        switch (this.waveFormat.blockAlign){
            case 2 : {
                for (int i = 0; i < copyCount; i++){
                    wordTemp = btToLong(wavData.get(i*2 + 0)) | (btToLong(wavData.get(i*2 + 1))<< 8);
                    // Sign extension example: bytes FF FF give 0xFFFF, which has bit 15 set, so
                    // the value becomes -1 and is stored as -256 after the shift.
                    if(0 != (wordTemp & 0x8000))
                        wordTemp |= 0xffffffffffff0000L;
                    mono24BitWaveData.add(wordTemp << 8);
                }
                break;
            }

            case 3: {
                for (int i = 0; i < copyCount; i++){
                    dwordTemp = btToLong(wavData.get(i*3 + 0)) |
                            (btToLong(wavData.get(i*3 + 1)) << 8) |
                            (btToLong(wavData.get(i*3 + 2)) << 16);
                    if(0 != (dwordTemp & 0x800000))
                        dwordTemp |= 0xFFFFFFFFFF000000L;
                    mono24BitWaveData.add(dwordTemp);
                }
                break;
            }

            case 4: {
                for (int i = 0; i < copyCount; i++){
                    wordTemp = (btToLong(wavData.get(i*4 + 0)) |
                            (btToLong(wavData.get(i*4 + 1)) << 8));
                    if(0 != (wordTemp & 0x8000L))
                        wordTemp |= 0xffffffffffff0000L;
                    mono24BitWaveData.add((wordTemp << 8));
                }
                break;
            }

            case 6: {
                for (int i = 0; i < copyCount; i++){
                    dwordTemp = btToLong(wavData.get(i*6 + 0)) |
                            (btToLong(wavData.get(i*6 + 1)) << 8) |
                            (btToLong(wavData.get(i*6 + 2)) << 16);
                    if(0 != (dwordTemp & 0x800000L))
                        dwordTemp |= 0xFFFFFFFFFF000000L;
                    mono24BitWaveData.add(dwordTemp);
                }
                break;
            }
        }
        int newCopyCount = 0;

        // Pads with zeros so that resampling has enough source samples to fill irLen bytes. With
        // irLen 12288, target blockAlign 3, and 48000 Hz to 96000 Hz, this gives 4096 × 0.5 = 2048
        // samples.
        newCopyCount = (int)((this.irLen / (double)this.targetWaveFormat.blockAlign) *
                (this.waveFormat.samplesPerSec / (double)this.targetWaveFormat.samplesPerSec));
        if(copyCount < newCopyCount)
            for (int i = copyCount; i < newCopyCount; i++){
                this.mono24BitWaveData.add(0L);
            }
    }

    /**
     * Reads the byte as unsigned 0..255 so that shifting does not pull in sign bits.
     */
    private long btToLong(byte bt) {
        return bt & 0xFFL;
    }
}
