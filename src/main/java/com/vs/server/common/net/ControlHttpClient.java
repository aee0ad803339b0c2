/*
 * Holds two HTTP clients, created once when the class loads. Both pool connections with a
 * ThreadSafeClientConnManager. httpclient uses a 20000 ms connect and 30000 ms socket timeout.
 * httpclientDocumentXml uses 1000 ms and 3000 ms. getStreamData and getStreamDocumentXml issue
 * GETs through one client each and return the body as a stream, or null when they catch an
 * exception.
 */
package com.vs.server.common.net;

import android.net.Proxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ControlHttpClient {
	
	private static final HttpClient httpclient = getThreadSafeClient();
	
	private static final HttpClient httpclientDocumentXml = getThreadSafeClientImageDocumentXml();
	
	public static HttpClient getHttpclient() {
		return httpclient;
	}
	
	/**
	 * Uses the same timeouts as the document client, but returns a new client on every call
	 * instead of a shared one.
	 */
	public static DefaultHttpClient getThreadSafeClientImage() {
        return getThreadSafeClient(1000, 3000);
    }
	
	public static DefaultHttpClient getThreadSafeClientImageDocumentXml() {
		return getThreadSafeClient(1000, 3000);
	}
	
	public static DefaultHttpClient getThreadSafeClient() {
		return getThreadSafeClient(20000, 30000);
	}
    
    /**
     * The first client is created only to borrow its params and scheme registry. The returned
     * client uses a thread-safe pooled manager, so the static clients can serve several threads.
     * The timeouts are in milliseconds.
     */
    private static DefaultHttpClient getThreadSafeClient(int socketConnection, int socketTimeout) {

        DefaultHttpClient client = new DefaultHttpClient();
        ClientConnectionManager mgr = client.getConnectionManager();
        HttpParams params = client.getParams();      
        client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, mgr.getSchemeRegistry()), params);      
        HttpParams paramspool = client.getParams();     
        HttpConnectionParams.setConnectionTimeout(paramspool, socketConnection);
        HttpConnectionParams.setSoTimeout(paramspool, socketTimeout);
	
	    return client;
	}
	
	/**
	 * Returns null when the URL cannot be converted to a URI. IOExceptions still propagate.
	 */
	public static InputStream getStreamData(URL url) throws IOException, ClientProtocolException {
		try {
			URI uri = url.toURI();
			return getStreamData(uri);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Only RuntimeExceptions are turned into null. Network IOExceptions propagate to the caller.
	 */
	public static InputStream getStreamData(URI uri) throws IOException, ClientProtocolException {
		try {
		    HttpGet httpRequest = new HttpGet(uri);
		        
		    return getInputStreamData(httpclient, httpRequest);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Catches every Exception, so network failures also return null. getUrlStream relies on this
	 * to fall back to a plain connection.
	 */
	public static InputStream getStreamDocumentXml(URI uri) throws IOException, ClientProtocolException {
		try {
			HttpGet httpRequestDocumentXml = new HttpGet(uri);
			return getInputStreamData(httpclientDocumentXml, httpRequestDocumentXml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static InputStream getInputStreamData(HttpClient httpClient, HttpGet httpGet) throws IOException, ClientProtocolException {
		HttpResponse httpResponse = httpClient.execute(httpGet);
        HttpEntity httpEntity = httpResponse.getEntity();
        // BufferedHttpEntity reads the body into memory, so the returned stream does not depend on
        // the pooled connection staying open.
        return new BufferedHttpEntity(httpEntity).getContent();
	}
	
	/**
	 * Same host and port check as CommandHttpGetTest.setProxy, but no credentials are registered.
	 */
	static void setProxy(DefaultHttpClient httpClient) {
		String PROXY_HOST = Proxy.getDefaultHost();
	    int PROXY_PORT = Proxy.getDefaultPort();
	    
    	if(PROXY_HOST!=null && PROXY_PORT>0){
    		final HttpHost proxy = new HttpHost(PROXY_HOST, PROXY_PORT, "http");
    		httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,proxy);
    	}
	}
	
	
}
