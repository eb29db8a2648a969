/*
 * Holds one token string; setToken returns this so it can be chained.
 */
package com.hzy.tvmao.recognize;

public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }

    public TokenBean setToken(String token) {
        this.token = token;
        return this;
    }
}
