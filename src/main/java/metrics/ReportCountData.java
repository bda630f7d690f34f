package metrics;

/** One counter to add to: its name, the interface it counts for and a sub-event name. */
public class ReportCountData {
    private final String countName;
    private final String interfaceName;
    private final String subName;

    public ReportCountData(String countName, String interfaceName, String subName) {
        this.countName = countName;
        this.interfaceName = interfaceName;
        this.subName = subName;
    }

    public String getCountName() {
        return countName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getSubName() {
        return subName;
    }
}
