package packet;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/** One row of a statistic: int and string fields, and fields filled in only when it is sent. */
public class StatisEntry extends Marshal.Marshallable {
    public Map<String, Long> delayedFields = new HashMap<>();
    public Map<String, Integer> intFields = new HashMap<>();
    public Map<String, String> strFields = new HashMap<>();

    @Override
    public void unmarshall(ByteBuffer bs) {
        super.unmarshall(bs);
        for (int n = popInt(); n > 0; n--) {
            intFields.put(popString16("UTF-8"), popInt());
        }
        strFields.putAll(popStringMap());
    }
}
