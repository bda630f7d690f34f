/*
 * Pairs a validator with the ValidateType it handles and a string check.
 */
package com.yy.platform.loginlite.validation;

interface IValidator {
    ValidateType handleType();

    ValidateResult validate(String validateValue);
}
