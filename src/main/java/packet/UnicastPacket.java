/*
 * Wire form of a message addressed to this client: a 64-bit context, then service, function and
 * protocol names as 16-bit-length UTF-8 strings, then the raw payload. Both methods must keep this
 * order.
 */
package packet;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** A message the server sends to this client. */
public class UnicastPacket extends Marshal.Marshallable {
    public long context;
    public String serviceName;
    public String functionName;
    public String protoType;
    public byte[] message;

    @Override
    public void marshall(ByteBuffer bs) {
        super.marshall(bs);
        pushInt64(context);
        pushString16(serviceName);
        pushString16(functionName);
        pushString16(protoType);
        pushBytes(message);
    }

    @Override
    public void unmarshall(ByteBuffer bs) {
        super.unmarshall(bs);
        context = popInt64();
        serviceName = popString16("UTF-8");
        functionName = popString16("UTF-8");
        protoType = popString16("UTF-8");
        message = popBytes();
    }
}
