/*
 * Performs one HTTP GET and hands the body stream of a 200 response to a HandleStream callback,
 * returning what it produces. Each call builds a fresh Apache HttpClient and closes it afterwards.
 * The client's timeouts and proxy come from shared static state in ControlProxyMainData. Non-200
 * responses, absent bodies and exceptions in the request or handler yield null, and encode
 * URL-encodes values as UTF-8.
 */
package com.vs.android.cameras.net;

import com.vs.android.enums.ControlProxyMainData;
import com.vs.server.common.net.ControlHttpClientCameras;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;

public class ControlCommonLoadData {

	/**
	 * Get HttpClient.
	 * @param CONNECTION_TIMEOUT
	 * @param READ_TIMEOUT
	 */	
	private static HttpClient getThreadSafeClient(int CONNECTION_TIMEOUT, int READ_TIMEOUT) {
		//connection manager
		RequestConfig config = RequestConfig.custom()
			  .setSocketTimeout(READ_TIMEOUT)
			  .setConnectTimeout(CONNECTION_TIMEOUT)
			  .setStaleConnectionCheckEnabled(true).build();
		
		// In a proxy mode the client routes through that proxy, registers preemptiveAuth as its
		// first interceptor and supplies the shared auth user and password for the proxy's host
		// and port; ControlHttpClientCameras is given the same proxy.
		if (ControlProxyMainData.isSingleProxy()) {
			//proxy
			ControlHttpClientCameras.setProxy("", "80");
			HttpHost proxy = new HttpHost("", 80);
			CredentialsProvider credsProvider = new BasicCredentialsProvider();
			credsProvider.setCredentials(
					new AuthScope("", 80),
					new UsernamePasswordCredentials(ControlProxyMainData.authUser, ControlProxyMainData.authPassword));
			
			//ret
			return HttpClientBuilder
						.create().setProxy(proxy)
						.addInterceptorFirst(ControlHttpClientCameras.preemptiveAuth)
						.setDefaultCredentialsProvider(credsProvider)
						.setDefaultRequestConfig(config)
						.build();
		} else if (ControlProxyMainData.isMultipleProxy()) {
			String currentHost = ControlProxyMainData.currentHost;
			// Client creation runs before the try in loadData, so a non-numeric currentPort throws
			// NumberFormatException out to loadData's caller instead of yielding null.
			int currentPortInt = Integer.parseInt(ControlProxyMainData.currentPort);			
			
			//proxy
			ControlHttpClientCameras.setProxy(currentHost, "" + currentPortInt);
			HttpHost proxy = new HttpHost(currentHost, currentPortInt);
			CredentialsProvider credsProvider = new BasicCredentialsProvider();
			credsProvider.setCredentials(
					new AuthScope(currentHost, currentPortInt),
					new UsernamePasswordCredentials(ControlProxyMainData.authUser, ControlProxyMainData.authPassword));
			
			//ret
			return HttpClientBuilder
						.create().setProxy(proxy)
						.addInterceptorFirst(ControlHttpClientCameras.preemptiveAuth)
						.setDefaultCredentialsProvider(credsProvider)
						.setDefaultRequestConfig(config)
						.build();
		}
		
		//ret
		return HttpClientBuilder.create().setDefaultRequestConfig(config).build();		
	}	
	
	
	/**
	 * Load data from internet and pass the stream to the handler.
	 * @param url
	 * @param handle
	 */
	static<T> T loadData(String url, HandleStream<T> handle) {
		T result = null;
		
		int CONNECTION_TIMEOUT = ControlHttpClientCameras.CONNECTION_TIMEOUT;
		int READ_TIMEOUT = ControlHttpClientCameras.READ_TIMEOUT;
		// Either proxy mode switches both the connect and the read timeout to the proxy constants.
		if (ControlProxyMainData.isSingleProxy() || ControlProxyMainData.isMultipleProxy()) {
			CONNECTION_TIMEOUT = ControlHttpClientCameras.CONNECTION_TIMEOUT_PROXY;
			READ_TIMEOUT = ControlHttpClientCameras.READ_TIMEOUT_PROXY;
		}
		
		HttpClient client = getThreadSafeClient(CONNECTION_TIMEOUT, READ_TIMEOUT);
				
		HttpGet request = new HttpGet(url);		
		try {
			HttpResponse response = client.execute(request);
			final int HTTP_STATUS = response.getStatusLine()
					.getStatusCode();

			// 200 represents HTTP OK
			if (HTTP_STATUS == HttpStatus.SC_OK){
				HttpEntity entity = response.getEntity();

				if (entity != null) {
					InputStream stream = null;
					try {
						stream = entity.getContent();
						// result is assigned only after the handler returns, so an exception
						// inside the handler is caught below and leaves result null.
						result = handle.handle(stream);
					} finally {
						if (stream != null) {
							stream.close();
						}
						// Runs after the stream is closed, even when the handler throws, so the
						// entity is released before the client is closed.
						entity.consumeContent();
					}
				}
			}
		} catch (Exception e) {
			// Aborting releases the failed request's connection; the failure is only printed, not
			// rethrown.
			request.abort();
			e.printStackTrace();
		} finally {
			// Only clients that implement Closeable are closed; a close failure is printed and
			// ignored.
			if (client instanceof Closeable) {
				try {
					((Closeable) client).close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}		
		
		return result;
	}
	
	
	/**
	 * Encode value for URL.
	 * @param value
	 */
	static String encode(String value) {
		String result = value;
		try {
			// Java requires every platform to support UTF-8, so the raw-value fallback is not
			// reached in practice; "a b&c" becomes "a+b%26c".
			result = URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
				
		//ret
		return result;
	}
		
	
}
