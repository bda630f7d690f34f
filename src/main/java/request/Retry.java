/*
 * Holds a reconnect policy as a retry count and a time value, both public fields that stay zero
 * until set.
 */
package request;

/**
 * 重连策略
 */
public class Retry {
    public int count;
    public long time;

    public int getCount() {
        return count;
    }

    public long getTime() {
        return time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Retry{" +
                "count=" + count +
                ", time=" + time +
                '}';
    }
}
