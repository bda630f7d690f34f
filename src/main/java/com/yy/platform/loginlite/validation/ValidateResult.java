package com.yy.platform.loginlite.validation;

/**
 * Plain holder. On a pass, code stays 0 and message stays null.
 */
public class ValidateResult {

    public boolean valid;
    public String message; //result description
    public int code; //result code
}
