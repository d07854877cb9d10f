package vn.co.ralvivia.hondacrm.btu.Model.message.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame the BTU gateway sends under one tag (rawTagName), split into sub-values in the order they
 * are added.
 */
public class GwParam {
    private final VehicleParam param;
    private final List<SubValue> subValues = new ArrayList<>();
    private String rawTagName;

    public GwParam(VehicleParam param) {
        this.param = param;
    }

    public void setRawTagName(String rawTagName) {
        this.rawTagName = rawTagName;
    }

    public void addSubValue(SubValue subValue) {
        subValues.add(subValue);
    }
}
