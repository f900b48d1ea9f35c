/*
 * An immutable label and value pair, both fixed at construction.
 */
package model;

/** One row of the device screen's lists: a label and its value. */
public final class DeviceInfoItem {
    public final String label;
    public final String value;

    public DeviceInfoItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
