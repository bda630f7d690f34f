package com.yy.platform.loginlite.validation;

/** What a value is checked as before a request goes out. */
public enum ValidateType {
    PHONENUMBER
}
