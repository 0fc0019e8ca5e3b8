// Stand-in for the private jhome util library, which no registry serves: the checked exception
// JhomeSignature throws when a parameter set cannot be signed.
package com.jhome.util;

public class JhomeApiException extends Exception {

    public JhomeApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
