/*
 * Wire form of a broadcast to a numeric group: three 64-bit values (context, group type, group
 * id), then the service, function and protocol names as 16-bit-length UTF-8 strings, then the
 * payload bytes. Both methods keep that same order, so a field added or moved must change in both.
 */
package packet;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** A message the server broadcasts to a numeric group. */
public class BroadcastPacket extends Marshal.Marshallable {
    public long context;
    public long groupType;
    public long groupId;
    public String serviceName;
    public String functionName;
    public String protoType;
    public byte[] message;

    @Override
    public void marshall(ByteBuffer bs) {
        super.marshall(bs);
        pushInt64(context);
        pushInt64(groupType);
        pushInt64(groupId);
        pushString16(serviceName);
        pushString16(functionName);
        pushString16(protoType);
        pushBytes(message);
    }

    @Override
    public void unmarshall(ByteBuffer bs) {
        super.unmarshall(bs);
        context = popInt64();
        groupType = popInt64();
        groupId = popInt64();
        serviceName = popString16("UTF-8");
        functionName = popString16("UTF-8");
        protoType = popString16("UTF-8");
        // The payload stays raw bytes; nothing here decodes it.
        message = popBytes();
    }
}
