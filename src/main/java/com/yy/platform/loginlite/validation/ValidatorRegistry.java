/*
 * Keeps a static map from ValidateType to validator and runs a two-stage check: the empty-string
 * default first, then the validator registered for the requested type.
 */
package com.yy.platform.loginlite.validation;

import java.util.HashMap;
import java.util.Map;

public class ValidatorRegistry {
    /**
     * Raw map keyed by ValidateType; register keeps the first validator for each type and ignores
     * later ones.
     */
    public static Map validators = new HashMap();
    public static EmptyStringValidator defaultValidator = new EmptyStringValidator();

    public static class ValidatorHolder {
    }

    static {
        register(new PhoneNumberValidator());
    }

    public static void register(IValidator validator) {
        if (validator != null) {
            ValidateType type = validator.handleType();
            if (type != null && !validators.containsKey(type)) {
                validators.put(type, validator);
            }
        }
    }

    /**
     * Returns the default result when the type is null, the default check fails (1001/1002), no
     * validator is registered or the typed validator returns null; otherwise the typed result
     * replaces it.
     */
    public static ValidateResult validate(ValidateType type, String value) {
        ValidateResult result = defaultValidator.validate(value);
        if (type == null) {
            return result;
        } else {
            if (result.valid == true) {
                IValidator validator = (IValidator) validators.get(type);
                if (validator != null) {
                    ValidateResult typedResult = validator.validate(value);
                    if (typedResult != null) {
                        result = typedResult;
                    }
                }
            }
        }
        return result;
    }
}
