/*
 * Exception for a failed login that carries an int category alongside its message, set once in the
 * constructor and read back through getType.
 */
package com.talvevex.custom;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginException extends Exception {
    /**
     * With flag = true, lint also accepts bitwise combinations of the listed constants wherever
     * ErrorType is expected.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {
            ERROR_EMAIL,
            ERROR_PASSWORD,
            ERROR_VERIFICATION,
            ERROR_RESEND,
            ERROR_OTHER
    })
    public @interface ErrorType {
    }

    public static final int ERROR_EMAIL = 0x023A;
    public static final int ERROR_PASSWORD = 0x0239;
    public static final int ERROR_VERIFICATION = 0x023B;
    public static final int ERROR_RESEND = 0x023c;
    public static final int ERROR_OTHER = 0x023D;

    /**
     * Not checked at run time: any int that reaches the constructor is stored and returned.
     */
    private int type;

    public LoginException(String message, @LoginException.ErrorType int type) {
        super(message);
        this.type = type;
    }

    public @LoginException.ErrorType int getType() {
        return type;
    }
}
