/*
 * Pairs an OkHttpClient with proxy settings that are fixed when the object is built. The
 * one-argument constructor marks the proxy as unused and leaves host, port and credentials null.
 * The five-argument constructor marks it as used and stores the values as given.
 */
package com.oblaza.android.cameras.commands;

import okhttp3.OkHttpClient;

/**
 * Holds an OkHttpClient together with optional proxy settings.
 */
public class HttpClientWrapper {

    private final OkHttpClient httpClient;
    private final boolean useproxy;
    private final String host;
    /**
     * Integer rather than int, so it can stay null when no proxy is set; the second constructor
     * boxes its int argument.
     */
    private final Integer port;
    private final String authUser;
    private final String authPassword;

    public HttpClientWrapper(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        useproxy = false;
        host = null;
        port = null;
        authUser = null;
        authPassword = null;
    }

    /**
     * The arguments are not checked, so a null host or null credentials are stored as they are
     * while useproxy is still true.
     */
    public HttpClientWrapper(OkHttpClient httpClient, String host, int port, String authUser, String authPassword) {
        this.httpClient = httpClient;
        useproxy = true;
        this.host = host;
        this.port = port;
        this.authUser = authUser;
        this.authPassword = authPassword;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public boolean isUseProxy() {
        return useproxy;
    }

    public String getHost() {
        return host;
    }

    public Integer getPort() {
        return port;
    }

    public String getAuthUser() {
        return authUser;
    }

    public String getAuthPassword() {
        return authPassword;
    }

}
