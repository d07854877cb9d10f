/*
 * Adds seven raw sub-values under the tag FRAME_ECU_14 to a GwParam built from the given
 * VehicleParam. The DTC high/low naming carries on from FrameEcu13 with slots 4 to 6 and the high
 * half of slot 7, at range indices 0 through 6.
 */
package vn.co.ralvivia.hondacrm.btu.Bluetooth.message.VehicleGwInfo.param;

import vn.co.ralvivia.hondacrm.btu.Model.message.common.GwParam;
import vn.co.ralvivia.hondacrm.btu.Model.message.common.SubValue;
import vn.co.ralvivia.hondacrm.btu.Model.message.common.VehicleParam;

public class FrameEcu14 extends GwParam{
    public FrameEcu14(VehicleParam param) {
        super(param);
        super.setRawTagName ("FRAME_ECU_14");
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_4_HIGH", "ENG_BTU_DTC_4_HIGH", "0.7-0.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_4_LOW", "ENG_BTU_DTC_4_LOW", "1.7-1.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_5_HIGH", "ENG_BTU_DTC_5_HIGH", "2.7-2.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_5_LOW", "ENG_BTU_DTC_5_LOW", "3.7-3.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_6_HIGH", "ENG_BTU_DTC_6_HIGH", "4.7-4.0"));
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_6_LOW", "ENG_BTU_DTC_6_LOW", "5.7-5.0"));
        // Only the high half of DTC 7 sits in this frame, at index 6. Its ENG_BTU_DTC_7_LOW
        // counterpart is the first entry of FrameEcu15, at index 0.
        addSubValue (new SubValue (SubValue.Type.RAW_VALUE, "ENG_BTU_DTC_7_HIGH", "ENG_BTU_DTC_7_HIGH", "6.7-6.0"));
    }
}
