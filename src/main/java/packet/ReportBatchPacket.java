/*
 * Read-only batch: unmarshall decodes a StatisInfo, then a ReportReturnCodePacket, each as a
 * nested marshallable in that order. There is no marshall override here.
 */
package packet;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** A statistic and a return code reported together. */
public class ReportBatchPacket extends Marshal.Marshallable {
    public StatisInfo statisInfo;
    public ReportReturnCodePacket returnCodePacket;

    @Override
    public void unmarshall(ByteBuffer bs) {
        super.unmarshall(bs);
        statisInfo = (StatisInfo) popMarshallable(StatisInfo.class);
        returnCodePacket = (ReportReturnCodePacket) popMarshallable(ReportReturnCodePacket.class);
    }
}
