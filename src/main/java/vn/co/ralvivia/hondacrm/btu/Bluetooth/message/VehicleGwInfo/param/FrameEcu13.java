/*
 * Adds six raw sub-values under the tag FRAME_ECU_13 to a GwParam built from the given
 * VehicleParam. Each entry is a _HIGH or _LOW name for DTC slots 1 to 3, paired with a range
 * string.
 */
package vn.co.ralvivia.hondacrm.btu.Bluetooth.message.VehicleGwInfo.param;

import vn.co.ralvivia.hondacrm.btu.Model.message.common.GwParam;
import vn.co.ralvivia.hondacrm.btu.Model.message.common.SubValue;
import vn.co.ralvivia.hondacrm.btu.Model.message.common.VehicleParam;

public class FrameEcu13 extends GwParam {
    public FrameEcu13(VehicleParam param) {
        super(param);
        super.setRawTagName ("FRAME_ECU_13");
        // Range strings run from 0.7-0.0 to 5.7-5.0, with the leading index rising by one per
        // entry in the order added. Each entry repeats its name in both name arguments.
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_1_HIGH", "ENG_BTU_DTC_1_HIGH", "0.7-0.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_1_LOW", "ENG_BTU_DTC_1_LOW", "1.7-1.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_2_HIGH", "ENG_BTU_DTC_2_HIGH", "2.7-2.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_2_LOW", "ENG_BTU_DTC_2_LOW", "3.7-3.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_3_HIGH", "ENG_BTU_DTC_3_HIGH", "4.7-4.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_3_LOW", "ENG_BTU_DTC_3_LOW", "5.7-5.0"));

    }
}
