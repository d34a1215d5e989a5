// Stand-in for the QQ Connect SDK's error.
package com.tencent.tauth;

public class d {
    private final String message;

    public d(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
