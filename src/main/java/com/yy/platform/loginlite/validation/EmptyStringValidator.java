/*
 * Checks only that a string is present and non-empty, returning a ValidateResult with code 1001
 * for null and 1002 for empty; ValidatorRegistry runs it before any type-specific validator.
 */
package com.yy.platform.loginlite.validation;

class EmptyStringValidator implements IValidator {
    public EmptyStringValidator() {
    }

    @Override
    public ValidateType handleType() {
        // Returning no type means ValidatorRegistry.register would skip this validator; the
        // registry holds it directly as its default instead.
        return null;
    }

    @Override
    public ValidateResult validate(String validateResult) {
        ValidateResult result = new ValidateResult();
        if (validateResult == null) {
            result.valid = false;
            result.message = "null";
            result.code = 1001;
            return result;
        }
        if (validateResult.length()==0) {
            result.valid = false;
            result.message = "empty";
            result.code = 1002;
            return result;
        }
        
        result.valid = true;
        return result;
    }

}
