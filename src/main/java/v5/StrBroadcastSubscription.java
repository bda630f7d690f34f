/*
 * Wraps one string group name for marshalling and compares instances by that name alone.
 */
package v5;

import com.yy.platform.baseservice.task.Marshal;

import java.nio.ByteBuffer;

/** One string broadcast group the channel subscribes to; equal groups are one subscription. */
public class StrBroadcastSubscription extends Marshal.Marshallable {
    public final String group;

    public StrBroadcastSubscription(String group) {
        this.group = group;
    }

    @Override
    public void marshall(ByteBuffer bs) {
        // The base class's fields go into the buffer first, then the group.
        super.marshall(bs);
        pushString16(group);
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode both use only group, so equal instances hash alike in sets and maps.
        return o instanceof StrBroadcastSubscription && group.equals(((StrBroadcastSubscription) o).group);
    }

    @Override
    public int hashCode() {
        return group.hashCode();
    }
}
