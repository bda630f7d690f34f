// Stand-in for the JCE runtime (com.duowan.taf.jce): thrown when a stream cannot be decoded
// (a required field is missing, a head has an unexpected type, or the data ends too early).
package com.duowan.taf.jce;

public class JceDecodeException extends RuntimeException {
    public JceDecodeException(String message) {
        super(message);
    }
}
