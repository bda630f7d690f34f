/*
 * Wire form of a count report: 32-bit service code, uri and count name as 16-bit-length UTF-8
 * strings, then a 64-bit count. ReportManager.reportCount passes these four fields on unchanged.
 */
package packet;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** A count to report: service code, uri, count name, count. */
public class ReportCountPacket extends Marshal.Marshallable {
    public int scode;
    public String uri;
    public String name;
    public long count;

    @Override
    public void marshall(ByteBuffer bs) {
        super.marshall(bs);
        pushInt(scode);
        pushString16(uri);
        pushString16(name);
        pushInt64(count);
    }

    @Override
    public void unmarshall(ByteBuffer bs) {
        super.unmarshall(bs);
        scode = popInt();
        uri = popString16("UTF-8");
        name = popString16("UTF-8");
        count = popInt64();
    }
}
