package vn.co.ralvivia.hondacrm.btu.Model.dataUpdateFirmware;

/**
 * A firmware image (or a piece of data) for the BTU, with the time it was handed over.
 */
public class VehicleUpdateFirmware {
    private final long time;
    private final byte[] data;

    public VehicleUpdateFirmware(long time, byte[] data) {
        this.time = time;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
