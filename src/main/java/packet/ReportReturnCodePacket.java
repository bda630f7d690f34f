/*
 * Wire form of a return-code report: 32-bit service code, uri string, 64-bit cost, then the code
 * itself as a string, not a number. ReportManager.reportReturnCode forwards the four fields
 * unchanged.
 */
package packet;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** A return code to report: service code, uri, time taken, code. */
public class ReportReturnCodePacket extends Marshal.Marshallable {
    public int scode;
    public String uri;
    public long cost;
    public String code;

    @Override
    public void marshall(ByteBuffer bs) {
        super.marshall(bs);
        pushInt(scode);
        pushString16(uri);
        pushInt64(cost);
        pushString16(code);
    }

    @Override
    public void unmarshall(ByteBuffer bs) {
        super.unmarshall(bs);
        scode = popInt();
        uri = popString16("UTF-8");
        cost = popInt64();
        code = popString16("UTF-8");
    }
}
