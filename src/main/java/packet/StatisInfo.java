/*
 * Decodes a statistic name, a 32-bit row count and that many StatisEntry rows. A count of zero
 * gives an empty array, and a negative count throws NegativeArraySizeException.
 */
package packet;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** A named statistic with its rows. */
public class StatisInfo extends Marshal.Marshallable {
    public String name;
    public StatisEntry[] entries;

    @Override
    public void unmarshall(ByteBuffer bs) {
        super.unmarshall(bs);
        name = popString16("UTF-8");
        entries = new StatisEntry[popInt()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = (StatisEntry) popMarshallable(StatisEntry.class);
        }
    }
}
