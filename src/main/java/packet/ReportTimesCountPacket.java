/*
 * Wire form of a repeated count: the same first four fields as ReportCountPacket, followed by a
 * 32-bit times value. ReportManager.reportTimesCount passes all five to the metrics api's
 * five-argument reportCount.
 */
package packet;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** A count over several times to report: service code, uri, count name, count, times. */
public class ReportTimesCountPacket extends Marshal.Marshallable {
    public int scode;
    public String uri;
    public String name;
    public long count;
    public int times;

    @Override
    public void marshall(ByteBuffer bs) {
        super.marshall(bs);
        pushInt(scode);
        pushString16(uri);
        pushString16(name);
        pushInt64(count);
        pushInt(times);
    }

    @Override
    public void unmarshall(ByteBuffer bs) {
        super.unmarshall(bs);
        scode = popInt();
        uri = popString16("UTF-8");
        name = popString16("UTF-8");
        count = popInt64();
        times = popInt();
    }
}
