// Stand-in for the vendor IR SDK's data model (com.seldeno.app.data), written from its callers.
package com.seldeno.app.data;

import java.util.ArrayList;
import java.util.List;

public class IrDataList {
    private List<IrData> irDataList = new ArrayList<>();

    public List<IrData> getIrDataList() {
        return irDataList;
    }

    public void setIrDataList(List<IrData> irDataList) {
        this.irDataList = irDataList;
    }
}
