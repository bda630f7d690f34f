package sample;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.galvolia.camera.encode.SampleType;

import java.nio.ByteBuffer;

/**
 * One unit handed from capture to the encoders and from the encoders to the muxer: raw PCM
 * (bytes, size, timestamp in ns) on the way in, an encoded buffer with its BufferInfo, an output
 * format or an end-of-stream flag on the way out.
 */
public class EncodeSample {
    private SampleType sampleType = SampleType.UNKNOWN;
    private byte[] bytes;
    private int size;
    private int offset;
    private long timestamp;
    private ByteBuffer buffer;
    private MediaCodec.BufferInfo bufferInfo;
    private int flags;
    private long dtsMs;
    private MediaFormat format;

    public SampleType getSampleType() { return sampleType; }
    public void setSampleType(SampleType sampleType) { this.sampleType = sampleType; }
    public byte[] getBytes() { return bytes; }
    public void setBytes(byte[] bytes) { this.bytes = bytes; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getOffset() { return offset; }
    public void setOffset(int offset) { this.offset = offset; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public ByteBuffer getBuffer() { return buffer; }
    public void setBuffer(ByteBuffer buffer) { this.buffer = buffer; }
    public MediaCodec.BufferInfo getBufferInfo() { return bufferInfo; }
    public void setBufferInfo(MediaCodec.BufferInfo bufferInfo) { this.bufferInfo = bufferInfo; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }
    public long getDtsMs() { return dtsMs; }
    public void setDtsMs(long dtsMs) { this.dtsMs = dtsMs; }
    public MediaFormat getFormat() { return format; }
    public void setFormat(MediaFormat format) { this.format = format; }
}
