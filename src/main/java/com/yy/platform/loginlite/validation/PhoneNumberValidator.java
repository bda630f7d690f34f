/*
 * Accepts a phone number only if it is digits only and starts with "00", then checks that the
 * digits after "00" begin with the current region code from CountryHelper. Failures carry code
 * 1100 for non-digits, 1101 for a missing prefix or 1102 for a region mismatch. The regex also
 * rejects an empty string.
 */
package com.yy.platform.loginlite.validation;

import com.yy.platform.loginlite.utils.CountryHelper;

class PhoneNumberValidator implements IValidator {
    public PhoneNumberValidator() {
    }

    // compares the current region code with the digits following the leading "00"
    public final void checkRegion(ValidateResult result, String phoneNumber) {
        String regionCode = CountryHelper.getCurrentRegionCode();
        if (regionCode != null) {
            int regionLength = regionCode.length();
            if (regionLength > 0) {
                int numberLength = phoneNumber.length() - 2;
                if (regionLength <= numberLength) {
                    if (!regionCode.equals(phoneNumber.substring(2, regionLength + 2))) {
                        result.valid = false;
                        result.code = 1102;
                    }
                }
            }
        }
    }

    @Override
    public ValidateType handleType() {
        return ValidateType.PHONENUMBER;
    }

    @Override
    public ValidateResult validate(String phoneNumber) {
        ValidateResult result = new ValidateResult();
        result.valid = true;
        if (!phoneNumber.matches("^[0-9]+$")) {
            result.valid = false;
            result.message = "phone number must be all number";
            result.code = 1100;
            return result;
        }
        if (!phoneNumber.startsWith("00")) {
            result.valid = false;
            result.message = "phone number must be start with 00";
            result.code = 1101;
            return result;
        } else {
            checkRegion(result, phoneNumber);
            return result;
        }
    }
}
