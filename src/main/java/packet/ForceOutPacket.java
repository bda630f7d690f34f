/*
 * Wire form of a forced sign-out: 64-bit uid, 32-bit code, then a 16-bit-length UTF-8 reason.
 * unmarshall reads fields in the exact order marshall writes them.
 */
package packet;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** The server put the bound user out. */
public class ForceOutPacket extends Marshal.Marshallable {
    public long uid;
    public int code;
    public String reason;

    @Override
    public void marshall(ByteBuffer bs) {
        super.marshall(bs);
        pushInt64(uid);
        pushInt(code);
        pushString16(reason);
    }

    @Override
    public void unmarshall(ByteBuffer bs) {
        super.unmarshall(bs);
        uid = popInt64();
        code = popInt();
        reason = popString16("UTF-8");
    }
}
