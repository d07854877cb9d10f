/*
 * Adds seven raw sub-values under the tag FRAME_ECU_15 to a GwParam built from the given
 * VehicleParam. It finishes the DTC list that FrameEcu13 and FrameEcu14 begin, adding the low half
 * of slot 7 and both halves of slots 8 to 10.
 */
package vn.co.ralvivia.hondacrm.btu.Bluetooth.message.VehicleGwInfo.param;

import vn.co.ralvivia.hondacrm.btu.Model.message.common.GwParam;
import vn.co.ralvivia.hondacrm.btu.Model.message.common.SubValue;
import vn.co.ralvivia.hondacrm.btu.Model.message.common.VehicleParam;

public class FrameEcu15 extends GwParam{
    public FrameEcu15(VehicleParam param) {
        super(param);
        super.setRawTagName ("FRAME_ECU_15");
        // This frame opens with a _LOW entry, so each later pair is offset by one index compared
        // with FrameEcu13 and FrameEcu14. Every _HIGH here takes an odd index (1, 3, 5) and every
        // _LOW an even one (0, 2, 4, 6).
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_7_LOW", "ENG_BTU_DTC_7_LOW", "0.7-0.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_8_HIGH", "ENG_BTU_DTC_8_HIGH", "1.7-1.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_8_LOW", "ENG_BTU_DTC_8_LOW", "2.7-2.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_9_HIGH", "ENG_BTU_DTC_9_HIGH", "3.7-3.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_9_LOW", "ENG_BTU_DTC_9_LOW", "4.7-4.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_10_HIGH", "ENG_BTU_DTC_10_HIGH", "5.7-5.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_10_LOW", "ENG_BTU_DTC_10_LOW", "6.7-6.0"));
    }
}
