package v5;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** One numeric broadcast group the channel subscribes to: group type and group id. */
public class BroadcastSubscription extends Marshal.Marshallable {
    public final long groupType;
    public final long groupId;

    public BroadcastSubscription(long groupType, long groupId) {
        this.groupType = groupType;
        this.groupId = groupId;
    }

    @Override
    public void marshall(ByteBuffer bs) {
        super.marshall(bs);
        pushInt64(groupType);
        pushInt64(groupId);
    }
}
