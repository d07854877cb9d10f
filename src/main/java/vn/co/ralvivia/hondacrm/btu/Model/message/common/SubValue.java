package vn.co.ralvivia.hondacrm.btu.Model.message.common;

/**
 * One value inside a gateway frame. The range names its bits as "byte.bit-byte.bit", high end first:
 * "1.7-1.0" is the whole second byte of the frame.
 */
public class SubValue {

    public enum Type {
        RAW_VALUE
    }

    private final Type type;
    private final String name;
    private final String key;
    private final String range;

    public SubValue(Type type, String name, String key, String range) {
        this.type = type;
        this.name = name;
        this.key = key;
        this.range = range;
    }
}
