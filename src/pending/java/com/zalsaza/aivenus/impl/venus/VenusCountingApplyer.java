/*
 * Forwards a processor's string result to a filter, accepting only String data for the COUNTING
 * and QRCode types.
 */
package com.zalsaza.aivenus.impl.venus;

import com.orangefilter.OrangeFilter;
import com.zalsaza.aivenus.interf.venus.IAbstractVenusApplyer;
import com.zalsaza.aivenus.model.VenusDetectType;

public class VenusCountingApplyer extends IAbstractVenusApplyer {

    @Override
    public boolean checkCanApplyData(VenusDetectType detectType, Object data) {
        // The instanceof test already rejects null, so a null data value is refused for any type.
        return data != null
                && data instanceof String
                && (detectType == VenusDetectType.COUNTING || detectType == VenusDetectType.QRCode);
    }

    @Override
    public void applyVenusData(Object data, int tag, int width, int height, int filterId) {
        // Non-String data is dropped without error; only width, filterId and the string reach
        // sendMessage.
        if (data instanceof String) {
            OrangeFilter.sendMessage(width, filterId, (String) data);
        }
    }
}
