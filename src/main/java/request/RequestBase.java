/*
 * Builds a channel request in two phases. Bodies pushed before marshall() are queued. marshall()
 * then writes an 8-byte uri, a 4-byte task id and the queued bodies in push order into a fresh
 * little-endian buffer and returns exactly the bytes written.
 */
package request;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * A request of the service channel: its uri and task id, then the bodies pushed before
 * marshall() is called.
 */
public abstract class RequestBase extends Marshal.Marshallable {
    protected final long uri;
    protected final int taskId;
    private final List<Marshal.Marshallable> bodies = new ArrayList<>();

    protected RequestBase(long uri, int taskId) {
        this.uri = uri;
        this.taskId = taskId;
    }

    public int taskId() {
        return taskId;
    }

    @Override
    public void pushMarshallable(Marshal.Marshallable m) {
        // A null buffer means no marshall() is running, so the body is queued; during marshall()
        // the base class writes it directly.
        if (buffer == null) {
            bodies.add(m);
        } else {
            super.pushMarshallable(m);
        }
    }

    public byte[] marshall() {
        // A new buffer is made on each call, so marshall() can run again and write the same queued
        // bodies again.
        buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        pushInt64(uri);
        pushInt(taskId);
        for (Marshal.Marshallable m : bodies) {
            super.pushMarshallable(m);
        }
        // Only the bytes up to the current position are copied out, not the whole buffer.
        byte[] out = new byte[buffer.position()];
        buffer.flip();
        buffer.get(out);
        // Clearing the buffer makes later pushMarshallable calls queue again.
        buffer = null;
        return out;
    }
}
