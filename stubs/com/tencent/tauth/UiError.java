// Stand-in for the QQ Connect SDK's error.
package com.tencent.tauth;

public class UiError {
    private final String message;

    public UiError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
